package app.ui.screens

import app.ui2.AppColorScheme

/** The colours the screens' compiled pieces read as Palette, from the app's colour scheme. */
object Palette {
    val TextPrimary = AppColorScheme.TextPrimary
    val TextSecondary = AppColorScheme.TextSecondary
    val Accent = AppColorScheme.Accent
    val Muted = AppColorScheme.muted
}
