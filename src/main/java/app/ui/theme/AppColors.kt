package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's palette for the stories screens (AppColors.X). */
object AppColors {
    val Background = Color(0xFFFEF9F4)
    val Primary = Color(0xFF7A3E00)
    val Secondary = Color(0xFFC47A1A)
    val OnPrimary = Color(0xFFFFFFFF)
    val TextSecondary = Color(0xFF6B4226)
}
