package app.navigation4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dispatch.TabSelectCallback
import com.valtetro.app.core.model.Member

/**
 * The member card MemberTabsContent shows over the tabs while it is expanded: [member]'s name, then
 * the members to pick from ([members], else the home state's [familyMembers]); a pick goes to
 * [onSelect]. [selectedId] is the last pick.
 */
@Composable
internal fun MemberCard(
    padding: PaddingValues,
    selectedId: String,
    members: List<Member>,
    member: Member?,
    familyMembers: List<Member>,
    onSelect: TabSelectCallback,
) {
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        member?.let { item { Text(it.fullName, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp)) } }
        items(members.ifEmpty { familyMembers }, key = { it.memberId }) { row ->
            ListItem(
                headlineContent = { Text(row.fullName) },
                modifier = Modifier.clickable { onSelect(row.memberId) },
                tonalElevation = if (row.memberId == selectedId) 2.dp else 0.dp,
            )
        }
    }
}
