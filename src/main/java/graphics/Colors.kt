package graphics

/** Packed colours under the holder name compiled Java reads (RequestFormContent's icons: `Colors.BLACK`). */
object Colors {
    @JvmField val BLACK: Long = y1.r_2.b

    /** [BLACK] under the name compiled Kotlin reads (app.ui.ContentRenderer kind 17's icon fill). */
    @JvmField val black: Long = BLACK
}
