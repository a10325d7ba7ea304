package app.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The admin sections' icons, as compiled app code asks for them. */
object AdminIcons {
    @JvmStatic
    fun delete(): ImageVector = Icons.Filled.Delete
}
