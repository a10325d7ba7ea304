// PathCommandBuilder's cubic and vertical relative commands under PathBuilder's names (the others are its members), as compiled Kotlin calls them (import them).
package app.family

/** curveTo: [PathCommandBuilder.cubicTo]. */
fun PathCommandBuilder.curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = cubicTo(x1, y1, x2, y2, x3, y3)

/** verticalLineToRelative: [PathCommandBuilder.relativeVerticalLineTo]. */
fun PathCommandBuilder.verticalLineToRelative(dy: Float) = relativeVerticalLineTo(dy)

/** reflectiveCurveTo: an absolute reflected cubic (ActionDialogLambda 21's lock icon). */
fun PathCommandBuilder.reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
    commands.add(object : pathnode.PathCommand(androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) {})
}
