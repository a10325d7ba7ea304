package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape as ComposeRoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Rounded-corner shapes under the holder name compiled code reads: the circle, and RoundedCornerShape(percent). */
object RoundedCornerShape {
    @JvmField val circle: Shape = CircleShape

    @JvmStatic
    fun rounded(percent: Int): Shape = ComposeRoundedCornerShape(percent)
}
