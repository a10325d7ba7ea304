package shapes

/** RoundedCornerShape(radius.dp) under the holder name compiled Java calls (RequestFormContent). */
object Shapes {
    @JvmStatic
    fun rounded(radius: Int): RoundedShape = RoundedShape(radius)
}
