package e2

/** PathNode.RelativeHorizontalTo(dx) under the name compiled Kotlin code builds. */
typealias t_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
