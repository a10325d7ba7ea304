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
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui2.Text;
import app.ui2.Typography;
import app.ui2.TypographyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ScreenContentLambda3's kinds other than 4 and 5 (the password strength meter), split off when those
 * joined the build; they wait for what their compile-set.tsv line names.
 */
final class ScreenContentLambda3Branches {
    static Object invoke(final ScreenContentLambda3 self, Object obj, Object obj2) {
        switch (self.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // obj2 must be a non-null Integer, or the unboxing throws. The second argument to
                // shouldExecute is false exactly when the low two bits of flags equal 2. For
                // example, flags 2 or 6 give false, and flags 0, 1 or 3 give true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(self.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Otherwise this call emits no text and skips to the end of its group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                MemorialComposablesKt.MemorialTitle(self.title, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenKt.LineageChip(self.title, composer, changed);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Unlike the plain text branches, case 3 adds padding, the Primary colour and
                    // the labelSmall style.
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 8, 3);
                    long color = AppColors.Primary;
                    // The typography is looked up through composer.consume on every run, not
                    // stored in the instance.
                    TextStyles style = ((Typography) composer.consume(TypographyKt.LocalTypography)).labelSmall;
                    Text.render(self.title, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This starts from labelMedium and overrides the colour with Muted and the
                    // weight with Medium.
                    TextStyles style = TextStyles.copy(((Typography) composer.consume(TypographyKt.LocalTypography)).labelMedium, AppColors.Muted, 0L, FontWeight.Medium, null, null, 0L,
                            0L, null, 16777210);
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 12, 5);
                    Text.render(self.title, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.RoleBadge(self.title, composer, changed);
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.SubtitleText(self.title, composer, changed);
                break;
            }
            // Same style, padding and text as case 6. A change to one should go to both.
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextStyles style = TextStyles.copy(((Typography) composer.consume(TypographyKt.LocalTypography)).labelMedium, AppColors.Muted, 0L, FontWeight.Medium, null, null, 0L,
                            0L, null, 16777210);
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 12, 5);
                    Text.render(self.title, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileComposables.ApprovalStatusBadge(self.title, composer, changed);
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.CaptionText(self.title, composer, changed);
                break;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.NoSearchResults(self.title, composer, changed);
                break;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                DetailComposables.DetailTitle(self.title, composer, changed);
                break;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                DetailComposables.DetailNote(self.title, composer, changed);
                break;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                SupportScreen.SectionHeader(self.title, composer, changed);
                break;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                HeritageScreens.heritageChip(self.title, composer, changed);
                break;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Unlike cases 6 and 9, case 17 sets colour and weight directly and takes no
                // typography style.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long color = AppColors.Muted;
                    FontWeight weight = FontWeight.SemiBold;
                    Modifier modifier = Column.padding(ModifierCompanion.INSTANCE, 20, 10);
                    Text.render(self.title, modifier, color, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                DigestComposables.DigestLine(self.title, composer, changed);
                break;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                FamilyScreens.ErrorText(self.title, composer, changed);
                break;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                AppUiUtils.ErrorMessage(self.title, composer, changed);
                break;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Cases 0, 21, 23, 24, 25 and 28 all render title with every styling argument left
                // at its default.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(self.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                AppUiUtils.LoadingIndicator(self.title, composer, changed);
                break;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(self.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(self.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(self.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                // Case 26 is the only branch in this class that passes 7 to updateChangedFlags.
                // The rest pass 1.
                int changed = ComposerKt.updateChangedFlags(7);
                TreeScreenComposablesKt.SectionLabel(self.title, composer, changed);
                break;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.EmptyHint(self.title, composer, changed);
                break;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.render(self.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.ErrorMessage(self.title, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
