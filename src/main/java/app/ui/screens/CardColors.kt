package app.ui.screens

import androidx.compose.ui.graphics.Color

// Text colours of the chevron cards (support and settings rows).
val CardTitleColor = Color(0xFF3D1F00)
val CardSubtitleColor = Color(0xFFA07850)
