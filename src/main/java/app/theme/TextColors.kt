package app.theme

import androidx.compose.ui.graphics.Color

// Text colours of the cards: headings dark brown, body text a lighter brown.
val headingTextColor: Color = Color(0xFF3D1F00)

val bodyTextColor: Color = Color(0xFF7A5230)
