package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShape(percent) under the holder name compiled app code calls. */
object CornerShapes {
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
