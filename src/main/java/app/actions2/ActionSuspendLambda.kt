/*
 * Runs one of three suspend bodies chosen by kind, reading the three captured values with casts
 * that depend on that kind. Each invoke starts perform as a new coroutine. Kind 0 awaits a
 * SuspendTask and then calls the callback, kind 1 moves view-model and callback state to a new
 * target, and any other kind runs a timed task with a cleanup step.
 */
package app.actions2

import app.cel.functions.SuspendTask
import app.family.TaskCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import re.d0_2
import app.actions2.b1_2
import app.actions2.t1_2

/** Suspend body picked by [kind]; every invocation starts a fresh run of it. */
class ActionSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (Continuation<Unit>) -> Any? {

    /**
     * Reorders the arguments so that kind 1 finds the transition in first and the seek state in
     * second, as perform's casts expect.
     */
    constructor(seekState: b1_2, targetState: Any?, transition: t1_2) :
        this(transition, seekState, targetState, 1)

    /**
     * Runs perform on the caller's thread with no dispatcher. It returns COROUTINE_SUSPENDED if
     * perform suspends, in which case completion is resumed later; otherwise it returns Unit.
     */
    override fun invoke(completion: Continuation<Unit>): Any? =
        this::perform.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun perform() {
        when (kind) {
            0 -> {
                val callback = first as t1_2
                val taskRunner = second as b1_2
                val state = third
                d0_2.i(SuspendTask(taskRunner, state, callback, null))
                callback.i()
            }
            1 -> {
                val viewModel = second as b1_2
                val callback = first as t1_2
                val uri = third
                viewModel.A()
                val pendingState = viewModel.c
                viewModel.n = Long.MIN_VALUE
                viewModel.E(0.0f)
                val code = when (uri) {
                    viewModel.d.value -> -4.0f
                    pendingState.value -> -5.0f
                    else -> -3.0f
                }
                callback.p(uri)
                callback.n(0L)
                pendingState.value = uri
                viewModel.E(0.0f)
                viewModel.p(uri)
                callback.j(code)
                // Only a uri that matched neither earlier value reaches y.
                if (code == -3.0f) {
                    viewModel.y()
                }
                callback.i()
            }
            else -> {
                val delayDuration = 1500L
                val postAction = third as v.f1_2
                val refreshCallback = second as q4.e_2
                val inputLock = first as y0.mb_2
                try {
                    d0_2.I(delayDuration, TaskCoroutine(refreshCallback, null, 18))
                } finally {
                    if (postAction != v.f1_2.PreventUserInput) {
                        inputLock.a()
                    }
                }
            }
        }
    }
}
