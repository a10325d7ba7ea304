package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the screens name by use rather than by Material name. */
object AppIcons {
    /** A document in the vault. */
    val document: ImageVector get() = Icons.Filled.Description
    /** A private (locked) item. */
    val lock: ImageVector get() = Icons.Filled.Lock
}
