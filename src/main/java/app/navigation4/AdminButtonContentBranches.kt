/*
 * Runs one of several AdminButtonContent variants, chosen by index, each casting its three
 * arguments. The composable branches first pass the low bit and a masked compare of the changed
 * flags to the composer's Q. If Q returns true they emit, otherwise they call T. Kind 5 measures a
 * child and returns the measure scope's result. Every other index, listed or not, returns
 * rd.a0_2.a.
 */
package app.navigation4

import app.functions.j1_2
import app.functions.m1_2
import app.functions.o1_2
import app.functions.v0_2
import b1.k0_2
import app.family.n4_2
import com.valtetro.app.R
import core.AppContextHolder
import p2.p0_2
import p2.s0_2
import safety.SafetyColors
import app.upgrade.UpgradeDialogs
import app.ui2.d7
import app.ui2.h1_2
import app.ui2.ha_2
import app.ui2.i1_2
import app.ui2.i5_2
import app.ui2.rb_2
import app.ui2.sb_2
import y1.o0_2

// AdminButtonContent's kinds 1, 2, 5, 19, 20 and 25, split off when its last kind (the delete-member button's
// icon and label) joined the build (kinds 0, 3, 4, 8-13, 16-18, 21-24, 26 and 27, labels, and 7, 14, 15 and 28,
// the invite card's copy row, the health check and audit log cards and the move button, have joined it since; 6,
// an 8 dp list spacer, later).
fun AdminButtonContent.renderOther(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // These values are read once before the branch. Kinds 1, 2, 19, 20 and 25 use modifier,
        // and only kind 2 also uses shape.
        val shape = y1.y_2.b
        val modifier = r1.o_2.b
        when (index) {
            1 -> {
                val scope2 = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = arg2 as k0_2
                val changed2 = arg3 as Int
                // With changed2 = 16, Q gets 0 and false because 16 and 17 is 16. With changed2 =
                // 17, it gets 1 and true.
                if (composer.Q(changed2 and 1, (changed2 and 17) != 16)) {
                    d7.d(o1_2.d(modifier, 1.0f), null, null, null, null, ScreenComposables.bottomBarLambda, composer, 196614, 30)
                } else {
                    composer.T()
                }
            }
            2 -> {
                val state = arg1 as w.c_2
                val composer = arg2 as k0_2
                var changed3 = arg3 as Int
                // If bits 2 and 4 (mask 6) are both clear, 4 is added when composer.f(state) is
                // true, else 2. For example, 0 becomes 4, and 4 and 19 gives 0, which is not 18,
                // so Q gets true.
                if ((changed3 and 6) == 0) {
                    changed3 = changed3 or (if (composer.f(state)) 4 else 2)
                }
                if (composer.Q(changed3 and 1, (changed3 and 19) != 18)) {
                    b0.q_2.a(v.n_2.f(o1_2.e(o1_2.d(b0.d_2.t(modifier, 0.0f, w.e_2.l, 1), 1.0f), w.e_2.k), state.c, shape), composer, 0)
                } else {
                    composer.T()
                }
            }
            5 -> {
                val measureScope = arg1 as s0_2
                // The child in arg2 is measured with the a field of arg3. The placeable's a and b
                // fields become the first two arguments to y.
                val placeable = (arg2 as p0_2).e((arg3 as o3.a_2).a)
                return measureScope.y(placeable.a, placeable.b, sd.t_2.a, v.m1_2(10), b0.k_2(placeable, 13))
            }
            19 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = arg2 as k0_2
                val changed19 = arg3 as Int
                // Kinds 19, 20 and 25 have identical bodies. A change to one does not carry over
                // to the others.
                if (composer.Q(1 and changed19, (changed19 and 17) != 16)) {
                    b0.d_2.e(composer, b0.d_2.n(modifier))
                } else {
                    composer.T()
                }
            }
            20 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = arg2 as k0_2
                val changed20 = arg3 as Int
                if (composer.Q(1 and changed20, (changed20 and 17) != 16)) {
                    b0.d_2.e(composer, b0.d_2.n(modifier))
                } else {
                    composer.T()
                }
            }
            25 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = arg2 as k0_2
                val changed25 = arg3 as Int
                if (composer.Q(1 and changed25, (changed25 and 17) != 16)) {
                    b0.d_2.e(composer, b0.d_2.n(modifier))
                } else {
                    composer.T()
                }
            }
        }
        return rd.a0_2.a
}
