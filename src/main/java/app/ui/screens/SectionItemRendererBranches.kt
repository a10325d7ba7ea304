package app.ui.screens

import com.valtetro.app.R
import v9.AppContextHolder

/**
 * SectionItemRenderer's kinds 0 to 19, 26 and 27, split off when its kinds 28 and 29 (the welcome
 * and login button labels of ParentComposables) joined the build (20 to 23, the certificate's, and 24,
 * 25, the digest's, joined later); they wait for what their compile-set.tsv line names.
 */
internal object SectionItemRendererBranches {
    fun b(index: Int, first: Any?, second: Any?, third: Any?): Any {
        return when (index) {
            0 -> {
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                // Bit 0 of changed goes in as the first argument, and whether the 0x11 bits differ
                // from 16 goes in as the second. For example, changed = 16 gives 0 and false;
                // changed = 17 gives 1 and true, since 17 and 0x11 is 17; changed = 0 gives 0 and
                // true. Q's result decides between drawing and calling T, and every content branch
                // below repeats this test unchanged.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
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
                // Each content branch returns rd.a0_2.a whichever path was taken, so the caller
                // always gets the same value back from these indexes.
                rd.a0_2.a
            }
            1 -> {
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The text is read from the application at call time, so it follows the
                    // resources in effect when this branch runs.
                    val text = AppContextHolder.application.getString(R.string.insights_age_distribution)
                    v0.g_2.h(text, composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            2 -> {
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.insights_ancestry_setup_prompt)
                    // Branches 3 and 5 pass their text to v0.g_2.e, while 1, 2 and 4 use v0.g_2.h.
                    v0.g_2.e(text, composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            4 -> {
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Each terms section passes a title string and a body string to showHeading.
                    // Indexes 6-14 and 17-19 differ only in which pair they load.
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_acceptable_use), AppContextHolder.getString(R.string.terms_body_acceptable_use), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            7 -> {
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_termination), AppContextHolder.getString(R.string.terms_body_termination), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            11 -> {
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // This branch draws nothing but b0.d_2.e with a height-16 modifier, which
                    // spaces out its neighbours.
                    b0.d_2.e(composer, b0.o1_2.e(r1.o_2.b, 16))
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            16 -> {
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The last-updated line takes its style from the l entry of y0.rb_2 and
                    // recolours it with TermsScreens.bodyColor. Branch 24 does the same with
                    // DigestComposables.highlightColor.
                    val text = AppContextHolder.application.getString(R.string.legal_last_updated)
                    y0.ha_2.b(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        c3.o0_2.a((composer.j(y0.sb_2.a) as y0.rb_2).l, TermsScreens.bodyColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            17 -> {
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_acceptance), AppContextHolder.getString(R.string.terms_body_acceptance), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            18 -> {
                val scope = first as d0.d_2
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
                val scope = first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    TermsScreens.showHeading(AppContextHolder.getString(R.string.terms_section_accounts), AppContextHolder.getString(R.string.terms_body_accounts), composer, 0)
                } else {
                    composer.T()
                }
                rd.a0_2.a
            }
            26 -> {
                val measureScope = first as p2.s0_2
                val measurable = second as p2.p0_2
                val constraints = third as o3.a_2
                // The padding comes from measureScope.J applied to z0.b_2.a. Branch 27 uses
                // z0.b_2.b instead.
                val padding = measureScope.J(z0.b_2.a)
                val constraintsValue = constraints.a
                // The padding is counted on both sides. Padding 12 gives a doublePadding of 24.
                val doublePadding = padding * 2
                // Branch 26 puts doublePadding in the first slot of o3.b_2.i and 0 in the second.
                // Branch 27 swaps the two.
                val placeable = measurable.e(o3.b_2.i(doublePadding, 0, constraintsValue))
                val height = placeable.b
                // The reported width is the placeable width minus both paddings, and the height is
                // passed through unchanged. For example, padding 12 with a placeable 200 wide
                // reports 200 - 24 = 176. z0.a_2 receives the same padding, 1 and the placeable.
                measureScope.I(placeable.a - doublePadding, height, sd.t_2.a, z0.a_2(padding, 1, placeable))
            }
            27 -> {
                val measureScope = first as p2.s0_2
                val measurable = second as p2.p0_2
                val constraints = third as o3.a_2
                val padding = measureScope.J(z0.b_2.b)
                val constraintsValue = constraints.a
                val doublePadding = padding * 2
                val placeable = measurable.e(o3.b_2.i(0, doublePadding, constraintsValue))
                // Here the height is reduced instead. Padding 8 with a placeable 100 high gives
                // 100 - 16 = 84, while the width stays as measured.
                val height = placeable.b - doublePadding
                // Passing 0 here, where branch 26 passes 1, is the only difference in the z0.a_2
                // call between the two measure branches.
                measureScope.I(placeable.a, height, sd.t_2.a, z0.a_2(padding, 0, placeable))
            }
            else -> rd.a0_2.a
        }
    }
}
