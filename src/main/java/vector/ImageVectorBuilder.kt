package vector

import androidx.compose.ui.graphics.vector.ImageVector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

/**
 * ImageVector.Builder under the name compiled Kotlin builds, with the arguments of [e2.e_2] (name, sizes,
 * viewport, packed tint, blend mode, autoMirror, defaults mask); [addPath] and [build] are e_2's a and b.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val real = e2.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

    fun build(): ImageVector = real.b()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?) =
            e2.e_2.a(builder.real, pathData, fillType, fill)
    }
}
