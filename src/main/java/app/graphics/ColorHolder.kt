package app.graphics

/** Packed colours under the holder name the chat route's back arrow (ComposeContentLambda 27) reads. */
object ColorHolder {
    /** Color.Unspecified: the icon keeps its own colours. */
    @JvmField val unspecified: Long = y1.r_2.g

    /** Black, the refresh icon's path fill (ComposeContentLambda 11): ColorConstants' icon fill. */
    @JvmField val black: Long = ColorConstants.iconFill
}
