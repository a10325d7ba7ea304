package graphics

import androidx.compose.ui.graphics.RectangleShape

/** RectangleShape under the holder name compiled code reads. */
object Shapes {
    @JvmField val Rectangle = RectangleShape
}
