package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The trailing icon of InfoCardLambda's rows (warning row, chevron row): the right arrow (chosen here). */
object TrailingIcons {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
