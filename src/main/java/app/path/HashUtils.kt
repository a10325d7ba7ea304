package app.path

import app.family.PathCommandBuilder

/** Starts an icon path as ComposeContentLambda 11 (the refresh icon) does: a path builder moved to (x, y). */
object HashUtils {
    @JvmStatic
    fun startPath(x: Float, y: Float): PathCommandBuilder = PathCommandBuilder(2).also { it.moveTo(x, y) }
}
