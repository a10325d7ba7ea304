/*
 * Runs one of several suspending jobs chosen by caseId, each acting on the single receiver object.
 * Each branch first casts the receiver to the type it expects, so a caseId paired with the wrong
 * receiver fails with a ClassCastException before any work starts. Most branches pass their raw
 * continuation to a helper through suspendCoroutineUninterceptedOrReturn and resume here when that
 * helper finishes; others collect a flow to its end or wait on a delay. Only case 4 reads index,
 * and case 13 never returns normally.
 */
package app.family

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// Library branches of TaskCoroutine (Compose foundation/material3/ui internals, datastore), moved out of the build verbatim.
class TaskCoroutine(val caseId: Int, val receiver: Any?, val index: Int) {
    /**
     * Fixes caseId to 4, the only branch that reads index.
     */
    constructor(viewState: e0.w_2, index: Int) : this(4, viewState, index)

    /**
     * The branch value is returned as is: case 3 yields data, case 14 yields whatever its helper
     * resumes with, and the other branches that return yield Unit.
     */
    suspend fun invoke(scope: Any?): Any? {
        return when (caseId) {
            3 -> {
                val flow = (receiver as da.c_2).c.a.b()
                // The block gets the raw continuation; if the helper reports suspension, execution
                // resumes here with the value it passes back, and only then is it cast to u4.b_2?.
                val preferences = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ue.n0_2.n(flow, continuation)
                } as u4.b_2?
                // Falls back to an empty collection when the flow yields nothing
                if (preferences != null) preferences.a() else sd.t_2.a
            }
            4 -> {
                val viewState = receiver as e0.w_2
                val d = viewState.d
                // The stop-and-clear step runs only when either read differs from the target pair
                // (index, 0). Example: index 3 with reads 3 and 0 skips it and leaves the animator
                // running.
                if (d.b.f() != index || d.c.f() != 0) {
                    val animator = viewState.m
                    animator.d()
                    animator.b = null
                }
                // This step, the reset of e and the call on j run on every invocation, whether or
                // not the stop above ran.
                d.a(index, 0)
                d.e = null
                viewState.j?.k()
                Unit
            }
            5 -> {
                val atomicJobHolder = (receiver as s0.m_2).c as t.k_2
                val f2 = 0.0f
                val s = t.d_2.s(0.0f, 400.0f, 0.5f, 1)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    t.d_2.i(atomicJobHolder, f2, s, true, null, continuation, 8)
                }
                Unit
            }
            6 -> {
                val holder = receiver as s0.i
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    re.d0_2.i(da.b_2(holder, null, 3), continuation)
                }
                Unit
            }
            7 -> {
                val handler = receiver as j0.z0_2
                val ref = q.c0_2()
                val t = handler.a.a()
                val callback = FlowCollectorHandler(3, ref, handler)
                // collect suspends until the flow completes, so this branch lasts as long as the
                // flow does.
                t.collect(callback)
                Unit
            }
            8 -> {
                val continuation = receiver as l2.l0_2
                val continuation2: PointerInputEventHandler = continuation.v
                with(continuation2) { continuation.invoke() }
                Unit
            }
            9 -> {
                val actionModel = receiver as t.b1_2
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    t.b1_2.w(actionModel, continuation)
                }
                Unit
            }
            11 -> {
                val source = receiver as v.d0_2
                val firstRef = kotlin.jvm.internal.w_2()
                val secondRef = kotlin.jvm.internal.w_2()
                val thirdRef = kotlin.jvm.internal.w_2()
                val t2 = source.s.a()
                t2.collect(j0.e0_2(firstRef, secondRef, thirdRef, source, 1))
                Unit
            }
            12 -> {
                val singleFrame = receiver as v.i0_2
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    v0.e_2.C(singleFrame, null, continuation)
                }
                Unit
            }
            13 -> {
                val node = receiver as v.d1_2
                val channel = node.C
                // A null channel at the start skips the first wait and goes straight into the
                // loop.
                if (channel != null) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> channel.l(continuation) }
                }
                // Runs until cancelled: waits a frame while an update is pending, then for the next signal
                while (true) {
                    // Only when x is set does the loop wait one frame from the clock found in the
                    // current coroutine context; x is read again afterwards because it can change
                    // while the loop is suspended.
                    if (node.x != null) {
                        val frameCallback = ta.b_2(29)
                        val clock = b1.s_2.u(coroutineContext)
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            clock.a(b1.a1_2(0, frameCallback), continuation)
                        }
                        val x1 = node.x
                        if (x1 != null) {
                            (x1 as v.q1_2).d()
                        }
                    }
                    val nextChannel = node.C
                    if (nextChannel != null) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> nextChannel.l(continuation) }
                    }
                }
            }
            14 -> {
                val job = (receiver as x.k1_2).g
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    re.d0_2.i(s0.h_2(job, null, 17), continuation)
                }
            }
            15 -> {
                val sliderState = receiver as y0.f1_2
                // When v is set, u.g(1) runs before the start value is chosen below.
                if (sliderState.v) {
                    sliderState.u.g(1)
                }
                val scrollerController = sliderState.u
                val time = sliderState.x
                val f2 = if (scrollerController.a.b() == 0) scrollerController.d else scrollerController.e
                val value = scrollerController.h(f2)
                val job = scrollerController.g
                val clockHandAnimation = y0.l_2(scrollerController, value, time, null, 1)
                // PreventUserInput priority keeps user-driven mutations on the same job from
                // interrupting this one; the branch suspends until it completes.
                val job2 = MutateLambda(MutatePriority.PreventUserInput, job, clockHandAnimation, null)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    re.d0_2.i(job2, continuation)
                }
                Unit
            }
            16 -> {
                val continuation = receiver as w1.r_2?
                if (continuation == null) {
                    return Unit
                }
                // The 300 ms wait comes before w1.r_2.a runs; cancellation during the delay throws
                // and skips that call.
                val delayMillis = 300L
                delay(delayMillis)
                w1.r_2.a(continuation)
                Unit
            }
            17 -> {
                val owner = receiver as y0.ka_2
                val ref = kotlin.jvm.internal.w_2()
                val t = owner.s.a()
                // A fresh ref is made for each invocation and shared with the collector until the
                // flow completes.
                t.collect(FlowCollectorHandler(9, ref, owner))
                Unit
            }
            else -> {
                // Every caseId without its own branch, including 0, 1, 2 and 10, lands here and
                // needs a q4.e_2 receiver.
                val block = receiver as q4.e_2
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    block.invoke(continuation)
                }
                Unit
            }
        }
    }
}
