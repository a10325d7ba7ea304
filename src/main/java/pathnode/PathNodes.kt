/*
 * Wraps Compose vector path commands in small classes whose only state is the PathNode built at
 * construction, so callers gather commands as PathCommand values and read node for the library's
 * list.
 */
package pathnode

import androidx.compose.ui.graphics.vector.PathNode

/** One recorded path command, holding the real PathNode it stands for. */
abstract class PathCommand(@JvmField val node: PathNode)

/**
 * Close carries no coordinates, so one shared object serves every path.
 */
object PathClose : PathCommand(PathNode.Close)

/**
 * Absolute commands take target points; Relative ones take offsets from the current point.
 */
class PathMoveTo(x: Float, y: Float) : PathCommand(PathNode.MoveTo(x, y))

class PathLine(x: Float, y: Float) : PathCommand(PathNode.LineTo(x, y))

class PathRelativeLine(dx: Float, dy: Float) : PathCommand(PathNode.RelativeLineTo(dx, dy))

class PathHorizontal(x: Float) : PathCommand(PathNode.HorizontalTo(x))

class PathRelativeHorizontal(dx: Float) : PathCommand(PathNode.RelativeHorizontalTo(dx))

class PathVertical(y: Float) : PathCommand(PathNode.VerticalTo(y))

class PathRelativeVertical(dy: Float) : PathCommand(PathNode.RelativeVerticalTo(dy))

/**
 * The first two points are control points; the third is the end.
 */
class PathCubic(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) :
    PathCommand(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

class PathRelativeCubic(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    PathCommand(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

class PathQuad(x1: Float, y1: Float, x2: Float, y2: Float) : PathCommand(PathNode.QuadTo(x1, y1, x2, y2))

class PathRelativeQuad(dx1: Float, dy1: Float, dx2: Float, dy2: Float) :
    PathCommand(PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2))

/**
 * The first pair is the second control point and the second pair the end; the first control point
 * mirrors the previous curve's.
 */
class PathRelativeReflectiveCubic(dx1: Float, dy1: Float, dx2: Float, dy2: Float) :
    PathCommand(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
