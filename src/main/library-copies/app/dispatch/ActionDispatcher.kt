/*
 * Runs one of several fixed actions on a single stored target, chosen by the integer kind given at
 * construction. invoke casts the target to the type its branch expects and returns Unit unless the
 * branch sets a result. Kinds 6, 7, 12 and 15 return true, kind 1 returns a HashSet, and a kind
 * with no branch does nothing and returns Unit.
 */
package app.dispatch

import app.ui2.AncestryResult

// Library kinds of ActionDispatcher (Compose, Coil and lifecycle internals), moved out of the build verbatim.
class ActionDispatcher(private val target: Any?, private val kind: Int) :
    () -> Any? {
    /**
     * This constructor fixes kind 12, so its first argument becomes the target that invoke calls.
     */
    constructor(b: y0.i4_2?, h: s2.h2_2?) : this(b, 12)

    override operator fun invoke(): Any? {
        var res: Any? = Unit
        when (kind) {
            0 -> { val owner = target as DocumentUploader
                   // Each run adds a new ChatSession instance, so repeated invocations register
                   // separate observers on the same lifecycle.
                   owner.lifecycle().addObserver(ChatSession(owner, 0)) }
            // The set is built from each item's value, so equal values collapse into one entry.
            1 -> res = (target as AncestryResult).items.map { it.value() }.toHashSet()
            4 -> res = t.d_2.o((target as re.b0_2).d())
            5 -> { val state = target as t.b1_2
                state.g = state.f?.let { (it.l.value as Number).toLong() } ?: 0L }
            6 -> { val item = target as t0.i
                item.G = null
                r2.j_2.n(item)
                r2.j_2.m(item)
                r2.j_2.l(item)
                res = true }
            7 -> { val item = target as t0.m_2
                item.D = null
                r2.j_2.n(item)
                r2.j_2.m(item)
                r2.j_2.l(item)
                res = true }
            8 -> { val state = target as v.z1_2
                val r = r2.j_2.h(state, v.n1_2.a) as v.j_2?
                state.D = r
                state.E = if (r != null) v.i(r.a, r.b, r.c, r.d) else null }
            9 -> res = j.f_2(target as v6.a_2, 1)
            10 -> r2.j_2.l(target as x0.a_2)
            11 -> { val state = target as y0.f1_2
                re.d0_2.y(state.l0(), null, cd.z1_2(state, null, 15), 3) }
            12 -> { (target as y0.i4_2).invoke()
                res = true }
            13 -> res = o3.f_2(a.a_2.x(z0.u0_2.d, z0.u0_2.e, (target as z0.t0_2).invoke()))
            14 -> (target as y0.k8_2).m.value as Boolean
            15 -> { val marker = target as y0.o8_2
                if (marker.b.w()) {
                    marker.b.resumeWith(Result.success(y0.z8_2.Dismissed))
                }
                res = true }
            16 -> (target as cd.s2_2).f(0)
            // The safe call makes kind 17 do nothing when the target is null.
            17 -> (target as s2.h2_2?)?.let { (it as s2.l1_2).a() }
        }
        return res
    }
}
