package app.density

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the holder name compiled code reads them by. */
object FontStyle {
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val emphasized = FontWeight.Bold
}
