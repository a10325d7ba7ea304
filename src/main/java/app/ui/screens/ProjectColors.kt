package app.ui.screens

import androidx.compose.ui.graphics.Color

/** The project cards' Contribute button: the project tracker's accent ([CardColor]). */
val ProjectButtonColor: Color = CardColor
