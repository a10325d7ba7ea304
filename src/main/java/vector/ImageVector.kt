package vector

/** Compose's ImageVector under the name app.ui.ContentRenderer kind 8 casts its target to. */
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
