/*
 * Wraps a single string in a Function2 of composer and flags, so a text-based UI function chosen
 * by the variant can receive it later. Numbered cases 0 through 28 and a default either forward
 * the string to a named function with a value from updateChangedFlags, or pass it to Text.render
 * inline after asking the composer whether to run. Inline cases read the second argument as an
 * Integer, while forwarding cases ignore it. Every path returns Unit.
 */
package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.functions.Column;
import app.heritage.AppUiUtils;
import app.heritage.DetailComposables;
import app.heritage.FamilyScreens;
import app.heritage.HeritageScreens;
import app.heritage.ProfileComposables;
import app.heritage.TreeScreenComposablesKt;
import app.mapping.TextStyles;
import app.text.FontWeight;
import app.theme.AppColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.ModifierCompanion;
import app.ui2.Text;
import androidx.compose.material3.Typography;
import app.ui2.TypographyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Selects the switch branch in invoke. Values of 29 and above, and negative values, fall to
     * the default ErrorMessage call.
     */
    public final int variant;
    /**
     * The only data handed to any branch. It is passed on without change, so a null title reaches
     * the target as null.
     */
    public final String title;

    public ScreenContentLambda3(String str, int i2) {
        this.variant = i2;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch first casts obj to Composer, so a first argument of any other type throws
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer here; null fails on unboxing and
                // another type fails on the cast.
                int flags = (Integer) obj2;
                // Bit 0 of flags and whether the low two bits differ from 2 go to shouldExecute.
                // For flags 2 that is (0, false), and for flags 3 it is (1, true).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Passes the title with every other Text.render parameter left at zero or
                    // null, and the constant 262142 as the last argument.
                    Text.render(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Called only when shouldExecute returns false, so each inline case either
                    // calls Text.render or skips, never both.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Forwarding cases pass updateChangedFlags(1) and never read the second argument.
                int changed = ComposerKt.updateChangedFlags(1);
                MemorialComposablesKt.MemorialTitle(this.title, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenKt.LineageChip(this.title, composer, changed);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Adds padding with the arguments 8 and 3 to the base modifier before the
                    // call.
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 8, 3);
                    // AppColors.Primary is read on every run and passed as the color argument.
                    long color = AppColors.Primary;
                    // Reads labelSmall from the Typography the composer supplies for
                    // LocalTypography.
                    TextStyle style = ((Typography) composer.consume(TypographyKt.LocalTypography)).getLabelSmall();
                    // Unlike case 0, this passes a modifier, a color and a style, with 48 and
                    // 131064 as the trailing ints.
                    Text.render(this.title, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                AppUiUtils.PasswordStrengthIndicator(this.title, composer, changed);
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                // Case 5 makes the same call as case 4.
                AppUiUtils.PasswordStrengthIndicator(this.title, composer, changed);
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Copies labelMedium with the muted color and medium weight, leaving the other
                    // copy arguments at zero or null with 16777210 as the last one.
                    TextStyle style = TextStyles.copy(((Typography) composer.consume(TypographyKt.LocalTypography)).getLabelMedium(), AppColors.Muted, 0L, FontWeight.Medium, null, null, 0L,
                            0L, null, 16777210);
                    // Case 9 repeats this branch exactly, including the padding of 12 and 5.
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 12, 5);
                    // The color argument is 0 here because the muted color already sits in the
                    // copied style.
                    Text.render(this.title, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.RoleBadge(this.title, composer, changed);
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.SubtitleText(this.title, composer, changed);
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextStyle style = TextStyles.copy(((Typography) composer.consume(TypographyKt.LocalTypography)).getLabelMedium(), AppColors.Muted, 0L, FontWeight.Medium, null, null, 0L,
                            0L, null, 16777210);
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 12, 5);
                    Text.render(this.title, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.ApprovalStatusBadge(this.title, composer, changed);
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.CaptionText(this.title, composer, changed);
                break;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.NoSearchResults(this.title, composer, changed);
                break;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                DetailComposables.DetailTitle(this.title, composer, changed);
                break;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                DetailComposables.DetailNote(this.title, composer, changed);
                break;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                SupportScreen.SectionHeader(this.title, composer, changed);
                break;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                HeritageScreens.heritageChip(this.title, composer, changed);
                break;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Case 17 passes color and weight straight to Text.render instead of through a
                    // TextStyle, and leaves style null.
                    long color = AppColors.Muted;
                    androidx.compose.ui.text.font.FontWeight weight = FontWeight.SemiBold;
                    // The widest padding of the inline cases, with the arguments 20 and 10.
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 20, 10);
                    Text.render(this.title, modifier, color, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                DigestComposables.DigestLine(this.title, composer, changed);
                break;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                // Cases 19 and 20 and the default each use a different error function:
                // FamilyScreens.ErrorText here, AppUiUtils.ErrorMessage next, and
                // TreeScreenComposablesKt.ErrorMessage in the default.
                FamilyScreens.ErrorText(this.title, composer, changed);
                break;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                AppUiUtils.ErrorMessage(this.title, composer, changed);
                break;
            }
            // Same plain Text.render as case 0; cases 23, 24, 25 and 28 repeat it as well.
            case 21: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                AppUiUtils.LoadingIndicator(this.title, composer, changed);
                break;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                // The only forwarding case that passes 7 instead of 1 to updateChangedFlags.
                int changed = ComposerKt.updateChangedFlags(7);
                TreeScreenComposablesKt.SectionLabel(this.title, composer, changed);
                break;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.EmptyHint(this.title, composer, changed);
                break;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.ErrorMessage(this.title, composer, changed);
                break;
            }
        }
        // Forwarding cases break to this line while inline cases return early, so the result is
        // Unit either way.
        return Unit.INSTANCE;
    }

    /**
     * The first int is ignored and only the second becomes the variant, so both constructors give
     * the same state for the same title and variant.
     */
    public ScreenContentLambda3(String str, int i, int i2) {
        this.variant = i2;
        this.title = str;
    }
}
