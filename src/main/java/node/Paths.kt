package node

import core.PathBuilder

/** A vector path begun at a point, as app.ui.ContentRenderer kind 17 builds its icon: [PathBuilder] after moveTo. */
object Paths {
    @JvmStatic
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder(0).also { it.moveTo(x, y) }
}
