package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the screens name by use rather than by Material name. */
object AppIcons {
    /** A document in the vault. */
    val document: ImageVector get() = Icons.Filled.Description
    /** A private (locked) item. */
    val lock: ImageVector get() = Icons.Filled.Lock
    /** The arrow at the end of a row that opens or picks its item. */
    @JvmStatic
    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
