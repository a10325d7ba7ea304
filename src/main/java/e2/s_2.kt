package e2

/** PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3) under the name compiled Kotlin code builds. */
typealias s_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
