package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's palette for the screens that read it as AppColors.X. */
object AppColors {
    val headerTitle = Color(0xFFFFFFFF)
    val headerSubtitle = Color(0xFFF3E3CF)
    val cardBackground = Color(0xFFFFFFFF)
    val cardBorder = Color(0xFFE8D5B8)
    val Background = Color(0xFFFEF9F4)
    val Primary = Color(0xFF7A3E00)
    val Secondary = Color(0xFFC47A1A)
    val OnPrimary = Color(0xFFFFFFFF)
    val TextSecondary = Color(0xFF6B4226)
}
