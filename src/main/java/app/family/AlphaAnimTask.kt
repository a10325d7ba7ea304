/*
 * Runs one of two coroutine bodies, chosen by caseId. One collects a member-loading flow into a
 * state updater on a MemberViewModel. The other animates a Target to an alpha value with an
 * AnimatorSet. The secondary constructors fix caseId and pack their arguments into owner and
 * target. create clones an instance for a new completion, invoke starts that clone, and
 * invokeSuspend steps through a two-state machine held in resumeLabel.
 */
package app.family

import animation.AnimatorSet
import animation.Target
import coroutines.SuspendLambda
import flows.FlowBuilders
import intrinsics.CoroutineSingletons
import layout.ContextMenuState
import runtime.Unit as ActionUnit

// caseId 0 loads member data, caseId 1 animates the alpha value.
class AlphaAnimTask private constructor(
    val caseId: Int,
    val owner: Any?,
    val active: Boolean,
    val target: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), kotlin.Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and 1 once the single suspending call has started; any other
     * value makes invokeSuspend throw.
     */
    var resumeLabel: Int = 0

    constructor(memberViewModel: MemberViewModel, id: String, active: Boolean, completion: kotlin.coroutines.Continuation<Any?>?) :
        this(0, memberViewModel, active, id, completion)

    constructor(owner: Target, active: Boolean, target: AnimatorSet, completion: kotlin.coroutines.Continuation<Any?>?) :
        this(1, owner, active, target, completion)

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return when (caseId) {
            // Each clone is a new instance starting with resumeLabel 0, so it keeps no progress
            // from an earlier run.
            0 -> AlphaAnimTask(owner as MemberViewModel, target as String, active, completion)
            else -> AlphaAnimTask(owner as Target, active, target as AnimatorSet, completion)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The value argument is not used; the fresh clone is started with Unit as its result.
        return (create(value, completion as kotlin.coroutines.Continuation<Any?>) as AlphaAnimTask).invokeSuspend(ActionUnit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val memberViewModel = owner as MemberViewModel
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val repository = memberViewModel.repository
                        val id = target as String
                        val flowHolder = FlowBuilders.flow(MemberLoadTask(repository, id, active, null, 3))
                        val memberStateUpdater = MemberStateUpdater(memberViewModel, 1)
                        // Set before collecting, so a resume after suspension lands in branch 1
                        // instead of repeating the collection.
                        resumeLabel = 1
                        // If collect finishes without suspending, the body ends here with Unit;
                        // otherwise the suspended marker is returned and the run finishes later
                        // through branch 1.
                        if (flowHolder.collect(memberStateUpdater, this) == suspended) {
                            return suspended
                        }
                        return ActionUnit
                    }
                    1 -> {
                        ContextMenuState.throwOnFailure(result)
                        return ActionUnit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val d = owner as Target
                        // Example: active true animates to full opacity 1.0, and false dims to
                        // 0.8.
                        val alpha = if (active) 1.0f else 0.8f
                        val t = target as AnimatorSet
                        resumeLabel = 1
                        if (Target.animateTo(d, alpha, t, null, this, 12) == suspended) {
                            return suspended
                        }
                        return ActionUnit
                    }
                    1 -> {
                        ContextMenuState.throwOnFailure(result)
                        return ActionUnit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
