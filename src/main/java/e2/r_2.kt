package e2

/** PathNode.RelativeArcTo(radii, theta, large-arc and sweep flags, dx, dy) under the name compiled Kotlin code builds. */
typealias r_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
