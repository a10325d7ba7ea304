package app.palette

import androidx.compose.ui.graphics.Color

/** Colour of text buttons and links. */
object ActionColors {
    val Link = Color(0xFFC47A1A)
}

/** Colours of the support screen's version card. */
object SupportColors {
    val Title = Color(0xFF7A3E00)
    val Caption = Color(0xFFA07850)
}
