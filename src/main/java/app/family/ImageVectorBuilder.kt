package app.family

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * ImageVector.Builder under the name ComposeContentLambda 11 (the refresh icon) builds with: vector's builder, its
 * [addPath] taking a [PathCommandBuilder]'s recorded commands.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val real = vector.ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

    fun build(): ImageVector = real.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, commands: List<*>, fillType: Int, fill: Brush?) =
            vector.ImageVectorBuilder.addPath(builder.real, commands.map { (it as pathnode.PathCommand).node }, fillType, fill)
    }
}
