package graphics

/** compose's Color(argb), packed, under the holder name InfoCardLambda's warning row calls: [app.graphics.Color2.fromArgb]. */
object Color2 {
    @JvmStatic
    fun fromArgb(argb: Long): Long = app.graphics.Color2.fromArgb(argb)
}
