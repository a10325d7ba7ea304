/*
 * Implements a resumable step machine. create builds a fresh instance for a continuation, and
 * invokeSuspend runs the body for caseId, keeping its position in resumeLabel and any value needed
 * after a suspension in owner. Whenever a suspending call returns COROUTINE_SUSPENDED, the method
 * returns that marker and is later re-entered with the call's result. Case 1 replaces a held
 * interaction value, case 2 runs an optional pending request before handling a new one, case 3
 * classifies text, case 4 waits on a job and then emits a value and its follow-up, and other cases
 * animate a distance.
 */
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

// Library branches of SuspendTask2 (Compose foundation hover/press interactions, text classification,
// bring-into-view requests, scroll animation), moved out of the build verbatim.
class SuspendTask2(val primary: Any?, val timestamp: Long, val secondary: Any?, completion: Continuation2?, val caseId: Int) {
    /**
     * Selects the step to run: 0 starts the body, and higher values name the suspension point
     * being resumed. Any value a case does not list ends in IllegalStateException.
     */
    var resumeLabel: Int = 0
    /**
     * Holds a value kept across a suspension, or an input passed in through create: the
     * MemberResultHolder for case 2, the TextClassifier for case 3 and the AnimationSource for the
     * default case.
     */
    var owner: Any? = null


    /**
     * Case 3 puts the classifier in primary and the text in secondary, and create relies on that
     * order when it rebuilds the task.
     */
    constructor(
        timestamp: Long,
        charSequence: CharSequence,
        selectionClassifier: SelectionClassifier,
        completion: Continuation2?,
    ) : this(selectionClassifier, timestamp, charSequence, completion, 3)


    constructor(
        memberResultHolder: MemberResultHolder,
        timestamp: Long,
        requestHandler: RequestHandler,
        requestSource: RequestSource,
        completion: Continuation2?,
    ) : this(requestHandler, timestamp, requestSource, completion, 2) {
        // owner is set after the primary constructor runs, so case 2 starts with the holder there
        // rather than with a value from create.
        owner = memberResultHolder
    }

    fun create(value: Any?, completion: Continuation2): Continuation2 {
        when (caseId) {
            // Cases 1 and 4 ignore value, because all their inputs come from the stored fields.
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

    fun invokeSuspend(result: Any?): Any? {
        val unit = ActionUnit
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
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
                                // owner carries the state across the suspension, so the resumed
                                // step 1 reads it from there.
                                owner = mutableState
                                resumeLabel = 1
                                if (interactionSource.emit(listStateCollector, this) == coroutineSingletons) {
                                    return coroutineSingletons
                                }
                            }
                            // Reached when there is no source or when the emit finished without
                            // suspending. In both cases the old value is cleared before the new
                            // one is made.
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
                // A new value stamped with timestamp is made whether or not an old value existed.
                // It is kept in owner so that step 2 can store it after resuming.
                val memberStatusValue2 = MemberStatusValue(timestamp)
                if (interactionSource != null) {
                    owner = memberStatusValue2
                    resumeLabel = 2
                    if (interactionSource.emit(memberStatusValue2, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Reached when there is no source or when the emit did not suspend, so the new
                // value is stored directly.
                mutableState.value = memberStatusValue2
                return unit
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        ContextMenuState.throwOnFailure(result)
                        val requestRunner = (owner as MemberResultHolder).runner
                        if (requestRunner != null) {
                            resumeLabel = 1
                            // An existing runner's request is passed to a new RequestRunner first.
                            // Afterwards the flow reaches handle below, just as it does when there
                            // is no runner.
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
                // Label 2 is set before handle, so a resume at 2 only checks the result and
                // returns Unit.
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
                        // The classifier comes from owner, which create filled with the value it
                        // was given.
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
                // Resuming at step 2 takes the sink from owner and skips both the job wait and the
                // first emit.
                if (resumeLabel == 2) {
                    flowSink = owner as FlowSink
                    ContextMenuState.throwOnFailure(result)
                } else {
                    when (resumeLabel) {
                        0 -> {
                            ContextMenuState.throwOnFailure(result)
                            val backgroundJob = primary as BackgroundJob
                            resumeLabel = 1
                            // The job's join is awaited first, so nothing is emitted before it
                            // returns.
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
                    // The sink wraps the value about to be emitted. It is held in owner over the
                    // first emit's suspension and is then emitted second.
                    flowSink = FlowSink(memberStatusValue)
                    owner = flowSink
                    resumeLabel = 2
                    if (interactionSource.emit(memberStatusValue, this) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // owner is cleared before the final emit, so only the label carries state into
                // step 3.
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
                        // The animator derives the distance from timestamp. The distance goes to
                        // Animator.animate together with 0.0f and a ScreenRunner built on the
                        // shared FloatRef.
                        val distance = floatAnimator.distanceFor(timestamp)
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
                // Both a resume at step 1 and an animate call that finishes without suspending end
                // here with Unit.
                return unit
            }
        }
    }
}
