package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours of the screens that read them as AppColors.X (header text on the brown gradient, cards). */
object AppColors {
    val headerTitle = Color(0xFFFFFFFF)
    val headerSubtitle = Color(0xFFF3E3CF)
    val cardBackground = Color(0xFFFFFFFF)
    val cardBorder = Color(0xFFE8D5B8)
}
