package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.cast
import app.bridge.composable
import app.ui.screens.HeritageSaveAction
import app.context.appString
import app.family.MemberProfileViewModel2
import app.family.cancelProfileEdit
import app.family.startProfileEdit
import app.family.loadHeritage
import app.family.updateProfile
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import theme.TextSecondary
import yc.FamilyContent

/**
 * The heritage profile route ("heritage_profile/{memberId}/{memberName}"): the signed-in user's
 * heritage profile (origins, languages, blood group, DNA, notes; from [memberId]'s ethnicity while
 * none is stored), editable and saved under the user, beside the family's ancestry.
 */
@Composable
fun memberDetail(
    user: AppUser?,
    memberId: String,
    onBack: () -> Unit,
    viewModel: MemberProfileViewModel2 = viewModel(),
) {
    val state by viewModel.profileState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // HeritageSaveAction's message state: the offline text, cleared when a save starts.
    val offlineState = remember { mutableStateOf("") }
    val offline by offlineState
    LaunchedEffect(user?.userId, memberId) { user?.let { viewModel.loadHeritage(it, memberId) } }
    RouteScaffold(appString(R.string.heritage_profile_title), onBack) { padding ->
        if (state.loading) {
            LoadingBox(padding)
            return@RouteScaffold
        }
        val saveProfile = remember(viewModel) { HeritageSaveAction(context, viewModel, offlineState, 1) }
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(appString(R.string.heritage_tab_my_profile), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                    state.error?.let { LabelCard(it, 8) }
                    offline.takeIf { it.isNotEmpty() }?.let { LabelCard(it, 8) }
                }
            }
            // The profile section as the heritage list's item (yc.FamilyContent kind 0).
            val section = FamilyContent(
                state, { viewModel.cancelProfileEdit() }, { saveProfile() }, { if (user != null) viewModel.startProfileEdit() },
                { update: Any? -> viewModel.updateProfile(cast(update)) },
            )
            d0.c_2.b(d0.j_2(this), l1.g_2(-859737561, section, true))
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    val ancestry = state.familyAncestry
                    Text(appString(R.string.heritage_tab_family_ancestry), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                    val ancestryLines = listOfNotNull(
                        ancestry.ancestralOrigins.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_comparison_origins, it.joinToString()) },
                        ancestry.knownHaplogroups.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_comparison_haplogroups, it.joinToString()) },
                        ancestry.commonBloodGroups.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_blood_groups, it.joinToString()) },
                        ancestry.migrationHistory.takeIf { it.isNotBlank() }?.let { line(R.string.heritage_migration, it) },
                        ancestry.notes.takeIf { it.isNotBlank() },
                    )
                    if (ancestryLines.isEmpty()) LabelCard(appString(R.string.heritage_ancestry_empty), 5) else ancestryLines.forEach { Text(it, color = TextSecondary) }
                    // The user's profile beside the family's ancestry (HeritageComparisonBlock).
                    Text(appString(R.string.heritage_tab_comparison), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                    HeritageScreens.HeritageComparison(state.profile, ancestry, b1.k0_2.of(currentComposer), 0)
                }
            }
        }
    }
}

/** The heritage profile route as ComposableRoute calls it: through HeritageScreens.memberDetail, its restart group. */
fun memberDetail(user: AppUser?, memberId: String, onBack: () -> Unit, viewModel: MemberProfileViewModel2?, composer: Composer, changed: Int) =
    HeritageScreens.memberDetail(user, memberId, onBack, viewModel, b1.k0_2.of(composer), changed)

/** One detail line: its label, then the value. */
private fun line(label: Int, value: String) = appString(label) + ": " + value
