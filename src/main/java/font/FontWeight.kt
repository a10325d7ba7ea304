package font

/** Font weights under the holder name app.ui.ContentRenderer reads. */
object FontWeight {
    @JvmField val bold = androidx.compose.ui.text.font.FontWeight.Bold
    @JvmField val semiBold = androidx.compose.ui.text.font.FontWeight.SemiBold
}
