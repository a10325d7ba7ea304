package graphics

/** Packed colours under the holder name compiled Kotlin reads (`Color.Black`). */
object Color {
    @JvmField val Black: Long = y1.r_2.b
}
