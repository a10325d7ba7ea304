package theme

import app.graphics.Color2

/** The palette as the vault's upload form reads it (packed colours): the accent and the divider. */
object AppColors {
    @JvmField val accent: Long = Color2.color(0xFFC47A1AL)
    @JvmField val divider: Long = Color2.color(0xFFE8D5B8L)
}
