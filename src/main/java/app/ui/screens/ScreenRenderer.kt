package app.ui.screens

import com.valtetro.app.R
import app.context.AppContextHolder

// Each index selects one small piece of composable content (a label, an icon or the launcher image).
class ScreenRenderer(val screenIndex: Int) : ge.e_2 {
    /**
     * Every branch casts p1 to b1.k0_2 and p2 to Int, so any other argument types throw
     * ClassCastException. The result is always rd.a0_2.a, whichever index ran.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (screenIndex) {
            27 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    // Inline box layout holding the launcher image
                    val measurePolicy = b0.q_2.d(r1.b_2.e, false)
                    // The 64-bit p.T is folded to 32 bits by XOR-ing its halves. For example,
                    // 0x0000000100000002 gives 1 xor 2 = 3.
                    val keyHash = p.T
                    val hashCode = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.l()
                    val modifier = r1.a_2.c(p, r1.o_2.b)
                    val factory = r2.e_2.b
                    // p.c0() here and p.p(true) at the end bracket this box. Emitting anything
                    // between them places it inside, and removing either call unbalances them.
                    p.c0()
                    // Only one of k(factory) or m0() runs per pass, depending on p.S. The setters
                    // below run in both cases.
                    if (p.S) {
                        p.k(factory)
                    } else {
                        p.m0()
                    }
                    // These five setters run in a fixed order on every pass: measure policy, local
                    // map, hash, the A call, then modifier.
                    b1.s_2.E(p, r2.e_2.e, measurePolicy)
                    b1.s_2.E(p, r2.e_2.d, localMap)
                    b1.s_2.E(p, r2.e_2.f, hashCode)
                    b1.s_2.A(p, r2.e_2.g)
                    b1.s_2.E(p, r2.e_2.c, modifier)
                    // The image is drawn after the setters and before p.p(true), so it is the
                    // box's only child. Its size argument is 78.
                    v.n_2.c(v0.a_2.L(R.drawable.ic_launcher_foreground, p), b0.o1_2.k(r1.o_2.b, 78), null, null, 0.0F, p, 440)
                    p.p(true)
                } else { p.T() } }
            28 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.force_update_required)
                    // This label alone passes a modifier, a size from a.a_2.u(13) and g3.j_2.e,
                    // with its own flag value 1597872 and mask 262056.
                    y0.ha_2.b(msg, b0.d_2.s(r1.o_2.b, 14, 6), y1.r_2.c, a.a_2.u(13), g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, p, 1597872, 0, 262056)
                } else { p.T() } }
            25 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = m6.g_2.H()
                    y0.i5_2.b(iconRes, null, null, y1.r_2.c, p, 3120, 4)
                } else { p.T() } }
            26 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.feedback_description_placeholder)
                    // 384 replaces the 0 used by the other labels in this slot, alongside the
                    // literal colour and mask 262138.
                    y0.ha_2.b(msg, null, y1.y_2.d(4291607456L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 384, 0, 262138)
                } else { p.T() } }
            // The other indices (labels and icons of the news, events, documents, branch and tree screens)
            // wait in ScreenRendererBranches.kt.
            else -> Unit
        }
        return rd.a0_2.a
    }
}
