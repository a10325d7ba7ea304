package app.family

import android.view.textclassifier.TextClassifier
import animation.Animator
import concurrency.BackgroundJob
import continuations.Continuation2
import coroutines.SuspendLambda
import flows.FlowBuilders
import functions.SuspendFunction2
import app.ui.content.RequestHandler
import interaction.FlowSink
import interaction.InteractionSource
import app.family.ListStateCollector
import interaction.MemberStatusValue
import intrinsics.CoroutineSingletons
import kotlin.jvm.internal.Ref
import layout.ContextMenuState
import repositories.LoadFlow
import requests.MemberResultHolder
import app.ui.content.RequestSource
import runtime.Unit as ActionUnit
import screens.ScreenRunner
import scrolling.AnimationSource
import scrolling.FloatAnimator
import app.cel.functions.MutableState
import text.RequestRunner
import text.SelectionClassifier

// caseId selects which of the merged coroutine bodies this instance runs.
class SuspendTask2(
    val primary: Any?,
    val timestamp: Long,
    val secondary: Any?,
    completion: Continuation2?,
    val caseId: Int,
) : SuspendLambda(2, completion), SuspendFunction2 {

    /**
     * resumeLabel records the step to continue from after a suspension: 0 runs from the start, and
     * any value a case does not expect throws.
     */
    var resumeLabel: Int = 0
    /**
     * owner holds the receiver for cases 0, 2, 3 and 5. Cases 1 and 4 also use it to keep a value
     * across a suspension.
     */
    var owner: Any? = null

    /**
     * Case 3 puts the classifier in primary and the text in secondary. The TextClassifier arrives
     * later as the create value and goes in owner.
     */
    constructor(
        timestamp: Long,
        charSequence: CharSequence,
        selectionClassifier: SelectionClassifier,
        completion: Continuation2?,
    ) : this(selectionClassifier, timestamp, charSequence, completion, 3)

    /**
     * Case 0 keeps the view model in owner. The two strings reach LoadFlow with timestamp between
     * them.
     */
    constructor(
        familyViewModel: FamilyViewModel,
        firstValue: String,
        secondValue: String,
        timestamp: Long,
        completion: Continuation2?,
    ) : this(firstValue, timestamp, secondValue, completion, 0) {
        owner = familyViewModel
    }

    /**
     * Case 2 keeps the holder in owner, the handler in primary and the source in secondary.
     */
    constructor(
        memberResultHolder: MemberResultHolder,
        timestamp: Long,
        requestHandler: RequestHandler,
        requestSource: RequestSource,
        completion: Continuation2?,
    ) : this(requestHandler, timestamp, requestSource, completion, 2) {
        owner = memberResultHolder
    }

    /**
     * Each call builds a fresh instance with resumeLabel 0, so every invoke starts at the first
     * step. Only cases 3 and 5 take their receiver from value; the others ignore it.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        when (caseId) {
            0 -> return SuspendTask2(owner as FamilyViewModel, primary as String, secondary as String, timestamp, completion)
            1 -> return SuspendTask2(primary, timestamp, secondary, completion, 1)
            2 -> return SuspendTask2(owner as MemberResultHolder, timestamp, primary as RequestHandler, secondary as RequestSource, completion)
            3 -> {
                val suspendTask2 = SuspendTask2(timestamp, secondary as CharSequence, primary as SelectionClassifier, completion)
                suspendTask2.owner = value
                return suspendTask2
            }
            4 -> return SuspendTask2(primary, timestamp, secondary, completion, 4)
            else -> {
                val suspendTask2 = SuspendTask2(primary, timestamp, secondary, completion, 5)
                suspendTask2.owner = value
                return suspendTask2
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Unit is the starting result, so the first throwOnFailure has nothing to rethrow.
        return (create(value, completion as Continuation2) as SuspendTask2).invokeSuspend(ActionUnit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = ActionUnit
        // When a callee returns this marker, it will resume this object later. The marker must be
        // returned unchanged, and the next step runs on resume.
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val familyViewModel = owner as FamilyViewModel
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val familyRepository = familyViewModel.store
                        val firstValue = primary as String
                        val secondValue = secondary as String
                        val flowHolder = FlowBuilders.flow(LoadFlow(familyRepository, firstValue, timestamp, secondValue, null))
                        val familyStateUpdater = FamilyStateUpdater(familyViewModel, 4)
                        // The label is set before collecting, so a resume lands in branch 1
                        // instead of starting the load again.
                        resumeLabel = 1
                        if (flowHolder.collect(familyStateUpdater, this) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> ContextMenuState.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            1 -> {
                val interactionSource = secondary as InteractionSource?
                val mutableState = primary as MutableState
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val memberStatusValue = mutableState.value as MemberStatusValue?
                        if (memberStatusValue != null) {
                            val listStateCollector = ListStateCollector(memberStatusValue)
                            if (interactionSource != null) {
                                // The state is kept in owner so branch 1 can clear it once the
                                // emit resumes.
                                owner = mutableState
                                resumeLabel = 1
                                if (interactionSource.emit(listStateCollector, this) == coroutineSingletons) {
                                    return coroutineSingletons
                                }
                            }
                            // Reached when there is no source or when emit finished without
                            // suspending; either way the old status is cleared before a new one is
                            // built.
                            mutableState.value = null
                        }
                    }
                    1 -> {
                        val mutableState2 = owner as MutableState
                        ContextMenuState.throwOnFailure(result)
                        mutableState2.value = null
                    }
                    2 -> {
                        val pendingValue = owner as MemberStatusValue
                        ContextMenuState.throwOnFailure(result)
                        mutableState.value = pendingValue
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A new status is always built from timestamp. With a null source it is stored
                // without being emitted.
                val memberStatusValue2 = MemberStatusValue(timestamp)
                if (interactionSource != null) {
                    // The same instance goes in owner so branch 2 stores exactly what was emitted.
                    owner = memberStatusValue2
                    resumeLabel = 2
                    if (interactionSource.emit(memberStatusValue2, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                mutableState.value = memberStatusValue2
                return unit
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        // With no runner, the request step is skipped and handle still runs.
                        val requestRunner = (owner as MemberResultHolder).runner
                        if (requestRunner != null) {
                            resumeLabel = 1
                            // This object is the completion, so when the runner finishes it
                            // resumes here at label 1.
                            if (RequestRunner(requestRunner.request, this, 0).invokeSuspend(unit) == coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                    }
                    1 -> ContextMenuState.throwOnFailure(result)
                    2 -> {
                        ContextMenuState.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val requestHandler = primary as RequestHandler
                val requestSource = secondary as RequestSource
                resumeLabel = 2
                if (requestHandler.handle(requestSource, this) == coroutineSingletons) {
                    return coroutineSingletons
                }
                return unit
            }
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val textClassifier = owner as TextClassifier
                        val selectionClassifier = primary as SelectionClassifier
                        val charSequence = secondary as CharSequence
                        resumeLabel = 1
                        if (SelectionClassifier.classify(selectionClassifier, charSequence, timestamp, textClassifier, this) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    1 -> ContextMenuState.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            4 -> {
                val interactionSource = secondary as InteractionSource
                val flowSink: FlowSink
                // Label 2 is checked before the when because resuming there must skip the join and
                // the first emit, taking the sink saved in owner.
                if (resumeLabel == 2) {
                    flowSink = owner as FlowSink
                    ContextMenuState.throwOnFailure(result)
                } else {
                    when (resumeLabel) {
                        0 -> {
                            ContextMenuState.throwOnFailure(result)
                            val backgroundJob = primary as BackgroundJob
                            resumeLabel = 1
                            // Nothing is emitted until the job has finished.
                            if (backgroundJob.join(this) == coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                        1 -> ContextMenuState.throwOnFailure(result)
                        3 -> {
                            ContextMenuState.throwOnFailure(result)
                            return unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val memberStatusValue = MemberStatusValue(timestamp)
                    // The sink wraps the status emitted first and is emitted second, so collectors
                    // see two events in that order.
                    flowSink = FlowSink(memberStatusValue)
                    owner = flowSink
                    resumeLabel = 2
                    if (interactionSource.emit(memberStatusValue, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // The sink is not needed after this point, so owner is cleared before the last
                // emit.
                owner = null
                resumeLabel = 3
                if (interactionSource.emit(flowSink, this) == coroutineSingletons) {
                    return coroutineSingletons
                }
                return unit
            }
            else -> {
                val floatAnimator = primary as FloatAnimator
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val animationSource = owner as AnimationSource
                        // The animation runs from 0 to a distance that depends on timestamp.
                        val distance = floatAnimator.distanceFor(timestamp)
                        // Ref.FloatRef is a mutable box, so ScreenRunner and the code that created
                        // it share one float.
                        val floatRef = secondary as Ref.FloatRef
                        val screenRunner = ScreenRunner(floatRef, floatAnimator, animationSource, 5)
                        resumeLabel = 1
                        if (Animator.animate(0.0f, distance, null, screenRunner, this, 12) == coroutineSingletons) {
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
