package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.FamilyScreens;
import app.heritage.TreeScreenComposablesKt;
import kotlin.Unit;

/**
 * ActionButtonLambda's kinds 2 (TreeScreenComposablesKt.HistoryAction) and the default
 * (FamilyScreens.FamilyLabelRow), split off when kinds 0 (EmailVerificationScreen) and 1 (the auth
 * dialog) joined the build; they wait for what their compile-set.tsv line names.
 */
final class ActionButtonLambdaBranches {
    static Object invoke(final ActionButtonLambda self, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (self.variant) {
            case 2: {
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.HistoryAction(self.title, self.onPrimary, self.onSecondary, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposerKt.updateChangedFlags(1);
                FamilyScreens.FamilyLabelRow(self.title, self.onPrimary, self.onSecondary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
