package e2

/** ImageVector under the name compiled Kotlin code types it by. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
