package app.ui2

import androidx.compose.ui.graphics.Color

/** The app's fixed palette, read by source-form screens as AppColorScheme.X. */
object AppColorScheme {
    val TextPrimary = Color(0xFF3D1F00)
    val TextSecondary = Color(0xFF6B4226)
    val TextHint = Color(0xFFA07850)
    val TextSubtle = Color(0xFF8B6B4A)
    val Accent = Color(0xFFC47A1A)
    val primary = Color(0xFFC47A1A)
    val surface = Color(0xFFFFFFFF)
    val border = Color(0xFFE8D5B8)
    val textDark = Color(0xFF3D1F00)
    val textLight = Color(0xFFA07850)
    val muted = Color(0xFFA07850)
}
