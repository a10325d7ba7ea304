package e2

/** PathNode.MoveTo(x, y) under the name compiled Kotlin code builds. */
typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
