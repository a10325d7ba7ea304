package graphics

/** Packed colours under the holder name compiled Java reads (RequestFormContent's icons: `Colors.BLACK`). */
object Colors {
    @JvmField val BLACK: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
