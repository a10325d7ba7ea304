// PathCommandBuilder's relative and cubic commands under PathBuilder's names, as compiled Kotlin calls them (import them).
package app.family

/** curveTo: [PathCommandBuilder.cubicTo]. */
fun PathCommandBuilder.curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = cubicTo(x1, y1, x2, y2, x3, y3)

/** curveToRelative: [PathCommandBuilder.relativeCubicTo]. */
fun PathCommandBuilder.curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)

/** horizontalLineToRelative: [PathCommandBuilder.relativeHorizontalLineTo]. */
fun PathCommandBuilder.horizontalLineToRelative(dx: Float) = relativeHorizontalLineTo(dx)

/** verticalLineToRelative: [PathCommandBuilder.relativeVerticalLineTo]. */
fun PathCommandBuilder.verticalLineToRelative(dy: Float) = relativeVerticalLineTo(dy)

/** lineToRelative: [PathCommandBuilder.relativeLineTo]. */
fun PathCommandBuilder.lineToRelative(dx: Float, dy: Float) = relativeLineTo(dx, dy)
