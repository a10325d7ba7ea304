package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Help
import androidx.compose.ui.graphics.vector.ImageVector

/** The help icon of the profile tab's help and support row. */
object HelpIcons {
    /** Chosen here: material's rounded Help (the code names no path). */
    @JvmStatic
    fun helpIcon(): ImageVector = Icons.AutoMirrored.Rounded.Help
}
