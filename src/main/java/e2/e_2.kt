package e2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder under the name compiled app code builds: (name, default width and height in
 * dp, viewport width and height, packed tint, tint blend mode, autoMirror, defaults mask); [b] is
 * build(), [a] addPath(pathData, fillType, fill). A set mask bit 5 keeps the unspecified tint (the blend mode stays SrcIn).
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn,
        autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fillType: Int, fill: Brush?) {
            builder.builder.addPath(
                pathData, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, "", fill,
            )
        }
    }
}
