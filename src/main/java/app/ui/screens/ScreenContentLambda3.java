package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.AppUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many single-string composables, and title is the only data it carries. Branches
 * come in two shapes. Rendering branches read flags from obj2 and may skip. Delegating branches
 * call a named composable with freshly built flags.
 */
public final class ScreenContentLambda3 implements Function2 {
    public final int variant;
    public final String title;

    /**
     * Here variant comes from the second argument. The three-argument constructor takes it from
     * the last argument instead.
     */
    public ScreenContentLambda3(String str, int i2) {
        this.variant = i2;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Delegating branches break to the shared return at the end, while rendering branches
        // return on their own. Any variant above 28, or a negative one, reaches the default
        // ErrorMessage call.
        switch (this.variant) {
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                AppUiUtils.PasswordStrengthIndicator(this.title, composer, changed);
                break;
            }
            // Identical to case 4: both variants show the password strength indicator for title.
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                AppUiUtils.PasswordStrengthIndicator(this.title, composer, changed);
                break;
            }
            // The other kinds (texts, chips, badges and the single-string screens of the memorial,
            // tree, profile, support, heritage and digest screens) wait in ScreenContentLambda3Branches.java.
            default: {
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ScreenContentLambda3(String str, int i, int i2) {
        this.variant = i2;
        this.title = str;
    }
}
