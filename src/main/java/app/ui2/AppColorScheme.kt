package app.ui2

import androidx.compose.ui.graphics.Color

/** The app's fixed palette, read by source-form screens as AppColorScheme.X. */
object AppColorScheme {
    val TextPrimary = Color(0xFF3D1F00)
    val TextSecondary = Color(0xFF6B4226)
    val TextHint = Color(0xFFA07850)
    val TextSubtle = Color(0xFF8B6B4A)
    val Accent = Color(0xFFC47A1A)

    // Surfaces, borders and text of the cards and screens (read in both spellings the screens use).
    val background = Color(0xFFFEF9F4)
    val surface = Color(0xFFFFFFFF)
    val CardBackground = Color(0xFFFFFFFF)
    val cardContainer = Color(0xFFFFFFFF)
    val cardBorder = Color(0xFFE8D5B8)
    val divider = Color(0xFFE8D5B8)
    val outline = Color(0xFFCCBBA0)
    @get:JvmName("getOutlineColor") val Outline = Color(0xFFCCBBA0)
    val onSurface = Color(0xFF3D1F00)
    val onSurfaceVariant = Color(0xFF6B4226)
    val textDark = Color(0xFF3D1F00)
    val textMedium = Color(0xFF6B4226)
    val muted = Color(0xFFA07850)
    val primaryDark = Color(0xFF7A3E00)
    val primary = Color(0xFFC47A1A)
    val border = Color(0xFFE8D5B8)
    val textLight = Color(0xFFA07850)

    // The events tab's background (EventScreenContent), the screens' background.
    val screenBackground = Color(0xFFFEF9F4)
    // The profile tab's settings rows (ProfileContentLambda 6): the secondary tint, and the log-out row's danger red (chosen here).
    val Secondary = Color(0xFF6B4226)
    val Danger = Color(0xFFB3261E)
    // The muted text of result headers (SearchResultsContent).
    val mutedText = Color(0xFF8B6B4A)
}
