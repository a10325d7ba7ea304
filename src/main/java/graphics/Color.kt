package graphics

/** Packed colours under the holder name compiled Kotlin reads (`Color.Black`). */
object Color {
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
