package app.text

/** Font weights under the holder name ScreenContentLambda3 reads (`app.text.FontWeight.Medium`). */
object FontWeight {
    @JvmField val Medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
    @JvmField val SemiBold: androidx.compose.ui.text.font.FontWeight = font.FontWeights.SemiBold
}
