package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared pieces of the compiled screens, under the holder name compiled callers use. */
object ScreenComposables {
    /** The organizer icon (an event's organizer row). */
    @JvmStatic
    fun organizerIcon(): ImageVector = Icons.Filled.Person
}
