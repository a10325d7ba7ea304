package app.heritage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.MemberNameViewModel
import app.ui.screens.RelationTask
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * The relationship_path route: two family members are chosen and the relationship between them is
 * shown with the path through the tree; a member on the path opens through [onMemberClick].
 */
@Composable
fun FamilyScreen(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: MemberNameViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val findRelationship = remember(viewModel) { RelationTask(12, viewModel) }
    LaunchedEffect(user?.familyId) { user?.familyId?.let { viewModel.loadMembers(it) } }
    RouteScaffold(appString(R.string.relationship_path_title), onBack) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MemberPicker(appString(R.string.relationship_path_first), state.first, state.members) { viewModel.selectPair(it, state.second) }
            MemberPicker(appString(R.string.relationship_path_second), state.second, state.members) { viewModel.selectPair(state.first, it) }
            Button(onClick = findRelationship, modifier = Modifier.fillMaxWidth()) { Text(appString(R.string.certificate_find_relationship)) }
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            state.result?.let { result ->
                Text(result.label, style = MaterialTheme.typography.headlineSmall, color = AppColors.Primary)
                Text(result.explanation)
                result.path.forEach { member ->
                    Text(member.fullName, Modifier.fillMaxWidth().clickable { onMemberClick(member.memberId) }.padding(vertical = 6.dp), color = AppColors.TextSecondary)
                }
            }
        }
    }
}

/** A button naming the chosen member (or [label]) that opens the family's members to choose from. */
@Composable
private fun MemberPicker(label: String, selected: Member?, members: List<Member>, onSelect: (Member) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Box {
        OutlinedButton(onClick = { open = true }, modifier = Modifier.fillMaxWidth()) { Text(selected?.fullName ?: label) }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            members.forEach { member ->
                DropdownMenuItem(text = { Text(member.fullName) }, onClick = { open = false; onSelect(member) })
            }
        }
    }
}

/** FamilyScreen as the relationship_path route calls it (ComposableRoute kind 7): null for both defaults. */
fun FamilyScreen(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: Nothing?, modifier: Nothing?, composer: Composer, changed: Int) {
    app.bridge.composable(composer) { FamilyScreen(user, onBack, onMemberClick) }
}
