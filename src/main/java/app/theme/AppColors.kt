package app.theme

import app.graphics.Color2

/** The palette as compiled screens read it (`app.theme.AppColors.X`): packed colours. */
object AppColors {
    @JvmField val Primary: Long = Color2.color(0xFF7A3E00L)
    @JvmField val Highlight: Long = Color2.color(0xFFC47A1AL)
    @JvmField val Muted: Long = Color2.color(0xFFA07850L)
}
