package app.theme

import androidx.compose.ui.graphics.Color

// The news list's filter chips: the selected chip is filled with the accent and lettered white, the
// others are card-white with muted brown letters and the card border.
val AccentColor: Color = app.ui2.AppColorScheme.Accent

val OnAccentColor: Color = Color.White

val AccentBorderColor: Color = app.ui2.AppColorScheme.Accent

val SurfaceColor: Color = app.ui.screens.CardBackground

val MutedTextColor: Color = Color(0xFF6B4226)

val OutlineColor: Color = app.ui.screens.CardBorder
