package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.appString
import com.valtetro.app.R
import com.valtetro.app.core.model.Member

/**
 * The member page's header (`memberSectionContent`): for a loaded member and a viewer who may change it
 * ([canEdit]: admins and the member's own user), Edit profile and Add child. Chosen here: the page body
 * hands the add-child callback third and the edit callback (bound to the member's id) fourth.
 */
@Composable
fun MemberHeader(member: Member?, canEdit: Boolean, onAddChild: () -> Unit, onEdit: () -> Unit) {
    if (member == null || !canEdit) return
    Row(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onEdit) { Text(appString(R.string.member_edit_profile)) }
        Button(onClick = onAddChild) { Text(appString(R.string.member_add_child)) }
    }
}
