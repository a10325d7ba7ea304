/*
 * Maps an integer index to one fixed piece of composable content: a text label from a string
 * resource, an icon with a description and tint, or the launcher foreground image inside an inline
 * box. The index is fixed at construction, so each instance always draws the same item whenever it
 * is invoked. `invoke` casts its two arguments, passes two bits of the Int to `p.Q`, and either
 * draws its item or calls `p.T()` instead. Strings are read through `AppContextHolder.application`
 * on each draw, so that holder must be set before any instance is invoked.
 */
package app.ui.screens

import com.valtetro.app.R
import app.context.AppContextHolder
import app.safety.SafetyColors

// Each index selects one small piece of composable content (a label, an icon or the launcher image).
class ScreenRenderer(val screenIndex: Int) : ge.e_2 {
    /**
     * Both casts use `as`, so a first argument that is not a `b1.k0_2` or a second that is not an
     * Int throws ClassCastException before any branch runs. Every branch repeats the same gate,
     * and only the drawing call inside it differs.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        // Indices 0 to 28 each have their own branch; any other value, including a negative one,
        // falls into `else`, which draws a back icon.
        when (screenIndex) {
            0 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                // `p.Q` receives the low bit of `flags` and whether the two low bits differ from
                // 2. For flags = 2 that is (0, false); for flags = 3 it is (1, true); for flags =
                // 0 it is (0, true). When it returns false, only `p.T()` runs and nothing is
                // drawn.
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.news_input_message)
                    // Plain text call with all styling arguments left at 0L, null, 0 or false and
                    // a final mask of 262142. Cases 5, 8 to 12, 15 and 16 use the same shape with
                    // a different string.
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            1 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    // Icon with a null description. The 48 and 12 here differ from the 0 and 4
                    // used by the described icons; case 13 uses the same pair.
                    y0.i5_2.b(v0.c_2.P(), null, null, 0L, p, 48, 12)
                } else { p.T() } }
            2 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    // Back icon with `SafetyColors.iconTint` and trailing 0 and 4. Cases 4, 14,
                    // 17, 20 and 22 are identical, so changing this look means editing all six
                    // branches. The `else` branch differs from them.
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            3 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.event_select_time)
                    // Text with `SafetyColors.titleColor` as the third argument. The final mask is
                    // 262138, which is 4 less than the 262142 used when that argument is 0L. Cases
                    // 18 and 19 follow this same pairing.
                    y0.ha_2.b(msg, null, SafetyColors.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262138)
                } else { p.T() } }
            4 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            5 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_upload)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            6 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.g_2.G()
                    val desc = AppContextHolder.application.getString(R.string.doc_open)
                    // Tint comes from a literal Long passed through `y1.y_2.d` instead of a
                    // `SafetyColors` field, and the call passes 3072 where the token-tinted icons
                    // pass 0.
                    y0.i5_2.b(iconRes, desc, null, y1.y_2.d(4280564587L), p, 3072, 4)
                } else { p.T() } }
            7 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.a_2.E()
                    val desc = AppContextHolder.application.getString(R.string.common_delete)
                    // Same icon source as case 21, but tinted with `SafetyColors.deleteTint` and
                    // described by the generic delete string.
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.deleteTint, p, 0, 4)
                } else { p.T() } }
            8 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_delete_title)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            9 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_save_title)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            10 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_title)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            11 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_description)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            12 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_type)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            13 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    y0.i5_2.b(v0.e_2.F(), null, null, 0L, p, 48, 12)
                } else { p.T() } }
            14 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            15 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_tab_my)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            16 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.doc_tab_family)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            17 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            18 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.event_delete_title)
                    y0.ha_2.b(msg, null, SafetyColors.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262138)
                } else { p.T() } }
            19 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.event_delete_description)
                    // The body text of the event delete dialog uses
                    // `SafetyColors.descriptionColor` where its title in case 18 uses
                    // `titleColor`.
                    y0.ha_2.b(msg, null, SafetyColors.descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262138)
                } else { p.T() } }
            20 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            21 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.a_2.E()
                    val desc = AppContextHolder.application.getString(R.string.event_delete_content_description)
                    // Reuses the icon from case 7 with an event-specific description and a
                    // literal-derived tint, again paired with 3072.
                    y0.i5_2.b(iconRes, desc, null, y1.y_2.d(4289724448L), p, 3072, 4)
                } else { p.T() } }
            22 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            23 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.d_2.B()
                    val desc = AppContextHolder.application.getString(R.string.branch_title)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            24 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.c_2.R()
                    val desc = AppContextHolder.application.getString(R.string.tree_open_profile)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.profileIconTint, p, 0, 4)
                } else { p.T() } }
            25 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = m6.g_2.H()
                    // Only icon without a content description that also sets a tint; it passes
                    // 3120, which is 3072 plus 48.
                    y0.i5_2.b(iconRes, null, null, y1.r_2.c, p, 3120, 4)
                } else { p.T() } }
            26 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.feedback_description_placeholder)
                    // Placeholder text uses a literal-derived color and 384 in the position where
                    // the other text calls pass 0.
                    y0.ha_2.b(msg, null, y1.y_2.d(4291607456L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 384, 0, 262138)
                } else { p.T() } }
            27 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    // Inline box layout holding the launcher image
                    val measurePolicy = b0.q_2.d(r1.b_2.e, false)
                    val keyHash = p.T
                    // Folds the 64-bit `p.T` value into an Int by XOR-ing its high half into its
                    // low half. For example, 0x1_0000_0002 becomes 0x1_0000_0003 after the XOR,
                    // and `toInt()` keeps 3.
                    val hashCode = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.l()
                    val modifier = r1.a_2.c(p, r1.o_2.b)
                    val factory = r2.e_2.b
                    // `p.c0()` here and `p.p(true)` after the image bracket the whole box, so the
                    // image call sits between them.
                    p.c0()
                    // If `p.S` is true, the factory is handed to `p.k`; otherwise `p.m0()` is
                    // called. Both paths then run the same five `b1.s_2` calls.
                    if (p.S) {
                        p.k(factory)
                    } else {
                        p.m0()
                    }
                    // Pushes the measure policy, local map, folded hash and modifier under
                    // separate `r2.e_2` keys. The hash computed above is consumed only here.
                    b1.s_2.E(p, r2.e_2.e, measurePolicy)
                    b1.s_2.E(p, r2.e_2.d, localMap)
                    b1.s_2.E(p, r2.e_2.f, hashCode)
                    b1.s_2.A(p, r2.e_2.g)
                    b1.s_2.E(p, r2.e_2.c, modifier)
                    // Draws the launcher foreground drawable, loaded through `v0.a_2.L` with `p`,
                    // with `r1.o_2.b` passed through `b0.o1_2.k` with 78. The two null arguments
                    // and 0.0F are left at those values.
                    v.n_2.c(v0.a_2.L(R.drawable.ic_launcher_foreground, p), b0.o1_2.k(r1.o_2.b, 78), null, null, 0.0F, p, 440)
                    p.p(true)
                } else { p.T() } }
            28 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.force_update_required)
                    // The only text call that supplies a modifier, a size from `a.a_2.u(13)` and
                    // `g3.j_2.e`, with masks 1597872 and 262056 that differ from every other text
                    // branch. Changing which arguments are passed here means these two numbers
                    // must be kept consistent with them.
                    y0.ha_2.b(msg, b0.d_2.s(r1.o_2.b, 14, 6), y1.r_2.c, a.a_2.u(13), g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, p, 1597872, 0, 262056)
                } else { p.T() } }
            else -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    // Unlike the numbered back icons, this fallback is tinted with `y1.r_2.c` and
                    // passes 3072.
                    y0.i5_2.b(iconRes, desc, null, y1.r_2.c, p, 3072, 4)
                } else { p.T() } }
        }
        // The same `rd.a0_2.a` value is returned whichever branch ran, including when nothing was
        // drawn.
        return rd.a0_2.a
    }
}
