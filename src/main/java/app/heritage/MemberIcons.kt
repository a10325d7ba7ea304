package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons compiled callers read from MemberComponentsKt, the file class of MemberComponents.kt (which
 * Kotlin can't name): their import points here.
 */
object MemberIcons {
    /** The time icon (an event's time row). */
    @JvmStatic
    fun timeIcon(): ImageVector = Icons.Filled.Schedule
}
