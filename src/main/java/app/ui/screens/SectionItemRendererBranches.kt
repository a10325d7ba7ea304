package app.ui.screens

import com.valtetro.app.R
import v9.AppContextHolder

/**
 * SectionItemRenderer's kinds 0 to 19, split off when its kinds 28 and 29 (the welcome and login
 * button labels of ParentComposables) joined the build (20 to 23, the certificate's, and 24, 25, the
 * digest's, joined later; 26 and 27, material3's, are in src/main/library-copies); they wait for what
 * their compile-set.tsv line names.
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
            else -> rd.a0_2.a
        }
    }
}
