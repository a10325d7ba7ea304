package shapes

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius.dp) under the holder name compiled Java calls (`RoundedCornerShape.fromRadius`). */
object RoundedCornerShape {
    @JvmStatic
    fun fromRadius(radius: Float): ShapeValue = Rounded(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))

    private class Rounded(shape: Shape) : ShapeValue, Shape by shape
}
