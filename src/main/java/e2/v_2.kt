package e2

/** PathNode.RelativeMoveTo(dx, dy) under the name compiled Kotlin code builds. */
typealias v_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
