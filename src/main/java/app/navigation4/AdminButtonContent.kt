package app.navigation4

import b0.m1_2
import b0.o1_2
import b1.k0_2
import com.valtetro.app.R
import app.core.AppContextHolder
import app.safety.SafetyColors
import app.upgrade.UpgradeDialogColors as UpgradeDialogs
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
            0 -> {
                val scope = arg1 as b0.y_2
                val composer = arg2 as k0_2
                val changed = arg3 as Int
                // The second argument is false only when bit 16 of changed is set and bit 1 is
                // clear. For example, changed = 16 gives false, while 0, 1 and 17 give true. The
                // same test guards every composable branch below.
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.nav_search_no_results), b0.d_2.r(modifier, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140)
                } else {
                    composer.T()
                }
            }
            3 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed4 = arg3 as Int
                if (composer.Q(1 and changed4, (changed4 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.upgrade_view_options), null, 0L, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                } else {
                    composer.T()
                }
            }
            13 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed13 = arg3 as Int
                if (composer.Q(changed13 and 1, (changed13 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.common_cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            21 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed21 = arg3 as Int
                if (composer.Q(changed21 and 1, (changed21 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_approve), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            22 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed22 = arg3 as Int
                if (composer.Q(changed22 and 1, (changed22 and 17) != 16)) {
                    // Indices 22 and 23 are identical. The text colour is field w of the h1_2 read
                    // through i1_2.a, so it follows whatever value that local holds at composition
                    // time.
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_reject), null, (composer.j(i1_2.a) as h1_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            23 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed23 = arg3 as Int
                if (composer.Q(changed23 and 1, (changed23 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_reject), null, (composer.j(i1_2.a) as h1_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            24 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed24 = arg3 as Int
                if (composer.Q(changed24 and 1, (changed24 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.common_cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            9 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed9 = arg3 as Int
                if (composer.Q(1 and changed9, (changed9 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_generate_invite), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            11 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed11 = arg3 as Int
                if (composer.Q(1 and changed11, (changed11 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.succession_request_action), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            17 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed17 = arg3 as Int
                if (composer.Q(1 and changed17, (changed17 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_make_admin), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            18 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed18 = arg3 as Int
                if (composer.Q(1 and changed18, (changed18 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_make_member), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            8 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed8 = arg3 as Int
                if (composer.Q(1 and changed8, (changed8 and 17) != 16)) {
                    // Indices 8 and 10 render the same string in the same colour, and so do 13 and
                    // 24. Each index is still its own branch, so editing one leaves its twin
                    // unchanged.
                    ha_2.b(AppContextHolder.application.getString(R.string.succession_cancel), null, SafetyColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            10 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed10 = arg3 as Int
                if (composer.Q(1 and changed10, (changed10 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.succession_cancel), null, SafetyColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            12 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed12 = arg3 as Int
                if (composer.Q(1 and changed12, (changed12 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.succession_submit), null, SafetyColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            16 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed16 = arg3 as Int
                if (composer.Q(1 and changed16, (changed16 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_mark_late), null, SafetyColors.onButton, 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                } else {
                    composer.T()
                }
            }
            26 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed26 = arg3 as Int
                if (composer.Q(changed26 and 1, (changed26 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.common_ok), null, SafetyColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            27 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed27 = arg3 as Int
                if (composer.Q(changed27 and 1, (changed27 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.common_cancel), null, SafetyColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            4 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed5 = arg3 as Int
                if (composer.Q(1 and changed5, (changed5 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.upgrade_not_now), null, UpgradeDialogs.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.T()
                }
            }
            // Kinds 1, 2, 5-7, 14, 15, 19, 20, 25 and 28 (the other admin screens' cards, icons and spacers, the search
            // card's) wait in AdminButtonContentBranches.kt.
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
