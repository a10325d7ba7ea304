package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared UI parts under the holder name compiled Java calls (RequestFormContent): the person icon (rounded, as the form's others). */
object UiParts {
    @JvmStatic
    fun personIcon(): ImageVector = Icons.Rounded.Person
}
