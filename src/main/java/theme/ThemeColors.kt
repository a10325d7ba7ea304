package theme

import androidx.compose.ui.graphics.Color

// The app's palette for the source-form screens that import it from `theme` (events, announcements).
// Every colour is ARGB with alpha 0xFF, so all are fully opaque.

/** The screens' shared background, card and header colours (the support screen's). */
val ScreenBackground: Color = app.ui.screens.ScreenBackground
val CardBackground: Color = app.ui.screens.CardBackground
val CardBorder: Color = app.ui.screens.CardBorder
val HeaderGradientStart: Color = app.ui.screens.HeaderGradientStart

val SurfaceColor = Color(0xFFFFFFFF)
val DividerColor = Color(0xFFE8D5B8)
val AccentPrimary = Color(0xFFC47A1A)
val AccentSecondary = Color(0xFFD9A05B)
val AccentColor = Color(0xFFC47A1A)
val TextPrimary = Color(0xFF3D1F00)
val TextSecondary = Color(0xFF6B4226)
val MutedColor = Color(0xFFA07850)

/** Text on the brown header gradient. */
val HeaderTitle = Color(0xFFFFFFFF)
val HeaderSubtitle = Color(0xFFF3E3CF)
val OnHeaderText = Color(0xFFFFFFFF)
val OnHeaderSubtext = Color(0xFFF3E3CF)

/** Subdued label text (StatusTextContent's count badge, kind 5). */
val SubtleText = MutedColor

/** A badge's count on its light chip (StatusTextContent kind 8, a member's children count). */
val BadgeTextColor = AccentColor

/**
 * The palette as packed colours under the holder name ProfileContentLambda's branch and couple cards read: the
 * text colours above, and the accent container the safety cards use (SafetyColors.accentContainer).
 */
object ThemeColors {
    @JvmField val textPrimary: Long = AppColors.textPrimary
    @JvmField val textSecondary: Long = AppColors.textSecondary
    @JvmField val textMuted: Long = AppColors.textMuted
    @JvmField val accentContainer: Long = app.safety.SafetyColors.accentContainer
}
