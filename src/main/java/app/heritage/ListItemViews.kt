package app.heritage

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.bridge.composable
import com.valtetro.app.core.model.Member

/** List rows compiled list items call (FamilyListItems kinds 2 and 4), as called: composer and changed last. */
object ListItemViews {
    /** An announcement's row: its title over its priority; a tap runs [onClick]. */
    @JvmStatic
    fun ActionButton(title: String, priority: String, onClick: () -> Unit, modifier: Modifier, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            ListItem(headlineContent = { Text(title) }, supportingContent = { Text(priority) }, modifier = modifier.clickable(onClick = onClick))
        }

    /** A member's row: the name over the current location; a tap runs [onClick]. */
    @JvmStatic
    fun MemberItem(member: Member, onClick: () -> Unit, modifier: Modifier, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            ListItem(
                headlineContent = { Text(member.fullName) },
                supportingContent = member.currentLocation?.takeIf { it.isNotBlank() }?.let { { Text(it) } },
                modifier = modifier.clickable(onClick = onClick),
            )
        }
}
