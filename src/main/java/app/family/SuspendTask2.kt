/*
 * Loads data for a FamilyViewModel as a flow and feeds each emission into a FamilyStateUpdater.
 * The secondary constructor stores the two strings in primary and secondary and the view model in
 * owner. create rebuilds an instance from those values with a new completion, invoke starts the
 * copy, and invokeSuspend moves through resumeLabel states 0 and 1.
 */
package app.family

import coroutines.SuspendLambda
import flows.FlowBuilders
import intrinsics.CoroutineSingletons
// throwOnFailure is on the coroutine base; LoadFlow is the unread-notifications listener.
import coroutines.SuspendLambda as ContextMenuState
import app.family2.NotificationSubscriber as LoadFlow
import kotlin.Unit as ActionUnit

// caseId selects which of the merged coroutine bodies this instance runs.
class SuspendTask2(
    val primary: Any?,
    val timestamp: Long,
    val secondary: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(2, completion), kotlin.Function2<Any?, Any?, Any?> {

    var resumeLabel: Int = 0
    /**
     * Holds the FamilyViewModel; only the secondary constructor assigns it, and create and
     * invokeSuspend cast it back.
     */
    var owner: Any? = null

    constructor(
        familyViewModel: FamilyViewModel,
        firstValue: String,
        secondValue: String,
        timestamp: Long,
        completion: kotlin.coroutines.Continuation<Any?>?,
    ) : this(firstValue, timestamp, secondValue, completion, 0) {
        owner = familyViewModel
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        when (caseId) {
            else -> return SuspendTask2(owner as FamilyViewModel, primary as String, secondary as String, timestamp, completion)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as kotlin.coroutines.Continuation<Any?>) as SuspendTask2).invokeSuspend(ActionUnit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = ActionUnit
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            else -> {
                val familyViewModel = owner as FamilyViewModel
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val familyRepository = familyViewModel.store
                        val firstValue = primary as String
                        val secondValue = secondary as String
                        // The store and both strings go to the listener in this order: first
                        // string, timestamp, second string, then null.
                        val flowHolder = FlowBuilders.flow(LoadFlow(familyRepository, firstValue, timestamp, secondValue, null))
                        val familyStateUpdater = FamilyStateUpdater(familyViewModel, 4)
                        // Recorded before collect, so a resume after suspension runs branch 1
                        // rather than collecting again.
                        resumeLabel = 1
                        // When collect completes without suspending, control falls through to the
                        // return of Unit below.
                        if (flowHolder.collect(familyStateUpdater, this) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> ContextMenuState.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
