package app.navigation4

import b0.m1_2
import b0.o1_2
import b1.k0_2
import com.valtetro.app.R
import app.core.AppContextHolder
import y0.h1_2
import y0.ha_2
import y0.i1_2
import y0.i5_2
import y0.w

/** Composable content lambdas of the admin screens; [index] selects which one runs. */
class AdminButtonContent(@JvmField val index: Int) : ge.f_2 {
    /**
     * The branch is fixed by index when the instance is built. Any index outside 0..28, negatives
     * included, reaches the else branch. Each branch casts its three arguments to the types it
     * expects, so a caller that passes another type for its index gets a ClassCastException before
     * anything is emitted. Reordering or renumbering branches changes what every existing instance
     * renders.
     */
    override fun b(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // Both values are read once before the when, so every branch shares the same shape and
        // base modifier, including branches that never use them.
        val shape = y1.y_2.b
        val modifier = r1.o_2.b
        when (index) {
            // Kinds 0-28 (the other admin screens' labels, the search card and the upgrade dialog's) wait in
            // AdminButtonContentBranches.kt.
            in 0..28 -> Unit
            else -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed29 = arg3 as Int
                if (composer.Q(1 and changed29, (changed29 and 17) != 16)) {
                    val deleteIcon = v0.a_2.E()
                    val colorSchemeLocal = i1_2.a
                    // The local is read once for the icon tint and read again for the text colour,
                    // so within one pass both get the same w value.
                    val tint = (composer.j(colorSchemeLocal) as h1_2).w
                    i5_2.b(deleteIcon, null, o1_2.k(modifier, 18), tint, composer, 432, 0)
                    b0.d_2.e(composer, o1_2.o(modifier, 8))
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_delete_member_title), null, (composer.j(colorSchemeLocal) as h1_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
        }
        // Every composable branch returns this same value, including passes that go through
        // composer.T() instead of emitting content.
        return rd.a0_2.a
    }
}
