package app.text

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the holder name ComposeContentLambda 21 (the blood alert's title) reads: [bold] is Bold. */
object FontStyle {
    @JvmField val bold: FontWeight = FontWeight.Bold
}
