package app.text.font

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the holder name compiled code reads. */
object FontWeightSpec {
    @JvmField val emphasized = FontWeight.SemiBold
}
