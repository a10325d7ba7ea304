package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.bridge.isDefault
import app.graphics.Color

/**
 * ImageVector.Builder as compiled code calls it: sizes in dp, the tint as a packed colour; the mask
 * marks tint (5) and blend mode (6) left at their defaults.
 */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val real = if (mask.isDefault(5)) {
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    } else {
        ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, Color(tintColor).toCompose(),
            autoMirror = autoMirror,
        )
    }

    fun build(): ImageVector = real.build()

    companion object {
        /** A filled path (fill type 0 non-zero, 1 even-odd). */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush) {
            builder.real.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
        }
    }
}
