/*
 * Supplies the bodies of many small Compose content lambdas through one class: the constructor's
 * index picks one branch of a single when, and that branch casts the three arguments to a scope, a
 * composer and an Int of change bits. Each drawing branch does its work only when composer.Q
 * accepts those bits; otherwise it calls composer.T(). Most branches draw one localized label,
 * sometimes tinted from SafetyColors, UpgradeDialogColors or the ColorScheme local, and a few put
 * an icon and a spacer before the text. Indices 14 and 15 build a whole card row by hand, opening
 * a row, a badge box and a text column on the composer and closing them in reverse order. Index 7
 * builds its copy icon on first use and keeps it in the shared field v0.g_2.d for later runs.
 */
package app.navigation4

import b0.m1_2
import b0.o1_2
import b1.k0_2
import com.valtetro.app.R
import app.core.AppContextHolder
import app.safety.SafetyColors
import app.upgrade.UpgradeDialogColors as UpgradeDialogs
import y0.ha_2
import y0.i1_2
import y0.i5_2
import y0.w
import app.family.n4_2
import b0.j1_2
import b0.v0_2
import e2.a
import e2.b
import e2.c
import e2.d
import e2.e
import e2.i
import e2.m
import e2.n
import y0.j
import y0.l
import y0.sb_2
import y1.o0_2

/** Composable content lambdas of the admin screens; [index] selects which one runs. */
class AdminButtonContent(@JvmField val index: Int) : ge.f_2 {
    /**
     * Runs the branch chosen by index and returns the same rd.a0_2.a for every index, including
     * the ones that draw nothing. Callers must pass a scope object of the type the chosen branch
     * casts to. Indices 0, 14 and 15 take b0.y_2, index 6 takes LazyItemScope, and all others take
     * m1_2. A mismatched scope, or a third argument that is not an Int, throws at the cast before
     * anything is drawn.
     */
    override fun b(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // Read once per call and used only by the badge backgrounds of indices 14 and 15.
        val shape = y1.y_2.b
        // The base modifier that every branch chains from, with o1_2, b0.d_2 and v1.f_2 calls
        // adding sizes and padding.
        val modifier = r1.o_2.b
        // Indices 1, 2, 5, 19, 20 and 25 land on the in 0..28 arm and draw nothing here. Any index
        // below 0 or above 28 falls through to the delete-member branch at the end.
        when (index) {
            0 -> {
                // For this index, the cast alone ties the first argument to b0.y_2.
                val scope = arg1 as b0.y_2
                val composer = arg2 as k0_2
                val changed = arg3 as Int
                // The gate gets the low bit and whether bits 0 and 4 together differ from 16. For
                // example, changed = 16 gives Q(0, false), and changed = 17 gives Q(1, true),
                // because 17 and 17 is 17. The same test is repeated in every drawing branch
                // below.
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    // This is the only text-only branch that gives its label a modifier,
                    // b0.d_2.r(modifier, 14). The string is looked up again from the application
                    // resources each time the branch runs.
                    ha_2.b(AppContextHolder.application.getString(R.string.nav_search_no_results), b0.d_2.r(modifier, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140)
                } else {
                    // Every drawing branch takes this fallback whenever the gate returns false.
                    composer.T()
                }
            }
            3 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed4 = arg3 as Int
                if (composer.Q(1 and changed4, (changed4 and 17) != 16)) {
                    // Indices 3 and 16 are the text branches that pass a g3.j_2 value as the fifth
                    // argument, and both also pass 1572864 where the plain labels pass 0. Change
                    // these two together when editing either case.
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
                    // Indices 13 and 24 draw the same cancel label in the default colour. Index 27
                    // draws that label too, but in SafetyColors.textSecondary.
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
                    // Indices 22 and 23 are identical. The text colour is field w of the androidx.compose.material3.ColorScheme read
                    // through i1_2.a, so it follows whatever value that local holds at composition
                    // time.
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_reject), null, (composer.j(i1_2.a) as androidx.compose.material3.ColorScheme).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            23 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed23 = arg3 as Int
                if (composer.Q(changed23 and 1, (changed23 and 17) != 16)) {
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_reject), null, (composer.j(i1_2.a) as androidx.compose.material3.ColorScheme).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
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
                    // This is a plain label with default colour and the 262142 mask shared by the
                    // other uncoloured text branches. The coloured branches pass 262138 instead.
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
                    // Indices 8 and 10 draw the same succession-cancel label in
                    // SafetyColors.accent. Index 12 uses that colour for the submit label.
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
                    // This is the only label tinted with SafetyColors.onButton, and it is one of
                    // the two that carry a g3.j_2 weight value.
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
                    // The OK label is tinted SafetyColors.secondary, unlike the other
                    // confirm-style labels, which use defaults.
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
                    // UpgradeDialogs is the import alias of UpgradeDialogColors. This branch alone
                    // passes 384 in the first flags position, next to a colour argument.
                    ha_2.b(AppContextHolder.application.getString(R.string.upgrade_not_now), null, UpgradeDialogs.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.T()
                }
            }
            6 -> {
                // This is the only branch cast to LazyItemScope, so this index must be used as a
                // lazy-list item body.
                val scope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = arg2 as k0_2
                val changed6 = arg3 as Int
                if (composer.Q(1 and changed6, (changed6 and 17) != 16)) {
                    // The branch emits a single spacer through b0.d_2.e and draws no text.
                    b0.d_2.e(composer, o1_2.e(modifier, 8))
                } else {
                    composer.T()
                }
            }
            7 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed7 = arg3 as Int
                if (composer.Q(1 and changed7, (changed7 and 17) != 16)) {
                    // Build the rounded content-copy icon once and cache it
                    var copyIcon = v0.g_2.d
                    if (copyIcon == null) {
                        // The name string and the four 24.0f sizes go to the builder. Every
                        // coordinate used below stays inside 0..24.
                        val builder = e2.e_2("Rounded.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = o0_2(y1.r_2.b)
                        val path = n4_2(2)
                        path.i(15.0f, 20.0f)
                        path.d(5.0f)
                        path.m(7.0f)
                        path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.e(0.0f)
                        path.b(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f)
                        path.n(13.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(10.0f)
                        path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.n(0.0f)
                        path.b(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f)
                        path.a()
                        path.i(20.0f, 16.0f)
                        path.m(4.0f)
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.d(9.0f)
                        path.b(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f)
                        path.n(12.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(9.0f)
                        path.b(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f)
                        path.a()
                        path.i(18.0f, 16.0f)
                        path.d(9.0f)
                        path.m(4.0f)
                        path.e(9.0f)
                        path.m(16.0f)
                        path.a()
                        e2.e_2.a(builder, path.b, 0, fill)
                        copyIcon = builder.b()
                        v0.g_2.d = copyIcon
                    }
                    // Draws the icon, then an 8-unit spacer, then the label, so the icon comes
                    // first in the parent scope.
                    i5_2.b(copyIcon, null, o1_2.k(modifier, 17), 0L, composer, 432, 8)
                    b0.d_2.e(composer, o1_2.o(modifier, 8))
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_copy_invite), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            14 -> {
                // The card branches cast to b0.y_2, the same scope type as index 0.
                val cardScope = arg1 as b0.y_2
                val composer = arg2 as k0_2
                val changed14 = arg3 as Int
                if (composer.Q(changed14 and 1, (changed14 and 17) != 16)) {
                    // Row node: icon badge, text column and trailing icon
                    val rowModifier = b0.d_2.r(modifier, 14)
                    val rowLayout = j1_2.a(b0.i.a, r1.b_2.o, composer, 48)
                    val rowHash = composer.T
                    // Folds the upper 32 bits into the lower 32 before narrowing to Int. For
                    // example, 0x1_0000_0002 becomes 1 xor 2 = 3. The same fold is repeated for
                    // the box and the column.
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composer.l()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = r2.e_2.b
                    // Opens a node. When composer.S is true, it calls k with the shared factory,
                    // and otherwise it calls m0. Each of the three c0 calls in this branch is
                    // matched by a later p(true).
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    // These setter handles are read from r2.e_2 once. They are then reused, in the
                    // same order, for the box and the column.
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, rowLayout)
                    val setLocals = r2.e_2.d
                    b1.s_2.E(composer, setLocals, rowLocals)
                    val setKeyHash = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash, rowKeyHash)
                    val setKeyHashFlag = r2.e_2.g
                    // The flag handle goes through b1.s_2.A rather than E and carries no value of
                    // its own.
                    b1.s_2.A(composer, setKeyHashFlag)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, materialized)
                    // Round badge behind the leading icon
                    val backgroundModifier = v.n_2.f(v1.f_2.b(o1_2.k(modifier, 42), i0.e_2.a), y1.y_2.d(4293063908L), shape)
                    val boxLayout = b0.q_2.d(r1.b_2.e, false)
                    val boxHash = composer.T
                    val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                    val boxLocals = composer.l()
                    val materialized2 = r1.a_2.c(composer, backgroundModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, boxLayout)
                    b1.s_2.E(composer, setLocals, boxLocals)
                    wb.a_2.l(boxKeyHash, composer, setKeyHash, composer, setKeyHashFlag)
                    b1.s_2.E(composer, setModifier, materialized2)
                    i5_2.b(v0.b_2.w(), null, null, y1.y_2.d(4281236786L), composer, 3120, 4)
                    // Closes the badge box, the innermost open node, so the spacer that follows
                    // becomes a child of the row again.
                    composer.p(true)
                    b0.d_2.e(composer, o1_2.o(modifier, 12))
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text column takes this weight modifier instead of starting from the base
                    // modifier.
                    val weightModifier = v0_2(1.0f, true)
                    val columnLayout = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val columnHash = composer.T
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composer.l()
                    val materialized3 = r1.a_2.c(composer, weightModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, columnLayout)
                    b1.s_2.E(composer, setLocals, columnLocals)
                    wb.a_2.l(columnKeyHash, composer, setKeyHash, composer, setKeyHashFlag)
                    b1.s_2.E(composer, setModifier, materialized3)
                    // The typography local is read once into a variable, and both labels read it
                    // through composer.j.
                    val typographyLocal = sb_2.a
                    // The title uses field j and the description field l of the value read through
                    // sb_2.a. That value is cast to androidx.compose.material3.Typography, which throws ClassCastException if
                    // something of another type is provided there.
                    ha_2.b(AppContextHolder.getString(R.string.admin_health_check), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal) as androidx.compose.material3.Typography).j, y1.y_2.d(4281236786L), 0L, g3.j_2.f, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
                    ha_2.b(AppContextHolder.getString(R.string.admin_health_check_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal) as androidx.compose.material3.Typography).l, SafetyColors.textSecondary, 0L, null, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070)
                    // Closes the text column, so the trailing icon is placed in the row after it.
                    composer.p(true)
                    i5_2.b(v0.b_2.w(), null, o1_2.k(modifier, 18), y1.y_2.d(4281236786L), composer, 3504, 0)
                    // Closes the row. This third p(true) balances the third c0, so the composer is
                    // left at the depth it had on entry.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            15 -> {
                // Index 15 follows index 14 step for step, differing only in strings, colours and
                // the badge icon. Structural edits must be made in both branches.
                val cardScope2 = arg1 as b0.y_2
                val composer = arg2 as k0_2
                val changed15 = arg3 as Int
                if (composer.Q(changed15 and 1, (changed15 and 17) != 16)) {
                    // Row node: icon badge, text column and trailing icon
                    val rowModifier2 = b0.d_2.r(modifier, 14)
                    val rowLayout2 = j1_2.a(b0.i.a, r1.b_2.o, composer, 48)
                    val rowHash2 = composer.T
                    val rowKeyHash2 = (rowHash2 xor (rowHash2 ushr 32)).toInt()
                    val rowLocals2 = composer.l()
                    val materialized4 = r1.a_2.c(composer, rowModifier2)
                    val factory2 = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory2)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy2 = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy2, rowLayout2)
                    val setLocals2 = r2.e_2.d
                    b1.s_2.E(composer, setLocals2, rowLocals2)
                    val setKeyHash2 = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash2, rowKeyHash2)
                    val setKeyHashFlag2 = r2.e_2.g
                    b1.s_2.A(composer, setKeyHashFlag2)
                    val setModifier2 = r2.e_2.c
                    b1.s_2.E(composer, setModifier2, materialized4)
                    // Round badge behind the leading icon
                    val backgroundModifier2 = v.n_2.f(v1.f_2.b(o1_2.k(modifier, 42), i0.e_2.a), SafetyColors.accentContainer, shape)
                    val boxLayout2 = b0.q_2.d(r1.b_2.e, false)
                    val boxHash2 = composer.T
                    val boxKeyHash2 = (boxHash2 xor (boxHash2 ushr 32)).toInt()
                    val boxLocals2 = composer.l()
                    val materialized5 = r1.a_2.c(composer, backgroundModifier2)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory2)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy2, boxLayout2)
                    b1.s_2.E(composer, setLocals2, boxLocals2)
                    wb.a_2.l(boxKeyHash2, composer, setKeyHash2, composer, setKeyHashFlag2)
                    b1.s_2.E(composer, setModifier2, materialized5)
                    // The badge icon here is v0.b_2.z(), tinted SafetyColors.accent and drawn
                    // without a size modifier.
                    i5_2.b(v0.b_2.z(), null, null, SafetyColors.accent, composer, 48, 4)
                    composer.p(true)
                    b0.d_2.e(composer, o1_2.o(modifier, 12))
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier2 = v0_2(1.0f, true)
                    val columnLayout2 = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val columnHash2 = composer.T
                    val columnKeyHash2 = (columnHash2 xor (columnHash2 ushr 32)).toInt()
                    val columnLocals2 = composer.l()
                    val materialized6 = r1.a_2.c(composer, weightModifier2)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory2)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy2, columnLayout2)
                    b1.s_2.E(composer, setLocals2, columnLocals2)
                    wb.a_2.l(columnKeyHash2, composer, setKeyHash2, composer, setKeyHashFlag2)
                    b1.s_2.E(composer, setModifier2, materialized6)
                    val typographyLocal2 = sb_2.a
                    // The title keeps the g3.j_2.f weight and mask from index 14 but takes
                    // SafetyColors.textPrimary.
                    ha_2.b(AppContextHolder.getString(R.string.admin_audit_log), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal2) as androidx.compose.material3.Typography).j, SafetyColors.textPrimary, 0L, g3.j_2.f, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
                    ha_2.b(AppContextHolder.getString(R.string.admin_audit_log_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal2) as androidx.compose.material3.Typography).l, SafetyColors.textSecondary, 0L, null, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070)
                    composer.p(true)
                    // The trailing icon is drawn without a size modifier and tinted
                    // SafetyColors.secondary, unlike index 14's size-18 icon.
                    i5_2.b(v0.b_2.w(), null, null, SafetyColors.secondary, composer, 48, 4)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            28 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed28 = arg3 as Int
                if (composer.Q(changed28 and 1, (changed28 and 17) != 16)) {
                    // Index 28 follows index 7's order of icon, 8-unit spacer and label, with an
                    // icon of size 18 from v0.d_2.D().
                    i5_2.b(v0.d_2.D(), null, o1_2.k(modifier, 18), 0L, composer, 432, 8)
                    b0.d_2.e(composer, o1_2.o(modifier, 8))
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_move_member), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            // Kinds 1, 2, 5, 19, 20 and 25 (the search card's, a measure, spacers) wait in AdminButtonContentBranches.kt.
            in 0..28 -> Unit
            else -> {
                // Reached by every index below 0 or above 28, not by any value inside 0..28.
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed29 = arg3 as Int
                if (composer.Q(1 and changed29, (changed29 and 17) != 16)) {
                    val deleteIcon = v0.a_2.E()
                    val colorSchemeLocal = i1_2.a
                    val tint = (composer.j(colorSchemeLocal) as androidx.compose.material3.ColorScheme).w
                    i5_2.b(deleteIcon, null, o1_2.k(modifier, 18), tint, composer, 432, 0)
                    b0.d_2.e(composer, o1_2.o(modifier, 8))
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_delete_member_title), null, (composer.j(colorSchemeLocal) as androidx.compose.material3.ColorScheme).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
        }
        // Each path, drawn, skipped or no-op, ends here with the same value.
        return rd.a0_2.a
    }
}
