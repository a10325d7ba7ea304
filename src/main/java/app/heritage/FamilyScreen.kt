package app.heritage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.MemberNameViewModel
import app.bridge.cast
import app.ui.screens.MemberCardContent2
import app.ui.screens.MemberSelectionHandler
import app.ui.screens.RelationTask
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * The relationship_path route: two family members are chosen and the relationship between them is
 * shown with the path through the tree; a member on the path opens through [onMemberClick]. Each
 * member is chosen in the first commit's picker (MemberCardContent2 variant 0): a typed name lists
 * the members whose name holds it, and a pick (MemberSelectionHandler) fills the field and clears
 * the last result. Chosen here: the list shows while no member is chosen; typing again clears the choice.
 */
@Composable
fun FamilyScreen(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: MemberNameViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val findRelationship = remember(viewModel) { RelationTask(12, viewModel) }
    LaunchedEffect(user?.familyId) { user?.familyId?.let { viewModel.loadMembers(it) } }
    val firstName = rememberSaveable { mutableStateOf("") }
    val secondName = rememberSaveable { mutableStateOf("") }
    val pickFirst = remember(viewModel) { MemberSelectionHandler(viewModel, firstName, 0) }
    val pickSecond = remember(viewModel) { MemberSelectionHandler(viewModel, secondName, 1) }
    RouteScaffold(appString(R.string.relationship_path_title), onBack) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MemberCardContent2(
                appString(R.string.relationship_path_first), state.first, firstName.value,
                { firstName.value = it; viewModel.selectPair(null, viewModel.uiState.value.second) },
                matches(state.members, firstName.value, state.first), cast(pickFirst), 0,
            ).invoke(this, b1.k0_2.of(currentComposer), 0)
            MemberCardContent2(
                appString(R.string.relationship_path_second), state.second, secondName.value,
                { secondName.value = it; viewModel.selectPair(viewModel.uiState.value.first, null) },
                matches(state.members, secondName.value, state.second), cast(pickSecond), 0,
            ).invoke(this, b1.k0_2.of(currentComposer), 0)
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

/** The members whose name holds [text] (any case), while none is [chosen]; none for a blank text. */
private fun matches(members: List<Member>, text: String, chosen: Member?): List<Member> =
    if (chosen != null || text.isBlank()) emptyList() else members.filter { it.fullName.contains(text.trim(), ignoreCase = true) }

/** FamilyScreen as the relationship_path route calls it (ComposableRoute kind 7): null for both defaults. */
fun FamilyScreen(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: Nothing?, modifier: Nothing?, composer: Composer, changed: Int) {
    app.bridge.composable(composer) { FamilyScreen(user, onBack, onMemberClick) }
}
