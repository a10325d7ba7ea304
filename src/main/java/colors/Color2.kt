package colors

/** compose's Color(argb), packed, under the holder name compiled Java calls (`Color2.of(4290386458L)`). */
object Color2 {
    @JvmStatic
    fun of(argb: Long): Long = app.graphics.Color2.color(argb)
}
