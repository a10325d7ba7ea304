/*
 * Draws one item of a lazy list as a picker card when BloodGroupItemContent's variant is 1, and
 * returns Unit for every other variant. It reads the items, the selected value and the select
 * callback from the content object, marks the card selected when the option's memberId equals that
 * value, and reuses one ClickActionRunner stored in the composer's slots.
 */
package app.ui.screens

import family.MemberOption
import theme.AppColors

/**
 * BloodGroupItemContent's variant 1 (a MemberOption picker card), split off when its blood group variants 0
 * and 2 joined the build: MemberOption and y0.j3_2 are in no file.
 */
internal object BloodGroupItemContentBranches {
    fun h(content: BloodGroupItemContent, scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val groups = content.groups
        val selected = content.selected
        val onSelect = content.onSelect
        val unit = rd.a0_2.a
        val empty = b1.m_2.a
        when (content.variant) {
            1 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerImpl = composer as b1.k0_2
                val changedFlags = (changed as Number).toInt()
                // When the caller's bits under mask 6 are empty, they are filled here from the
                // composer's check on the scope: 2 or 4.
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composerImpl.f(itemScope)) 2 else 4)
                } else {
                    changedFlags
                }
                // Likewise for the position under mask 0x30: 32 or 16.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(position)) 32 else 16)
                }
                // The card is drawn unless the masked flags equal 146, e.g. dirty 146 skips to the
                // else branch.
                if (composerImpl.Q(dirty and 1, (dirty and 0x93) != 146)) {
                    // Position must lie within groups and point at a MemberOption, or the cast
                    // fails.
                    val option = groups[position] as MemberOption
                    composerImpl.Z(194608354)
                    // For this variant selected must hold a memberId, not a blood group label.
                    val isSelected = option.member.memberId == selected
                    val colors = y0.d7.u(
                        if (isSelected) AppColors.selectedBackground else AppColors.cardBackground,
                        composerImpl,
                        0,
                    )
                    val border = v.n_2.a(1f, if (isSelected) AppColors.primary else AppColors.border)
                    val modifier = b0.o1_2.o(r1.o_2.b, 190)
                    val invalid = composerImpl.f(onSelect) or composerImpl.h(option)
                    var onClick = composerImpl.N()
                    // A new runner is stored only when the callback or option differs or the slot
                    // holds the empty marker.
                    if (invalid || onClick === empty) {
                        onClick = ClickActionRunner(5, onSelect, option)
                        composerImpl.j0(onClick)
                    }
                    y0.d7.c(
                        onClick as ge.a_2, modifier, false, null, colors, null, border,
                        l1.l_2.d(-355209931, y0.j3_2(2, option, isSelected), composerImpl),
                        composerImpl, 100663344, 172,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            // Variants 3-5 (the search result rows) have joined BloodGroupItemContent.
            else -> return unit
        }
    }
}
