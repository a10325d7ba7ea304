package app.theme

import app.graphics.Color2

/** The app's colours as compiled code reads them under this holder: packed colours (the palette's secondary text). */
object AppColors {
    @JvmField val mutedText: Long = Color2.color(0xFF6B4226L)
}
