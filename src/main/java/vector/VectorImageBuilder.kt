package vector

import androidx.compose.ui.graphics.vector.ImageVector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * ImageVector.Builder under the name compiled Java builds (RequestFormContent's icons), as e2.e_2: (name, default
 * width and height in dp, viewport width and height, packed tint, tint blend mode, autoMirror, defaults mask).
 */
class VectorImageBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = e2.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

    fun build(): ImageVector = builder.b()

    companion object {
        /** addPath(pathData, fillType, fill): fill type 0 is NonZero, 1 EvenOdd. */
        @JvmStatic
        fun addPath(builder: VectorImageBuilder, pathData: List<PathNode>, fillType: Int, fill: graphics.SolidFill) =
            e2.e_2.a(builder.builder, pathData, fillType, fill.brush)
    }
}
