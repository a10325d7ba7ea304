package shape

import androidx.compose.ui.graphics.Shape

/** RoundedCornerShape(radius.dp) under the holder name ProfileContentLambda's couple card calls: [shapes.Shapes.rounded]. */
object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Int): Shape = shapes.Shapes.rounded(radius)
}
