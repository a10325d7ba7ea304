package e2

/** PathNode.CurveTo(x1, y1, x2, y2, x3, y3) under the name compiled Kotlin code builds. */
typealias k_2 = androidx.compose.ui.graphics.vector.PathNode.CurveTo
