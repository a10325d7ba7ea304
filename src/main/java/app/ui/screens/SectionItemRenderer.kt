/*
 * Renders one fixed piece of UI, picked by the index each instance is built with, through the
 * three-argument b method of ge.f_2. b switches on index. Nearly every branch casts its arguments
 * to a scope, a b1.k0_2 composer and an Int flag word, then either draws its content or calls
 * composer.T(), depending on composer.Q. Text comes from string resources read through
 * AppContextHolder or v0.b_2.G. It is handed to TermsScreens.showHeading, v0.g_2, v0.f_2 or
 * y0.ha_2.b. No state is kept beyond index, so one instance can be called any number of times and
 * each call runs the same branch again.
 */
package app.ui.screens

import com.valtetro.app.R
import app.context.AppContextHolder
import y0.k
import y0.l
import y0.m

/**
 * Content lambdas for list items, buttons and layouts, selected by [index].
 */
class SectionItemRenderer(@JvmField val index: Int) : ge.f_2 {
    /**
     * Draws content or measures a layout, chosen by index. The three arguments take a different
     * shape per index: 20-23, 28 and every unmatched index want a b0.m1_2 first; 24 wants a
     * b0.y_2; 26 and 27 want a measure scope, a measurable and constraints; all other indexes want
     * a androidx.compose.foundation.lazy.LazyItemScope. A mismatched argument fails the Kotlin `as` cast with a ClassCastException before
     * anything is drawn.
     */
    override fun b(first: Any?, second: Any?, third: Any?): Any {
        // index is matched exactly against each label, so the out-of-order placement of 28, 24 and
        // 25 has no effect on which branch runs. Any index not listed, such as 29 or -1, falls to
        // else. Branches 26 and 27 return at once without casting or reading any argument, so no
        // argument shape is checked for them.
        return when (index) {
            // 26 and 27 (material3's measure policies) are in src/main/library-copies.
            26, 27 -> rd.a0_2.a
            0 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                // Q gets bit 0 of changed and whether the 0x01 and 0x10 bits together differ from
                // 0x10 alone. For example, changed = 16 gives Q(0, false), changed = 17 gives Q(1,
                // true) and changed = 0 gives Q(0, true). Content is drawn only when Q returns
                // true; otherwise composer.T() runs. Every other drawing branch repeats this exact
                // test, so a change to it must be made in all of them.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 0 passes an icon from v0.b_2.x(), a title and a description, both
                    // resolved through AppContextHolder.getString before the call, and a trailing
                    // 0.
                    v0.f_2.w(
                        v0.b_2.x(),
                        AppContextHolder.getString(R.string.search_events),
                        AppContextHolder.getString(R.string.search_events_description),
                        composer,
                        0
                    )
                } else {
                    composer.T()
                }
                // Every branch returns this same rd.a0_2.a whether content was drawn or not, so a
                // caller cannot learn from the result which path ran.
                rd.a0_2.a
            }
            1 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 1, 2 and 4 send their text to v0.g_2.h, while 3 and 5 send theirs
                    // to v0.g_2.e. In all five the string is looked up on each call that draws,
                    // not cached in the instance.
                    val text = AppContextHolder.application.getString(R.string.insights_age_distribution)
                    v0.g_2.h(text, composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            2 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.insights_heritage)
                    v0.g_2.h(text, composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            3 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.insights_ancestry_setup_prompt)
                    // Branch 3 shares v0.g_2.e with branch 5. Moving a string from e to h changes
                    // which of the two helpers draws it.
                    v0.g_2.e(text, composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            4 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.insights_upcoming)
                    v0.g_2.h(text, composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            5 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.insights_heritage_unavailable)
                    v0.g_2.e(text, composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            6 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 6 to 14 and 17 to 19 make the same call with a different resource
                    // pair: a terms_section_* title and the terms_body_* text with the same
                    // suffix. Both are resolved before showHeading runs. Keep the suffixes matched
                    // when adding or editing a section.
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_acceptable_use), AppContextHolder.getString(R.string.terms_body_acceptable_use), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            7 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_admin), AppContextHolder.getString(R.string.terms_body_admin), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            8 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_ownership), AppContextHolder.getString(R.string.terms_body_ownership), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            9 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_privacy), AppContextHolder.getString(R.string.terms_body_privacy), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            10 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Like its neighbours, this branch differs from the others only in the
                    // resource pair. The index-to-section mapping is fixed here, so renumbering a
                    // branch changes what every instance built with that number shows.
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_termination), AppContextHolder.getString(R.string.terms_body_termination), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            11 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_disclaimer), AppContextHolder.getString(R.string.terms_body_disclaimer), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            12 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_liability), AppContextHolder.getString(R.string.terms_body_liability), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            13 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_changes), AppContextHolder.getString(R.string.terms_body_changes), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            14 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_contact), AppContextHolder.getString(R.string.terms_body_contact), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            15 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 15 reads no string. It makes a single b0.d_2.e call, with b0.o1_2.e
                    // applied to r1.o_2.b and 16.
                    b0.d_2.e(composer, b0.o1_2.e(r1.o_2.b, 16))
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            16 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The last-updated line takes its style from the l entry of androidx.compose.material3.Typography and
                    // recolours it with TermsScreens.bodyColor. Branch 24 does the same with
                    // DigestComposables.highlightColor.
                    val text = AppContextHolder.application.getString(R.string.legal_last_updated)
                    // Every y0.ha_2.b call here that passes null for the style passes 262142 as
                    // its last Int. The ones that pass a style, here and in branches 24 and 28,
                    // pass 131070; branch 25, with its extra arguments, passes 130044.
                    y0.ha_2.b(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        c3.o0_2.a((composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l, TermsScreens.bodyColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            17 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 17 uses the terms_section_acceptance and terms_body_acceptance pair.
                    // Branches 18 and 19 follow with service and accounts, even though they sit
                    // after the last-updated line at 16 in numbering.
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_acceptance), AppContextHolder.getString(R.string.terms_body_acceptance), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            18 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_service), AppContextHolder.getString(R.string.terms_body_service), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            19 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_accounts), AppContextHolder.getString(R.string.terms_body_accounts), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            20 -> {
                // Branches 20 to 23, 28 and else cast first to b0.m1_2. When more than one call is
                // made, the order is icon through y0.i5_2.b, then a b0.d_2.e call, then the label.
                // Branch 21 and else draw only the label.
                val rowScope = first as b0.m1_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The icon comes from v0.c_2.S(), with b0.o1_2.k applied to r1.o_2.b and 18,
                    // and the fixed Ints 432 and 8. Branches 22 and 23 pass 16 in place of 18;
                    // branch 28 passes 18.
                    y0.i5_2.b(v0.c_2.S(), null, b0.o1_2.k(r1.o_2.b, 18), 0L, composer, 432, 8)
                    // The number given to b0.o1_2.o differs per branch: 8 here, 6 in branches 22
                    // and 23, and 10 in branch 28.
                    b0.d_2.e(composer, b0.o1_2.o(r1.o_2.b, 8))
                    val text = AppContextHolder.application.getString(R.string.certificate_find_relationship)
                    y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            21 -> {
                val rowScope = first as b0.m1_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.common_change)
                    // Branch 21 is the label-only case. common_change is resolved before the call,
                    // and null goes in the style slot.
                    y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            22 -> {
                val rowScope = first as b0.m1_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 22 and 23 differ only in the icon source (v0.g_2.G() versus
                    // v0.e_2.K()) and the label resource. Their numbers 16 and 6 are the same in
                    // both.
                    y0.i5_2.b(v0.g_2.G(), null, b0.o1_2.k(r1.o_2.b, 16), 0L, composer, 432, 8)
                    b0.d_2.e(composer, b0.o1_2.o(r1.o_2.b, 6))
                    val text = AppContextHolder.application.getString(R.string.common_open)
                    y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            23 -> {
                val rowScope = first as b0.m1_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    y0.i5_2.b(v0.e_2.K(), null, b0.o1_2.k(r1.o_2.b, 16), 0L, composer, 432, 8)
                    b0.d_2.e(composer, b0.o1_2.o(r1.o_2.b, 6))
                    val text = AppContextHolder.application.getString(R.string.common_share)
                    y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            28 -> {
                val rowScope = first as b0.m1_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 28 uses v0.e_2.J() as its icon, with the same 18 as branch 20 but 10
                    // for the following b0.o1_2.o call.
                    y0.i5_2.b(v0.e_2.J(), null, b0.o1_2.k(r1.o_2.b, 18), 0L, composer, 432, 8)
                    b0.d_2.e(composer, b0.o1_2.o(r1.o_2.b, 10))
                    // Branch 28 and else get their label by passing the resource id and composer
                    // to v0.b_2.G, rather than resolving it from AppContextHolder before the call.
                    y0.ha_2.b(
                        v0.b_2.G(R.string.welcome_create_family, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0,
                        c3.o0_2.a((composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).m, 0L, a.a_2.u(16), null, null, null, 0L, 0L, null, 16777213),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            24 -> {
                val columnScope = first as b0.y_2
                val composer = second as b1.k0_2
                val changed = third as Int
                // Branch 24 is the only one that casts first to b0.y_2. A caller that passes a
                // b0.m1_2 or LazyItemScope to an instance built with 24 fails at that cast.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // digest_tip_text is read on each drawing call. Only its style comes from the
                    // composer lookup in the call below.
                    val text = AppContextHolder.application.getString(R.string.digest_tip_text)
                    // The value composer.j returns for y0.sb_2.a must be a material3 Typography.
                    // Anything else fails the cast before the text is drawn, as it would in
                    // branches 16, 25 and 28.
                    y0.ha_2.b(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        c3.o0_2.a((composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l, DigestComposables.highlightColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            25 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                // Branch 25 draws the digest_empty text in a LazyItemScope using Typography.k,
                // recoloured with DigestComposables.highlightColor.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.digest_empty)
                    // This is the only text call here that passes a modifier, b0.d_2.r applied to
                    // b0.o1_2.d(r1.o_2.b, 1.0f) and 20, and n3.k_2(3) in the seventh slot. It is
                    // also the only one whose flags are 48 and 130044 rather than 0 and 131070 or
                    // 262142.
                    y0.ha_2.b(
                        text, b0.d_2.r(b0.o1_2.d(r1.o_2.b, 1.0f), 20), 0L, 0L, null, 0L, n3.k_2(3), 0L, 0,
                        false, 0, 0,
                        c3.o0_2.a((composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).k, DigestComposables.highlightColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 48, 0, 130044
                    )
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            else -> {
                // Any unlisted index lands here. It still requires a b0.m1_2 first argument and a
                // b1.k0_2 composer, so a wrong index fails with a ClassCastException only if the
                // arguments don't match this shape.
                val rowScope = first as b0.m1_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The common_back_to_welcome label is resolved through v0.b_2.G with the
                    // composer, like branch 28. It is drawn with a null style and last Int 262142.
                    y0.ha_2.b(
                        v0.b_2.G(R.string.common_back_to_welcome, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.T()
                }
                // Returned whether or not the label was drawn, matching every other branch.
                rd.a0_2.a
            }
        }
    }
}
