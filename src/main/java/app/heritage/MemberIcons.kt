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

    /** stringResource(id), as compiled callers call it with their composer. */
    @JvmStatic
    fun stringRes(id: Int, composer: b1.k0_2): String = composer.j(androidx.compose.ui.platform.LocalContext).getString(id)
}
