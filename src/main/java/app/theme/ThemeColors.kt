package app.theme

import app.graphics.Color2

/** Theme colours as compiled code reads them: packed colours. */
object ThemeColors {
    @JvmField val subtleGray: Long = Color2.color(0xFF8A8A8AL)
    /** The password fields' visibility icons (NavContentLambda 24, 26, 29): the muted secondary text. */
    @JvmField val iconTint: Long = app.ui2.AppColorScheme.TextSecondary.value.toLong()
    /** Secondary text (a story's byline): AppColorScheme.TextSecondary. */
    @JvmField val subtleText: Long = app.ui2.AppColorScheme.TextSecondary.value.toLong()
    /** The recent searches' row dividers (ListItemContentRenderer's history row): the theme's divider. */
    @JvmField val dividerColor: Long = theme.AppColors.divider
}
