package app.theme

import androidx.compose.ui.graphics.Color
import app.graphics.Color2
import app.ui2.AppColorScheme

/** The app's palette as compiled screens read it (`app.theme.AppColors.X`): packed colours. */
object AppColors {
    /** The delete dialogs' title and text colours (ComposeContentLambda 16, 17), as ScreenRenderer 18, 19 colour the event's. */
    @JvmField val deleteTitleColor: Long = app.safety.SafetyColors.titleColor
    @JvmField val deleteBodyColor: Long = app.safety.SafetyColors.descriptionColor
    @JvmField val Primary: Long = Color2.color(0xFF7A3E00L)
    @JvmField val Highlight: Long = Color2.color(0xFFC47A1AL)
    @JvmField val Muted: Long = Color2.color(0xFFA07850L)
    @JvmField val accent: Long = AppColorScheme.Accent.value.toLong()
    @JvmField val onAccent: Long = Color.White.value.toLong()
    @JvmField val textPrimary: Long = AppColorScheme.TextPrimary.value.toLong()
    @JvmField val textSecondary: Long = AppColorScheme.TextSecondary.value.toLong()
    @JvmField val neutral: Long = AppColorScheme.TextHint.value.toLong()
    @JvmField val primary: Long = Primary
    @JvmField val primaryContainer: Long = Color2.color(0xFFF3E3CFL)
    @JvmField val mutedText: Long = Color2.color(0xFF6B4226L)
    @JvmField val surface: Long = app.ui.screens.CardBackground.value.toLong()
    @JvmField val border: Long = app.ui.screens.CardBorder.value.toLong()
    @JvmField val primaryText: Long = textPrimary
    /** The safety section's saved message (chosen here: the first commit's standard-risk green). */
    @JvmField val success: Long = Color2.color(0xFF2E7D32L)
    /** A section's heading (HomeContentLambda 5's root ancestors title): the primary text colour. */
    @JvmField val headingText: Long = textPrimary
    /** A text link (HomeContentLambda 5's view-tree link): the primary colour. */
    @JvmField val linkText: Long = Primary
    /** A hint under a field (the join wizard's parent search hint): the secondary text colour. */
    @JvmField val textMuted: Long = textSecondary
    /** A screen's background (the heritage profiles screen's column, ProfileScreenLambda 1): the scheme's background. */
    @JvmField val background: Long = AppColorScheme.background.value.toLong()
    /** A top bar's back arrow (ComposeContentLambda 18, 24): the app's icon tint (ThemeColors.iconTint). */
    @JvmField val navIconTint: Long = app.theme.ThemeColors.iconTint
    /** The blood finder's bar icons (ComposeContentLambda 22 back, 23 post; chosen here): the finder's blood red. */
    @JvmField val bloodIconTint: Long = app.ui.screens.BloodScreensKt.accent
}
