package app.border

import androidx.compose.foundation.BorderStroke

/** BorderStroke(width dp, packed colour) under the holder name compiled code calls (see v.n_2.a). */
object Borders {
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = v.n_2.a(width, color)
}
