package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.FamilyScreens;
import kotlin.Unit;

/**
 * ActionButtonLambda's default kind (FamilyScreens.FamilyLabelRow), split off when kinds 0
 * (EmailVerificationScreen) and 1 (the auth dialog) joined the build (kind 2, HistoryAction's restart,
 * has since joined too); it waits for what its compile-set.tsv line names.
 */
final class ActionButtonLambdaBranches {
    static Object invoke(final ActionButtonLambda self, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (self.variant) {
            default: {
                int changed = ComposerKt.updateChangedFlags(1);
                FamilyScreens.FamilyLabelRow(self.title, self.onPrimary, self.onSecondary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
