/*
 * Adapts one of three UI functions that take a Composer into a Function2, so the call can be made
 * later with a composer while the second argument is ignored. The constructor captures a title and
 * two no-argument callbacks, and the variant picks which function receives them when invoke runs.
 */
package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.FamilyScreens;
import app.heritage.TreeScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * The fourth argument is not stored; the fifth becomes the variant that invoke switches on.
     */
    public ActionButtonLambda(String str, Function0 actionCallback, Function0 actionCallback2, int i2, int i3) {
        this.variant = i3;
        this.title = str;
        this.onPrimary = actionCallback;
        this.onSecondary = actionCallback2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        switch (i2) {
            case 0: {
                int changed = ComposerKt.updateChangedFlags(1);
                EmailVerificationScreenKt.EmailVerificationScreen(this.title, this.onPrimary, this.onSecondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // This branch passes 385 to updateChangedFlags where the other two pass 1, so the
                // flag value depends on the target.
                int changed = ComposerKt.updateChangedFlags(385);
                AuthDialog.showAuthDialog(this.title, this.onPrimary, this.onSecondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.HistoryAction(this.title, this.onPrimary, this.onSecondary, composer, changed);
                return Unit.INSTANCE;
            }
            // The default kind (FamilyScreens.FamilyLabelRow) waits in ActionButtonLambdaBranches.java.
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
