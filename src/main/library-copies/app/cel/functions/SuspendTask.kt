/*
 * Bundles several unrelated suspend routines into one function object. The primary constructor
 * stores a kind and five untyped slots, f0 to f4, and invoke dispatches on kind to a private
 * method that casts the slots and the receiver to the types it needs. The secondary constructors
 * fill only some slots and leave the rest null, so the chosen kind must read only slots that were
 * filled; otherwise the casts fail when invoke runs. Slots f0 to f3 are mutable and f4 is fixed.
 * Any kind not matched in invoke runs the scroll loop.
 */
package app.cel.functions

import androidx.lifecycle.Lifecycle
import app.audit.AuditLogger
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.AuditAction
import com.valtetro.app.data.model.MemorialTribute
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import repository.DocumentRepository
import repository.ListenerCleanup
import repository.ListenerRegistry
import repository.ListenersCleanup
import repository.StoryComparator
import repository.StoryListener
import app.family2.StoryRepository
import ui.AdminViewModel
import ui.MemorialViewModel
import ui.SpouseLinkViewModel
import ui.StateCollector
import ui.StoriesViewModel

// Library branches of SuspendTask (kinds 0-2, 10-15, 18 and the else: Compose runtime, Coil, lifecycle,
// text field, navigation, animation and layout internals), moved out of the build verbatim; its app kinds
// are in src/main/java/app/cel/functions/SuspendTask.kt (17) and SuspendTaskBranches.kt (3-9, 16).
// Several suspend blocks share this class; [kind] selects the one that [invoke] runs.
class SuspendTask private constructor(
    val kind: Int,
    var f0: Any?,
    var f1: Any?,
    var f2: Any?,
    var f3: Any?,
    val f4: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Sets kind 1 and fills only f4, which is exactly what collectSnapshots reads; the other slots
     * stay null.
     */
    constructor(block: () -> Any?) : this(1, null, null, null, null, block)

    /**
     * Takes kind as the last argument and moves it to the front for the primary constructor.
     */
    constructor(f0: Any?, f1: Any?, f2: Any?, f3: Any?, f4: Any?, kind: Int) :
        this(kind, f0, f1, f2, f3, f4)

    /**
     * Leaves f1 null, so it only fits kinds whose method never reads f1, such as 0, 10, 13, 14, 18
     * and the scroll loop.
     */
    constructor(f0: Any?, f2: Any?, f3: Any?, f4: Any?, kind: Int) :
        this(kind, f0, null, f2, f3, f4)

    /**
     * Leaves f0 and f1 null, which fits kind 0 and the scroll loop, since they read only f2 to f4.
     */
    constructor(f2: Any?, f3: Any?, f4: Any?, kind: Int) :
        this(kind, null, null, f2, f3, f4)

    /**
     * Fixes kind 15 and places target in f1, state in f3 and transition in f4, the slots
     * animateValue reads.
     */
    constructor(state: t.b1_2, target: Any?, transition: t.t1_2) :
        this(15, null, target, null, state, transition)

    private suspend fun runRecomposition(scope: CoroutineScope) {
        // Kept so that the finally block clears recomposer.d only while it still holds this call's
        // job.
        val callingJob = scope.coroutineContext.job
        l2_2.A(f2 as l2_2, callingJob)
        val recomposer = f2 as l2_2
        val unregisterApplyObserver = p1.s_2.k(b0.b2_2(recomposer, 6))
        val info = recomposer.y
        // Adds this recomposer's info to the shared set of running recomposers.
        val running = l2_2.z
        var current: g1.b_2
        var updated: j1.b_2
        // Compare-and-set retry over a linked set in which each entry maps to a (previous, next)
        // pair. An empty set makes info both first and last with links (end, end). Otherwise the
        // old last entry's next becomes info and info gets (last, end). If info is already
        // present, updated stays identical to current and the loop exits without writing. A failed
        // compareAndSet means another thread changed the set, so the loop rebuilds from the new
        // value.
        do {
            current = running.value as g1.b_2
            updated = current as j1.b_2
            val end = k1.b_2.a
            val links = updated.c
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated = j1.b_2(info, info, links.a(info, j1.a_2(end, end)))
                } else {
                    val last = updated.b
                    val lastLinks = links.get(last)!! as j1.a_2
                    updated = j1.b_2(
                        updated.a,
                        info,
                        links.a(last, j1.a_2(lastLinks.a, info)).a(info, j1.a_2(last, end)),
                    )
                }
            }
        } while (current !== updated && !running.compareAndSet(current, updated))
        try {
            val compositions = l2_2.z(recomposer)
            for (index in 0 until compositions.size) {
                for (item in (compositions[index] as r_2).f.c) {
                    (item as? c2_2)?.c()
                }
            }
            // Suspends until the child scope built from f3 and f4 finishes. The finally block runs
            // after a normal return, an exception or a cancellation.
            coroutineScope(h2_2(f3 as k2_2, f4 as e_2, null, 0) as suspend CoroutineScope.() -> Unit)
        } finally {
            unregisterApplyObserver.e()
            // Done under the lock on recomposer.c, so d is cleared only when it still points at
            // callingJob and a job set by a later run is left alone.
            synchronized(recomposer.c) {
                if (recomposer.d === callingJob) {
                    recomposer.d = null
                }
                if (recomposer.D() != null) {
                    n_2.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            f_2.b(recomposer.y)
        }
    }

    /**
     * Declared Nothing because the loop below never breaks; collection ends only by an exception
     * or a cancellation, and both reach the finally block.
     */
    private suspend fun collectSnapshots(collector: FlowCollector<Any?>): Nothing {
        val block = f4 as () -> Any?
        val manager = t7.i(6, false)
        manager.b = s2_2()
        val appliedChanges = e8.b_2.d(1, 6, null)
        try {
            var lastValue = manager.z(appliedChanges, block)
            // The first value is emitted unconditionally, so a collector always receives an
            // initial value before any change.
            collector.emit(lastValue)
            // Re-reads the block after every applied change and emits only new values.
            while (true) {
                appliedChanges.l()
                val newValue = manager.z(appliedChanges, block)
                // Compared with equals, so a new but equal result is not emitted. For example,
                // results 3, 3, 4 produce emissions 3 and 4.
                if (newValue != lastValue) {
                    collector.emit(newValue)
                    lastValue = newValue
                }
            }
        } finally {
            val observer = manager.b as t2?
            if (observer != null) {
                observer.d(appliedChanges)
                observer.e()
            }
            val active = manager.b as t2?
            if (active == null) {
                x1_2.b("Called dispose on a manager that has been disposed of")
            }
            active!!.f()
            // Cleared last, after the observer has been released, so a later check sees a manager
            // that has already been disposed.
            manager.b = null
        }
    }

    private suspend fun proceedChain(): Any? {
        val request = f0 as q6.g_2
        // Builds the chain at index 0, passing the same request as both the original and the
        // current request. The final argument is true only when f4 is non-null.
        val chain = i6.i(
            request,
            (f1 as c6.s_2).c.a,
            0,
            request,
            f2 as r6.h_2,
            f3 as c6.f_2,
            (f4 as c6.k_2?) != null,
        )
        return chain.e()
    }

    private suspend fun repeatOnLifecycleSuspend(scope: y1_2) {
        val lifecycle = f0 as androidx.lifecycle.w_2
        val minActiveState = f2 as Lifecycle.State
        val block = h2_2(f3 as CoroutineContext, f4 as Flow<*>, scope, null, 17)
        // The INITIALIZED check comes first, so it throws even when the lifecycle is already
        // DESTROYED. A destroyed lifecycle then returns without running the block.
        if (minActiveState == Lifecycle.State.INITIALIZED) {
            throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        }
        if (lifecycle.c == Lifecycle.State.DESTROYED) {
            return
        }
        coroutineScope(
            androidx.lifecycle.j0_2(lifecycle, minActiveState, block, null) as suspend CoroutineScope.() -> Unit,
        )
    }

    private suspend fun runWithCleanup() {
        val textState = f0 as j0.y0_2
        try {
            val source = f1 as h1_2
            s_2.F(d0.m_2(source, 4)).b(j0.e0_2(textState, f2 as h3.z_2, f3 as u0.y0_2, f4 as h3.k_2, 0))
        } finally {
            // Runs on every exit, including cancellation of the collection above.
            j0.u0_2.n(textState)
        }
    }

    private suspend fun updateCursorPosition() {
        val requester = f0 as g0.c_2
        val value = f1 as h3.y_2
        val layoutState = (f2 as j0.y0_2).a
        val layoutResult = (f3 as j0.b2_2).a
        val offsetMapping = f4 as h3.r_2
        val offset = offsetMapping.p(c3.n0_2.e(value.b))
        val rect =
            when {
                // An offset inside the text uses its own rect. An offset at the end falls back to
                // the previous character: with text length 5, offset 5 uses the rect at 4.
                offset < layoutResult.a.a.b.length -> layoutResult.b(offset)
                offset != 0 -> layoutResult.b(offset - 1)
                else -> {
                    // Empty text: a one pixel wide rect as tall as the default text.
                    val size: Long =
                        j0.k1_2.b(layoutState.b, layoutState.g, layoutState.h)
                    x1.c_2(
                        0.0f,
                        0.0f,
                        1.0f,
                        (size and 0xFFFFFFFFL).toInt().toFloat(),
                    )
                }
            }
        requester.a(rect)
    }

    private suspend fun runWithLoadingFlag(backEvents: Flow<Any?>) {
        val inProgress = f4 as h1_2
        val progress = f3 as o1_2
        val navigator = f0 as m5.i
        val backStack = f2 as d3_2
        // With fewer than two entries there is nothing to return to, so the events are only
        // collected with m5.w_2.a. Progress and inProgress are left untouched.
        if ((backStack.value as List<*>).size < 2) {
            backEvents.collect(m5.w_2.a)
            return
        }
        progress.g(0.0f)
        val current = sd.l_2.y0(backStack.value as List<*>) as l5.j_2
        navigator.g(current)
        // The entry below the top: for a back stack [A, B, C], current is C and this passes B.
        navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as l5.j_2)
        try {
            backEvents.collect(StateCollector(4, inProgress, progress))
            // Reached only when the collection completes normally. On an exception, navigator.e is
            // skipped, the flag is reset and the exception is rethrown, so inProgress ends false
            // on both paths.
            navigator.e(current, false)
        } catch (e: Throwable) {
            inProgress.value = false
            throw e
        }
        inProgress.value = false
    }

    /**
     * Declared Nothing, so host.a never returns normally here; session.c is cleared in finally
     * however host.a exits.
     */
    private suspend fun attachViewTransition(scope: CoroutineScope): Nothing {
        val session = f3 as s0.b_2
        val host = f0 as s2.m0_2
        val connection = s0.m_2(host.a)
        val transition = s0.t_2(
            host.a,
            s0.a_2(
                f4 as s0.o_2,
            ),
            connection,
        )
        if (r0.e_2.a) {
            scope.launch(block = androidx.lifecycle.i0_2(session, connection, null, 29) as suspend CoroutineScope.() -> Unit)
        }
        (f2 as ((Any?) -> Unit)?)?.invoke(transition)
        session.c = transition
        try {
            host.a(
                transition,
            )
        } finally {
            session.c = null
        }
    }

    private suspend fun animateValue() {
        val transition = f4 as t.t1_2
        val target = f1

        val state = f3 as t.b1_2

        val current = state.c.value
        if (target != current) {
            t.b1_2.v(state)
            state.E(0.0f)
            transition.p(target)
            transition.n(0L)
            state.p(current)
            state.c.value = target
        }
        val mutex = state.l
        mutex.e()
        // The read of state.e happens while the mutex is held, and the finally releases it even if
        // the read throws.
        val animatedTarget = try {
            state.e
        } finally {
            mutex.g(null)
        }
        if (target != animatedTarget) {
            if (state.n == Long.MIN_VALUE) {
                s_2.u(coroutineContext).a(state.q)
            } else {
                state.z()
            }
            t.b1_2.y(state)
        }
        val currentState = state.d
        val fraction = state.j
        // Returns early when d already equals target, which skips the reset steps at the end.
        if (currentState.value == target) {
            return
        }
        if (fraction.f() < 1.0f) {
            var animation = state.p
            // Rebuilt only when there is no animation or the existing one carries a spec in b.
            if (animation == null || animation.b != null) {
                val spec = if (animation != null) animation.b else null
                var velocity = t.b1_2.t_3
                if (spec != null) {
                    val previous = animation!!
                    velocity = spec.d(previous.a, previous.e, t.b1_2.u, previous.f ?: velocity) as t.l_2
                } else if (animation != null && animation.a != 0L) {
                    // Derives a velocity from the duration of the previous animation.
                    val duration = animation.g
                    // Durations are in nanoseconds: 300_000_000 gives 0.3 s and a velocity of
                    // about 3.33. Long.MIN_VALUE means no duration was recorded, so state.g is
                    // used instead. A non-positive result keeps the default velocity.
                    val seconds = (if (duration == Long.MIN_VALUE) state.g else duration) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = t.l_2(1.0f / seconds)
                    }
                }
                if (animation == null) {
                    animation = t.u0_2()
                }
                val initialValue = animation.e
                animation.b = null
                animation.c = false
                animation.d = fraction.f()
                initialValue.e(0, fraction.f())
                animation.g = state.g
                val totalDuration = animation.g
                animation.a = 0L
                animation.f = velocity
                // The remaining time scales with the unfinished fraction. With fraction 0.25 and a
                // total of 400_000_000, (1 - 0.25) * 400_000_000 = 300_000_000 is passed to
                // ie.a_2.s0.
                animation.h = ie.a_2.s0((1.0 - fraction.f()) * totalDuration)
                state.p = animation
            }
        }
        t.b1_2.w(state)
        state.p(target)
        t.b1_2.x(state)
        state.E(0.0f)
    }

    private suspend fun runLayoutPass(scope: CoroutineScope) {
        val layoutNode = f0 as l2.a0_2
        // Passes the node together with a block built from the scope and slots f2 to f4.
        x.a2_2.k(layoutNode, x.c0_2(scope, f2 as j0.s1_2, f3 as j0.m_2, f4 as x.r1_2, null, 2))
    }

    private suspend fun runScrollLoop(scope: x.k2_2) {
        val scrollLogic = f3 as x.m2_2
        val latestEvent = f4 as Ref.ObjectRef<Any?>
        val node = f2 as x.a3_2
        // The first event is applied before the loop. If it already carries the end flag c, the
        // method returns after that single step.
        var delta = scrollLogic.i(scrollLogic.e((latestEvent.element as x.y2_2).a))
        var target = node.a
        target.g(target.e(scope.a(1, target.h(target.d(delta)))))
        if ((latestEvent.element as x.y2_2).c) {
            return
        }
        // Applies incoming events until one marks the end of the gesture.
        while (true) {
            latestEvent.element = coroutineScope(s0.h_2(node.f, null, 17) as suspend CoroutineScope.() -> Any?)
            val event = latestEvent.element as x.y2_2
            val tracker = node.e
            val eventTime = event.b
            val eventDelta = event.a
            (tracker.a as m2.c_2).a(Float.fromBits((eventDelta shr 32).toInt()), eventTime)
            (tracker.b as m2.c_2).a(Float.fromBits((eventDelta and 0xFFFFFFFFL).toInt()), eventTime)
            val pending = x.a3_2.e(node.f)
            if (pending != null) {
                val pendingTracker = node.e
                val pendingTime = pending.b
                val pendingDelta = pending.a
                (pendingTracker.a as m2.c_2).a(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
                (pendingTracker.b as m2.c_2).a(Float.fromBits((pendingDelta and 0xFFFFFFFFL).toInt()), pendingTime)
                // A pending event is fed to the trackers too, then merged into the latest event so
                // that one delta covers both.
                latestEvent.element = (latestEvent.element as x.y2_2).a(pending)
            }
            delta = scrollLogic.i(scrollLogic.e((latestEvent.element as x.y2_2).a))
            target = node.a
            target.g(target.e(scope.a(1, target.h(target.d(delta)))))
            if ((latestEvent.element as x.y2_2).c) {
                break
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> runRecomposition(receiver as CoroutineScope)
        1 -> collectSnapshots(receiver as FlowCollector<Any?>)
        2 -> proceedChain()
        10 -> repeatOnLifecycleSuspend(receiver as y1_2)
        11 -> runWithCleanup()
        12 -> updateCursorPosition()
        13 -> runWithLoadingFlag(receiver as Flow<Any?>)
        14 -> attachViewTransition(receiver as CoroutineScope)
        15 -> animateValue()
        18 -> runLayoutPass(receiver as CoroutineScope)
        else -> runScrollLoop(receiver as x.k2_2)
    }

}
