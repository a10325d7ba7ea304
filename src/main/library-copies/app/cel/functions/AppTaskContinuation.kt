/*
 * Implements a suspend function object whose invoke runs one of several coroutine bodies chosen by
 * switchId. Each body casts the receiver and the captured scope, firstArg and secondArg to the
 * types it needs. Each instance is bound to one branch when it is built, so its captured values
 * must match that branch or a ClassCastException is thrown at call time. The branches cover
 * collecting a flow into a producer, running image requests and updating painter state, queuing
 * bring-into-view requests, back progress, snapshot apply signals, an animation end step, and
 * DataStore reads, updates and file watching. Any switchId without a branch returns Unit.
 */
package app.cel.functions

import app.family.StateUpdateCollector
import app.settings.FlowStep
import app.cel.functions.b3_2
import app.cel.functions.c3_2
import app.cel.functions.e_2
import app.cel.functions.g2_2
import app.cel.functions.h1_2
import app.cel.functions.k2_2
import app.cel.functions.o1_2
import app.cel.functions.s_2
import app.cel.functions.y1_2
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.ui.screens.f8_2

// Library branches of AppTaskContinuation (coroutines flow producers, Coil image requests and
// AsyncImagePainter, Compose bring-into-view, predictive back, snapshot apply signals, Animatable,
// DataStore data/update/file watching), moved out of the build verbatim.
class AppTaskContinuation(
    private val scope: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val switchId: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes switchId 24, so invoking the instance sends transform to the data store's actor and
     * waits for the reply. scope stays null because that branch never reads it.
     */
    constructor(dataStore: q4.z_2, transform: suspend (Any?) -> Any?) : this(null, dataStore, transform, 24)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The when result is the return value of the suspend call. Most branches yield Unit,
        // branches 2 and 24 return what their awaited deferred produces, and branch 23 may return
        // early.
        return when (switchId) {
            0 -> {
                val runner = firstArg as k2_2
                runner.b(receiver as CoroutineScope, secondArg as e_2)
                Unit
            }
            1 -> {
                val flow = secondArg as Flow<Any?>
                val context = firstArg as CoroutineContext
                val produceScope = receiver as y1_2
                // With an empty context the flow is collected directly in the caller's coroutine.
                // Otherwise collection moves into the given context through withContext, so the
                // collector runs there.
                if (context == EmptyCoroutineContext) {
                    flow.collect(b3_2(produceScope, 0))
                } else {
                    withContext(context, c3_2(flow, produceScope, null, 0))
                }
                Unit
            }
            2 -> {
                val request = secondArg as q6.g_2
                val loader = firstArg as c6.s_2
                // The request runs in a child async on the context held in loader.a.c.value.
                // Awaiting it suspends this caller until that child finishes, and the child's
                // result becomes the return value. Cancelling the receiver scope also cancels the
                // child.
                val deferred = (receiver as CoroutineScope).async(
                    loader.a.c.value as CoroutineContext,
                    block = androidx.lifecycle.i0_2(loader, request, null, 2)
                )
                deferred.await()
            }
            // Has the same shape as branch 1, but the values sit in other slots: the context is in
            // scope, the flow in firstArg and the producer in secondArg. Different integer tags
            // are passed to b3_2 and c3_2.
            17 -> {
                val produceScope = secondArg as y1_2
                val flow = firstArg as Flow<Any?>
                val context = scope as CoroutineContext
                if (context == EmptyCoroutineContext) {
                    flow.collect(b3_2(produceScope, 2))
                } else {
                    withContext(context, c3_2(flow, produceScope, null, 1))
                }
                Unit
            }
            18 -> {
                val painter = firstArg as d6.i
                val input = secondArg as d6.c_2
                val handler = painter.t
                val state: d6.h_2
                // When painter.t is set, the request is built with true and handed to it, and its
                // result becomes the new state. Otherwise the request is built with false and sent
                // straight to input.a, and the outcome is mapped by result type.
                if (handler != null) {
                    val request = d6.i.j(painter, input.b, true)
                    state = handler.a(input.a, request) as d6.h_2
                } else {
                    val request = d6.i.j(painter, input.b, false)
                    val result = (input.a as c6.s_2).b(request) as q6.k_2
                    // A q_2 result becomes a g_2 state. A c_2 result becomes an e_2 state whose
                    // first value is null when result.a is null. Any other result type throws
                    // a5.o_2.
                    state = if (result is q6.q_2) {
                        d6.g_2(d6.k_2.c(result.a, result.b.a, painter.s), result)
                    } else {
                        if (result !is q6.c_2) {
                            throw a5.o_2()
                        }
                        d6.e_2(result.a?.let { d6.k_2.c(it, result.b.a, painter.s) }, result)
                    }
                }
                // Every path that does not throw passes the computed state to d6.i.k.
                d6.i.k(painter, state)
                Unit
            }
            20 -> {
                val node = scope as g0.f_2
                val bringIntoView = node.s
                val rectProvider = f8_2(node, firstArg as r2.g1_2, secondArg as l2.d_2)
                // Nothing is queued when the rect is null or when B0 returns true for it. Only
                // otherwise does the caller suspend until the request's continuation is resumed or
                // cancelled.
                val rect = rectProvider.invoke() as x1.c_2?
                if (rect != null && !x.f_2.B0(bringIntoView, rect, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = x.e_2(rectProvider, continuation)
                        val requestHolder = bringIntoView.w
                        val requests = requestHolder.a as c1.e_2
                        // The rect is read again inside the suspension. If it has become null, the
                        // continuation resumes at once and nothing is enqueued.
                        val requestedRect = rectProvider.invoke() as x1.c_2?
                        if (requestedRect == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered before the request is
                            // enqueued, so a cancelled caller's request reaches t.v1_2 together
                            // with the holder.
                            continuation.invokeOnCancellation(t.v1_2(12, requestHolder, request))
                            // Walks pending requests from newest to oldest to find where this one belongs.
                            run enqueue@{
                                val range = 0 until requests.c
                                val first = range.first
                                var index = range.last
                                if (first <= index) {
                                    while (true) {
                                        val existingRect = (requests.a[index] as x.e_2).a.invoke() as x1.c_2?
                                        if (existingRect != null) {
                                            val intersection = requestedRect.e(existingRect)
                                            // An intersection equal to the new rect means the new
                                            // rect lies inside the existing one. The request is
                                            // then inserted just after that entry and the walk
                                            // stops.
                                            if (intersection == requestedRect) {
                                                requests.a(index + 1, request)
                                                return@enqueue
                                            }
                                            // An intersection equal to existingRect means the
                                            // existing rect lies within the new one. That entry is
                                            // left in place and the walk moves on to an older
                                            // request.
                                            if (intersection != existingRect) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                                )
                                                var pending = requests.c - 1
                                                if (pending <= index) {
                                                    while (true) {
                                                        (requests.a[index] as x.e_2).b.cancel(cause)
                                                        if (pending == index) {
                                                            break
                                                        }
                                                        pending++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no existing rect contains the new one, including
                                // when the queue is empty. The request is then placed at the
                                // front, at index 0.
                                requests.a(0, request)
                            }
                            // C0(0L) is invoked only while z is false.
                            if (!bringIntoView.z) {
                                bringIntoView.C0(0L)
                            }
                        }
                    }
                }
                Unit
            }
            21 -> {
                val backStack = firstArg as h1_2
                // At least two entries are needed, because the target is the entry second from the
                // top; with zero or one entry nothing happens. Example: for a stack of [A, B, C],
                // B is passed to C together with the progress from f().
                if ((backStack.value as List<*>).size > 1) {
                    val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as l5.j_2
                    val transition = scope as t.b1_2
                    val progress = (secondArg as o1_2).f()
                    transition.C(progress, previous)
                }
                Unit
            }
            22 -> {
                val owner = firstArg as p0.j_2
                // v runs before the call and w runs after it on both success and failure. The
                // error is rethrown after w so the caller still sees it.
                try {
                    owner.v?.invoke()
                    (secondArg as q0.g_2).a(owner)
                } catch (error: Throwable) {
                    owner.w?.invoke()
                    throw error
                }
                owner.w?.invoke()
                Unit
            }
            23 -> {
                val dataStore = secondArg as q4.z_2
                val collector = receiver as FlowCollector<Any?>
                // The current state is read on dataStore.c's context and dispatched by type. c_2
                // emits its value and then goes on to stream updates, d1_2 and v0_2 throw, and
                // j0_2 ends the flow with no emission. Any other state skips the first emission
                // and falls through to streaming.
                val state = withContext(dataStore.c.coroutineContext, q4.l_2(dataStore, null, 2)) as q4.c1_2
                if (state is q4.c_2) {
                    collector.emit(state.b)
                } else if (state is q4.d1_2) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else if (state is q4.v0_2) {
                    throw state.b
                } else if (state is q4.j0_2) {
                    return Unit
                }
                // Later values come from the state flow, passed through the ue operators and
                // seeded with the state just read via FlowStep. emitAll forwards them and suspends
                // until that chain completes.
                val stateFlow = dataStore.h.a as MutableStateFlow<*>
                val started = ue.r_2(0, q4.l_2(dataStore, null, 0), stateFlow)
                val filtered = ue.r_2(1, started, g2_2(2, null, 2))
                val stepped = ue.t_2(filtered, FlowStep(state, null, 1))
                val mapped = q4.o_2(stepped, 0)
                val updates = ue.p_2(mapped, q4.m_2(dataStore, null))
                collector.emitAll(updates)
                Unit
            }
            24 -> {
                val dataStore = firstArg as q4.z_2
                val coroutineScope = receiver as CoroutineScope
                // ack travels inside the message. This call suspends on it until the consumer
                // completes it, and its value is what invoke returns.
                val ack = CompletableDeferred<Any?>()
                val message = q4.l0_2(
                    secondArg as suspend (Any?) -> Any?,
                    ack,
                    dataStore.h.t(),
                    coroutineScope.coroutineContext
                )
                val actor = dataStore.l
                val result = (actor.d as Channel<Any?>).trySend(message)
                // A closed channel rethrows its close cause, or a te.r_2 carrying the normal-close
                // message when there is no cause. Any other send failure fails the check below.
                if (result.isClosed) {
                    throw result.exceptionOrNull() ?: te.r_2("Channel was closed normally")
                }
                check(result.isSuccess)
                // Only the first pending message starts the consumer.
                if (((actor.e as t7.i).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.b as CoroutineScope).launch(block = androidx.lifecycle.i0_2(actor, null, 27))
                }
                ack.await()
            }
            25 -> {
                val producer = receiver as ProducerScope<Unit>
                val file = secondArg as File
                val listener = q4.t0_2(0, file, producer)
                // Watching is keyed by the canonical path of the parent directory, so files in one
                // directory share a single observer. parentFile!! throws when the file has no
                // parent.
                val parentFile = file.parentFile!!
                val path = parentFile.canonicalFile.path
                // The observer map and its listener list change only under the lock on q4.u0_2.b.
                // startWatching is called only when the list size becomes 1, that is, when the
                // first listener is added.
                synchronized(q4.u0_2.b) {
                    val observers = q4.u0_2.c
                    val observer = observers.getOrPut(path) { q4.u0_2(path) } as q4.u0_2
                    observer.a.add(listener)
                    if (observer.a.size == 1) {
                        observer.startWatching()
                    }
                }
                val disposer = q4.s0_2(0, path, listener)
                // One Unit is sent first, so collectors get an initial signal. awaitClose then
                // suspends until the producer closes and runs the block built from disposer.
                producer.send(Unit)
                producer.awaitClose(a3.c_2(disposer, 9))
                Unit
            }
            26 -> {
                val target = firstArg as t.t1_2
                val produceScope = receiver as y1_2
                val changes = s_2.F(a3.c_2(target, 12))
                changes.collect(StateUpdateCollector(produceScope, target, secondArg as h1_2, 1))
                Unit
            }
            27 -> {
                (secondArg as ReceiveChannel<Unit>).consumeEach {
                    // For each signal, the flag in s2.p1_2.b is reset first. p1.o_2.a() then runs
                    // only if the check made under p1.o_2.c's lock reported true. The lock is
                    // released before a() is called.
                    s2.p1_2.b.set(false)
                    val hasPendingChanges = synchronized(p1.o_2.c) {
                        p1.o_2.j.h?.h() == true
                    }
                    if (hasPendingChanges) {
                        p1.o_2.a()
                    }
                }
                Unit
            }
            28 -> {
                val animatable = secondArg as t.b1_2
                // i is notified before the lock is taken.
                animatable.i?.d(animatable, t.d_2.j, animatable.h)
                // Under lock l, e takes c's current value. The continuation in k, if any, is
                // resumed with that value and then cleared, so it is resumed only once.
                animatable.l.withLock {
                    animatable.e = animatable.c.value
                    animatable.k?.resume(animatable.c.value)
                    animatable.k = null
                }
                Unit
            }
            else -> Unit
        }
    }
}
