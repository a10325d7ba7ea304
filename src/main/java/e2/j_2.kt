package e2

import androidx.compose.ui.graphics.vector.PathNode

/** The path-node holder compiled Kotlin code reads: [c] is PathNode.Close. */
object j_2 {
    @JvmField val c: PathNode = PathNode.Close
}
