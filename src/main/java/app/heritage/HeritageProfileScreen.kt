package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.composable
import app.context.appString
import app.family.MemberProfileViewModel2
import app.family.cancelProfileEdit
import app.family.editProfile
import app.family.loadHeritage
import app.family.saveProfile
import app.family.updateProfileDraft
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.HeritageProfile
import theme.TextPrimary
import theme.TextSecondary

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
    LaunchedEffect(user?.userId, memberId) { user?.let { viewModel.loadHeritage(it, memberId) } }
    RouteScaffold(appString(R.string.heritage_profile_title), onBack) { padding ->
        if (state.loading) {
            LoadingBox(padding)
            return@RouteScaffold
        }
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(appString(R.string.heritage_tab_my_profile), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            state.error?.let { LabelCard(it, 8) }
            if (state.profileEditing) {
                HeritageEditor(state.profileDraft) { viewModel.updateProfileDraft(it) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { viewModel.cancelProfileEdit() }) { Text(appString(R.string.common_cancel)) }
                    Button(onClick = { viewModel.saveProfile() }, enabled = !state.savingProfile) { Text(appString(R.string.common_save)) }
                }
            } else {
                val lines = profileLines(state.profile)
                if (lines.isEmpty()) LabelCard(appString(R.string.heritage_profile_empty), 5) else lines.forEach { Text(it, color = TextPrimary) }
                if (user != null) Button(onClick = { viewModel.editProfile() }) { Text(appString(if (lines.isEmpty()) R.string.heritage_add_details else R.string.common_edit)) }
            }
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
        }
    }
}

/** The profile's filled-in fields, one line each. */
private fun profileLines(p: HeritageProfile): List<String> = listOfNotNull(
    p.origins().takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_comparison_origins, it.joinToString()) },
    p.ethnicity.takeIf { it.isNotEmpty() }?.let { e -> line(R.string.heritage_comparison_ethnicity, e.entries.joinToString { "${it.key} ${it.value.toInt()}%" }) },
    p.ethnicityEstimate.takeIf { it.isNotBlank() }?.let { line(R.string.heritage_ethnicity_estimate, it) },
    p.languages.takeIf { it.isNotEmpty() }?.let { line(R.string.insights_languages, it.joinToString()) },
    p.bloodGroup.takeIf { it.isNotBlank() }?.let { line(R.string.heritage_comparison_blood_group, it) },
    if (p.dnaTested) appString(R.string.insights_dna_tested) + p.dnaProvider.takeIf { it.isNotBlank() }?.let { " ($it)" }.orEmpty() else null,
    p.haplogroups().takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_comparison_haplogroups, it.joinToString()) },
    p.notes.takeIf { it.isNotBlank() },
)

/** One detail line: its label, then the value. */
private fun line(label: Int, value: String) = appString(label) + ": " + value

@Composable
private fun HeritageEditor(draft: HeritageProfile, onChange: (HeritageProfile) -> Unit) {
    @Composable
    fun field(label: String, value: String, update: (String) -> HeritageProfile) =
        OutlinedTextField(value, { onChange(update(it)) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    field(appString(R.string.heritage_hometown), draft.hometown) { draft.copy(hometown = it) }
    field(appString(R.string.heritage_state), draft.state) { draft.copy(state = it) }
    field(appString(R.string.heritage_country), draft.country) { draft.copy(country = it) }
    var languages by remember { mutableStateOf(draft.languages.joinToString(", ")) }
    OutlinedTextField(
        languages,
        { v ->
            languages = v
            onChange(draft.copy(languages = v.split(",").map { it.trim() }.filter { it.isNotEmpty() }))
        },
        Modifier.fillMaxWidth(),
        label = { Text(appString(R.string.heritage_languages_hint)) },
        singleLine = true,
    )
    field(appString(R.string.heritage_comparison_blood_group), draft.bloodGroup) { draft.copy(bloodGroup = it) }
    field(appString(R.string.heritage_notes), draft.notes) { draft.copy(notes = it) }
}

/** The heritage profile route as ComposableRoute calls it. */
fun memberDetail(user: AppUser?, memberId: String, onBack: () -> Unit, viewModel: MemberProfileViewModel2?, composer: Composer, changed: Int) =
    composable(composer) {
        if (viewModel == null) memberDetail(user, memberId, onBack) else memberDetail(user, memberId, onBack, viewModel)
    }
