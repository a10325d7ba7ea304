package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The leading icon of InfoCardLambda's red warning row: the filled warning icon (chosen here). */
object LeadingIcons {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Warning
}
