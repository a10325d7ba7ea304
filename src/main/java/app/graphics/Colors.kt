package app.graphics

import androidx.compose.ui.graphics.RectangleShape

/** A colour as compiled code holds it: the packed Long of compose's Color. */
class Color(@JvmField val value: Long) {
    /** The compose Color. */
    fun toCompose() = androidx.compose.ui.graphics.Color(value.toULong())

    companion object {
        @JvmField
        val white: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

        /** The packed colour with the given alpha (Color.copy(alpha)). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color).toCompose().copy(alpha = alpha).value.toLong()
    }
}

/** compose's Color(argb) and RectangleShape. */
object Color2 {
    @JvmStatic
    fun color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** [color] under the name ComposeContentLambda 19 calls. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = color(argb)

    @JvmField
    val rectangleShape = RectangleShape
}
