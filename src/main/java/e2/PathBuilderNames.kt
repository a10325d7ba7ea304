// PathBuilder's members under the letters compiled app code calls (import them).
package e2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** close(). */
fun PathBuilder.a(): PathBuilder = close()

/** curveTo. */
fun PathBuilder.b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = curveTo(x1, y1, x2, y2, x3, y3)

/** curveToRelative. */
fun PathBuilder.c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

/** lineTo. */
fun PathBuilder.f(x: Float, y: Float): PathBuilder = lineTo(x, y)

/** lineToRelative. */
fun PathBuilder.g(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)

/** moveTo. */
fun PathBuilder.i(x: Float, y: Float): PathBuilder = moveTo(x, y)

/** The recorded nodes. */
val PathBuilder.b: List<PathNode> get() = nodes

/** reflectiveCurveTo. */
fun PathBuilder.j(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)

/** reflectiveCurveToRelative. */
fun PathBuilder.l(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

/** verticalLineTo. */
fun PathBuilder.m(y: Float): PathBuilder = verticalLineTo(y)

/** verticalLineToRelative. */
fun PathBuilder.n(dy: Float): PathBuilder = verticalLineToRelative(dy)

/** horizontalLineTo. */
fun PathBuilder.d(x: Float): PathBuilder = horizontalLineTo(x)

/** horizontalLineToRelative. */
fun PathBuilder.e(dx: Float): PathBuilder = horizontalLineToRelative(dx)
