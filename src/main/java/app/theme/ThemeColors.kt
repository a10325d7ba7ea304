package app.theme

import app.graphics.Color2

/** Theme colours as compiled code reads them: packed colours. */
object ThemeColors {
    @JvmField val subtleGray: Long = Color2.color(0xFF8A8A8AL)
    /** Secondary text (a story's byline): AppColorScheme.TextSecondary. */
    @JvmField val subtleText: Long = Color2.color(0xFF6B4226L)
}
