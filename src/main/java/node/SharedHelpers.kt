package node

import androidx.compose.ui.graphics.vector.PathBuilder

/** The outlined path start compiled icon builders call (README: r2.u_2.l): PathBuilder().moveTo(x, y). */
object SharedHelpers {
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): PathBuilder = r2.u_2.l(x, y)
}
