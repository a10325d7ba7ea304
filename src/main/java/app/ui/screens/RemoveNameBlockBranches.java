package app.ui.screens;

import app.heritage.FamilyScreens;
import app.heritage.ProfileComposables;

/**
 * RemoveNameBlock's kinds 0 and 3 (ProfileComposables.ActionCard, FamilyScreens.PillButton), split off
 * when its default kind (FamilyScreens.PendingRequestScreen, the pending route) joined the build (kind 1,
 * the search field's clear button, and kind 2, a name row with its remove icon, later); they wait for
 * what their compile-set.tsv line names.
 */
final class RemoveNameBlockBranches {
    static Object invoke(final RemoveNameBlock block, final Object composerArg, final Object changedArg) {
        final int variant = block.variant;
        final String text = block.text;
        final rd.a0_2 unit = rd.a0_2.a;
        final ge.a_2 onClick = block.onClick;
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        final int intValue = (Integer)changedArg;
        switch (variant) {
            default: {
                return unit;
            }
            case 3: {
                FamilyScreens.PillButton(text, onClick, composer, b1.s_2.G(1));
                return unit;
            }
            case 0: {
                // ActionCard gets the fixed flags G(49) rather than anything derived from
                // changedArg.
                ProfileComposables.ActionCard(text, onClick, composer, b1.s_2.G(49));
                return unit;
            }
        }
    }
}
