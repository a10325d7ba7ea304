package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons app.ui.ContentRenderer draws by these names: [saveIcon] the save button's (kind 16), material's Filled.Save. */
object IconsCatalog {
    @JvmStatic
    fun saveIcon(): ImageVector = Icons.Filled.Save
}
