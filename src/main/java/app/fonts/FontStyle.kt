package app.fonts

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the holder name compiled Java reads. */
object FontStyle {
    @JvmField val regular: FontWeight = FontWeight.Normal
    @JvmField val bold: FontWeight = FontWeight.Bold
}
