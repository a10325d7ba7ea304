/*
 * Keeps many unrelated one-argument callbacks in one Function1 class. A constructor stores a kind
 * number and one captured object. invoke switches on that kind, casts the captured object to the
 * type its branch needs and runs the branch against the argument. The branches cover shutting down
 * a recomposer after its effect job ends, recording watched objects, turning drag deltas into
 * whole-pixel scrolls, clamped scrolling, text labels, resolving navigation entries, drawing a
 * Drawable and semantics setup. Instances share nothing. Any kind without its own branch, such as
 * 4, 5 or anything above 28, falls to the last branch.
 */
package af

import android.graphics.drawable.Drawable
import android.util.Log
import app.family.AuthViewModel
import b.p_2
import app.functions.z0_2
import app.cel.functions.f2_2
import app.cel.functions.l2_2
import app.cel.functions.r_2
import app.cel.functions.s2_2
import app.cel.functions.x1_2
import com.google.firebase.storage.t_2
import com.valtetro.app.core.model.Member
import ui.state.d0_2
import ui.state.s_2
import app.actions.n_2
import app.actions.w_2
import g3.o_2
import gf.o0_2
import h3.v_2
import h3.x_2
import app.ui.dispatch.m0_2
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.roundToInt
import app.navigation2.u_2
import q.b0_2
import q.h0_2
import r2.d2_2
import s2.k0_2
import app.coroutines.i0_2

/**
 * Single-argument lambdas that share one class; [a] selects which body runs and [b] is the captured value.
 */
class b_2 : Function1<Any?, Any?> {
    /**
     * Set once by either constructor and never changed afterwards.
     */
    @JvmField
    val a: Int

    /**
     * Each branch casts this to its own type, so pairing a kind with the wrong object only fails,
     * with ClassCastException, when invoke runs.
     */
    @JvmField
    val b: Any?

    constructor(kind: Int, captured: Any?, extra: Any?) {
        // The third argument is dropped, so this constructor ends up like the two-argument one,
        // only with the kind first.
        a = kind
        b = captured
    }

    /**
     * Gives the same result as the three-argument form, with the captured object first.
     */
    constructor(captured: Any?, kind: Int) {
        a = kind
        b = captured
    }

    /**
     * Body of kind 2, given the cause the job ended with, or null. The new CancellationException
     * carries that cause through initCause, so whoever receives the cancellation can still see why
     * the job ended.
     */
    private fun onJobCompleted(cause: Any?): Any {
        val recomposer = b as l2_2
        val throwable = cause as Throwable?
        val cancelCause = CancellationException("Recomposer effect job completed")
        cancelCause.initCause(throwable)
        // All reads and writes of the recomposer's d, e, r and u fields happen under its lock c,
        // so the pending-job check and the state change are a single step.
        synchronized(recomposer.c) {
            val pendingJob = recomposer.d
            // With a pending job, the state becomes ShuttingDown, the job is cancelled, r is
            // cleared and a z0_2 handler of kind 6, holding the recomposer and the original cause,
            // is attached to the job. Without one, the cause is stored in e and the state goes
            // straight to ShutDown.
            if (pendingJob != null) {
                recomposer.u.value = f2_2.ShuttingDown
                pendingJob.cancel(cancelCause)
                recomposer.r = null
                pendingJob.invokeOnCompletion(z0_2(6, recomposer, throwable))
            } else {
                recomposer.e = cancelCause
                recomposer.u.value = f2_2.ShutDown
            }
        }
        return Unit
    }

    /**
     * Branches that only act return Unit. The drag and scroll branches return the amount used, the
     * label branches a String, and the predicate branches a Boolean.
     */
    override fun invoke(value: Any?): Any? =
        when (a) {
            // Calls g(null) on the captured e_2, the same call l0_2's kind-10 body makes on its
            // lock when its block ends.
            0 -> {
                val mutex = b as e_2
                mutex.g(null)
                Unit
            }
            1 -> {
                (b as r_2).y(value)
                Unit
            }
            2 -> onJobCompleted(value)
            // The first value goes into the single slot d. The second moves both values into a new
            // h0_2 set in f and clears d, so only one of d and f holds values at a time. Example:
            // x, y, z give d = x, then f = {x, y} with d = null, then f = {x, y, z}. g!! throws if
            // no subscription is set.
            3 -> {
                val manager = b as s2_2
                val subscription = manager.g!!
                if (manager.g != subscription) {
                    x1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.f
                val soleWatched = manager.d
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.d = value
                    } else {
                        val set = h0_2()
                        set.a(soleWatched)
                        set.a(value)
                        manager.f = set
                        manager.d = null
                    }
                } else {
                    // A set d while f exists breaks the one-holder rule, so x1_2.b reports it
                    // before the value is added.
                    if (soleWatched != null) {
                        x1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.a(value)
                }
                Unit
            }
            // Passes the Int argument and the state's own e to v and returns v's result.
            6 -> {
                val state = b as d0.p_2
                state.v(value as Int, state.e)
            }
            // The sign of the argument is flipped. The move is only taken if the state can still
            // go that way: d() must hold for a negative delta and a() for a positive one.
            // Otherwise 0 is returned.
            7 -> {
                val state = b as d0_2
                var delta = -(value as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.a())) {
                    if (!(abs(state.h) <= 0.5f)) {
                        a0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Fractions add up in h until more than half a pixel is pending, so many small
                    // moves still produce a scroll.
                    state.h += delta
                    if (abs(state.h) > 0.5f) {
                        val pending = state.h
                        // A candidate from f.value is asked for the rounded shift, for example 3
                        // when h is 2.6. It is used only if the earlier one in c, if there is one,
                        // can make the same shift, and c then takes that shifted copy.
                        val rounded = Math.round(pending)
                        var target: s_2? = null
                        val candidate = (state.f.value as s_2).f(rounded, !state.b)
                        if (candidate != null) {
                            val previous = state.c
                            if (previous != null) {
                                val next = previous.f(rounded, true)
                                if (next != null) {
                                    state.c = next
                                    target = candidate
                                }
                            } else {
                                target = candidate
                            }
                        }
                        // On success g applies the candidate, w is set to Unit, and i gets pending
                        // minus what h still holds. Without a candidate, l's k() runs and i gets
                        // the same difference with h().
                        if (target != null) {
                            state.g(target, state.b, true)
                            state.w.value = Unit
                            state.i(pending - state.h, target)
                        } else {
                            state.l?.k()
                            state.i(pending - state.h, state.h())
                        }
                    }
                    // A leftover above half a pixel is taken off the delta and cleared. Example:
                    // an argument of 10 gives a delta of -10. If h still holds -3, the delta
                    // becomes -7 and 7 is returned.
                    if (!(abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            8 -> (b as t_2).u(value as Int)
            // Runs the kind-7 algorithm on a w_2 state, with g as the pending amount and e as the
            // candidate source. Unlike kind 7, it sets no d flag before adding up.
            9 -> {
                val state = b as w_2
                var delta = -(value as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.a())) {
                    if (!(abs(state.g) <= 0.5f)) {
                        a0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    if (abs(state.g) > 0.5f) {
                        val pending = state.g
                        val rounded = pending.roundToInt()
                        var target: n_2? = null
                        val candidate = (state.e.value as n_2).f(rounded, !state.b)
                        if (candidate != null) {
                            val previous = state.c
                            if (previous != null) {
                                val next = previous.f(rounded, true)
                                if (next != null) {
                                    state.c = next
                                    target = candidate
                                }
                            } else {
                                target = candidate
                            }
                        }
                        if (target != null) {
                            state.f(target, state.b, true)
                            state.r.value = Unit
                            state.h(pending - state.g, target)
                        } else {
                            state.j?.k()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Logs the corruption and returns a new f0_2 built from serializer.a.a(null), with its
            // other two fields null, in place of the unreadable data.
            10 -> {
                val serializer = b as ec.g0_2
                val ex = value as q4.b_2
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                ec.f0_2(serializer.a.a(null), null, null)
            }
            // Builds a label from e[index] and b() of f[index]. Kind 17 does the same, but gets
            // the element through i(index).
            11 -> {
                val descriptor = b as ef.g_2
                val index = value as Int
                "${descriptor.e[index]}: ${descriptor.f[index].b()}"
            }
            12 -> c.c_2(b as f0.w_2, 1)
            13 -> c.c_2(b as f0.h0_2, 3)
            // A null predicate accepts every value; otherwise its c decides. Kind 24 uses the same
            // rule on the c field of a d_2.
            14 -> {
                val predicate = b as o1.e_2?
                if (predicate != null) predicate.c(value) else true
            }
            // Resolves a copy of the request with its first field set to null and the rest kept,
            // then returns the result's a.
            15 -> {
                val resolver = b as g3.e_2
                val request = value as o_2
                resolver.a(o_2(null, request.b, request.c, request.d, request.e)).a
            }
            16 -> {
                (b as g6.e_2).p = true
                Unit
            }
            17 -> {
                val descriptor = b as o0_2
                val index = value as Int
                "${descriptor.e[index]}: ${descriptor.i(index).b()}"
            }
            // Formats one line of an edit-command list. " > " marks the command that is identical
            // to the captured one, and three spaces keep the other lines aligned. Commit and
            // composing commands print only text length and cursor position, never the text.
            18 -> {
                val current = b as h3.g_2
                val command = value as h3.g_2
                val prefix = if (current === command) " > " else "   "
                val description = when (command) {
                    is h3.a_2 ->
                        "CommitTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is h3.w_2 ->
                        "SetComposingTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is v_2 -> command.toString()
                    is h3.e_2 -> command.toString()
                    is h3.f_2 -> command.toString()
                    is x_2 -> command.toString()
                    is h3.i -> "FinishComposingTextCommand()"
                    is h3.d_2 -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, which is why there is a
                        // fallback label.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                prefix + description
            }
            // Uses z_2.a, which is SemanticsPropertyReceiver.set, to store under key i0_2.c an
            // h0_2 built from Cursor, manager.a(), Middle and true.
            19 -> {
                val manager = b as u0.o_2
                (value as z2.z_2).a(i0_2.c, u0.h0_2(m0_2.Cursor, manager.a(), u0.g0_2.Middle, true))
                Unit
            }
            // Clamps the scroll so the offset stays within 0 to max, and returns the delta
            // actually applied. Example: offset 90, max 100 and delta 25 give a target of 115, so
            // the delta becomes 10. A delta of -120 gives -30, so it becomes -90.
            20 -> {
                val scroll = b as j0.x1_2
                var delta = value as Float
                val offset = scroll.a
                val target = offset.f() + delta
                val max = scroll.b
                if (target > max.f()) {
                    delta = max.f() - offset.f()
                } else if (target < 0.0f) {
                    delta = -offset.f()
                }
                offset.g(offset.f() + delta)
                delta
            }
            // Returns null when the entry has no destination or navigator.c gives null. Returns
            // the same entry when c gives back that destination. Otherwise it builds a new entry
            // through navigator.b().b for the returned destination, with arguments from
            // navigated.a(entryState.a()).
            21 -> {
                val navigator = b as l5.g0_2
                val entry = value as l5.j_2
                val entryState = entry.l
                val destination: u_2? = entry.b
                var result: Any? = null
                if (destination != null) {
                    entryState.a()
                    val navigated = navigator.c(destination)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.b().b(navigated, navigated.a(entryState.a()))
                        }
                    }
                }
                result
            }
            22 -> (b as p_2).invoke()
            // b() packs two floats as bits: the high 32 bits become the right bound and the low 32
            // bits the bottom bound, each truncated to Int. Example: 100.7 and 50.2 give bounds 0,
            // 0, 100, 50.
            23 -> {
                val drawable = b as Drawable
                val scope = value as a2.f_2
                val canvas = scope.x().B()
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.b() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.b() and 0xffffffffL).toInt()).toInt(),
                )
                drawable.draw(y1.c_2.a(canvas))
                Unit
            }
            24 -> {
                val predicate = (b as o1.d_2).c
                if (predicate != null) predicate.c(value) else true
            }
            25 -> (b as i1.l_2).d(value as Int)
            // Calls node.u with the builder and the value r2.j_2.h gives for the node and k0_2.b.
            26 -> {
                val node = b as p0.c_2
                val builder = value as l0.a_2
                node.u.invoke(builder, r2.j_2.h(node, k0_2.b))
                Unit
            }
            // The reverse of kind 26: the argument is the function and the captured builder is
            // what it is applied to.
            27 -> {
                @Suppress("UNCHECKED_CAST")
                (value as Function1<l0.a_2, Any?>).invoke(b as l0.a_2)
                Unit
            }
            // Any node that is not a p0.a_2 throws. For a match, the captured b_2 gets the node's
            // s, and true is returned.
            28 -> {
                val callback = b as b_2
                val node = value as d2_2
                if (node !is p0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.s)
                true
            }
            else -> {
                // Under the observer's lock g, the value is added to scope i with token d. The
                // recorded b0_2 in c is created on first use and then registered in f under scope
                // b. If i or its b is null, !! throws.
                val observer = b as p1.u_2
                synchronized(observer.g) {
                    val scope = observer.i!!
                    val currentScope = scope.b!!
                    val token = scope.d
                    var recorded = scope.c
                    if (recorded == null) {
                        recorded = b0_2()
                        scope.c = recorded
                        scope.f.m(currentScope, recorded)
                    }
                    scope.b(value, token, currentScope, recorded)
                }
                Unit
            }
        }
}
