package app.ui.screens

import com.valtetro.app.R
import core.AppContextHolder
import safety.SafetyColors

// ScreenRenderer's indices other than 25 to 28 (the feedback and force-update screens, in the build): labels and
// icons of the news, events, documents, branch and tree screens. They wait on their areas'
// icon holders, the safety.SafetyColors tints and their strings.
fun ScreenRenderer.renderOther(p1: Any?, p2: Any?): Any {
        // Indices 2, 4, 14, 17, 20 and 22 build the same back icon. The else branch differs from
        // them only in tint and the 3072 flag, and it also catches negative indices and those
        // above 28.
        when (screenIndex) {
            0 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                // The second argument is read as (flags and 3) != 2, since the infix and binds
                // tighter than !=. Low bits 0b10 give false, and every other pair gives true.
                // Content is emitted only when p.Q returns true; otherwise p.T() runs.
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.news_input_message)
                    // The last argument 262142 is 2^18 - 2, so only bit 0 is clear, matching the
                    // one real value passed, msg.
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            1 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    // The trailing 12 differs from the 4 used with the back icons by bit 3 (value
                    // 8). It goes with a null description and a 0L colour here.
                    y0.i5_2.b(v0.c_2.P(), null, null, 0L, p, 48, 12)
                } else { p.T() } }
            2 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, SafetyColors.iconTint, p, 0, 4)
                } else { p.T() } }
            3 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.event_select_time)
                    // 262138 is 262142 with bit 2 (value 4) also cleared, matching the non-zero
                    // third argument, titleColor.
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
                    // This call passes 3072 rather than 0 in the slot before the trailing 4, as do
                    // the other literal-tint and else-branch icons.
                    y0.i5_2.b(iconRes, desc, null, y1.y_2.d(4280564587L), p, 3072, 4)
                } else { p.T() } }
            7 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.a_2.E()
                    val desc = AppContextHolder.application.getString(R.string.common_delete)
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
            else -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val iconRes = v0.h_2.o0()
                    val desc = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(iconRes, desc, null, y1.r_2.c, p, 3072, 4)
                } else { p.T() } }
        }
        return rd.a0_2.a
    }
