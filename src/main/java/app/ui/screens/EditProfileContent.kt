package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import app.family.HeritageProfilesUiState
import app.heritage.HeritageScreens
import app.heritage.HeritageViews
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyAncestry
import theme.TextSecondary

/**
 * The heritage list's family ancestry item (LazyColumnContent variant 1): while [editable] (an admin) edits, the
 * editor of the family draft ([onUpdate] takes each field setter: FieldUpdater 0 and 2 for surnames and scripts) with
 * HeritageViews.ActionRow ([onCancel], [onSave]); otherwise the ancestry's filled-in lines (or the empty text), an
 * Edit button ([onStartEdit]) for an admin, and the comparison of the user's profile with it (HeritageComparisonBlock).
 */
class EditProfileContent(
    @JvmField val state: HeritageProfilesUiState,
    @JvmField val onCancel: () -> Any?,
    @JvmField val onSave: () -> Any?,
    @JvmField val onStartEdit: () -> Any?,
    @JvmField val onUpdate: (Any?) -> Any?,
    @JvmField val editable: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composable(p2 as androidx.compose.runtime.Composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (editable && state.familyEditing) {
                    AncestryEditor(state.familyDraft)
                    HeritageViews.ActionRow(0, b1.k0_2.of(currentComposer), { onCancel() }, { onSave() }, state.savingFamily)
                } else {
                    val lines = ancestryLines(state.familyAncestry)
                    if (lines.isEmpty()) Text(appString(R.string.heritage_ancestry_empty), color = TextSecondary)
                    else lines.forEach { Text(it, color = TextSecondary) }
                    if (editable) OutlinedButton(onClick = { onStartEdit() }) { Text(appString(R.string.common_edit)) }
                    Text(appString(R.string.heritage_tab_comparison))
                    HeritageScreens.HeritageComparison(state.profile, state.familyAncestry, b1.k0_2.of(currentComposer), 0)
                }
            }
        }
        return Unit
    }

    @Composable
    private fun AncestryEditor(draft: FamilyAncestry) {
        @Composable
        fun listField(label: Int, value: List<String>, setter: (String) -> Any?) {
            var text by remember { mutableStateOf(value.joinToString(", ")) }
            OutlinedTextField(
                text, { v -> text = v; onUpdate(HeritageViews.asSetter(setter(v))) }, Modifier.fillMaxWidth(),
                label = { Text(appString(label)) }, singleLine = true,
            )
        }
        @Composable
        fun textField(label: Int, value: String, setter: (String) -> Any?) =
            OutlinedTextField(value, { onUpdate(HeritageViews.asSetter(setter(it))) }, Modifier.fillMaxWidth(), label = { Text(appString(label)) })
        listField(R.string.heritage_surnames, draft.surnames) { FieldUpdater(it, 0) }
        listField(R.string.heritage_origins_hint, draft.ancestralOrigins) { v ->
            { p: Any? -> (p as FamilyAncestry).copy(ancestralOrigins = HeritageScreens.splitCommaList(v)) }
        }
        listField(R.string.heritage_language_scripts, draft.languageScripts) { FieldUpdater(it, 2) }
        textField(R.string.heritage_migration, draft.migrationHistory) { v -> { p: Any? -> (p as FamilyAncestry).copy(migrationHistory = v) } }
        textField(R.string.heritage_notes, draft.notes) { v -> { p: Any? -> (p as FamilyAncestry).copy(notes = v) } }
    }

    private fun ancestryLines(ancestry: FamilyAncestry): List<String> = listOfNotNull(
        ancestry.surnames.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_surnames_label, it.joinToString()) },
        ancestry.ancestralOrigins.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_comparison_origins, it.joinToString()) },
        ancestry.ethnicComposition.takeIf { it.isNotEmpty() }?.let { e ->
            line(R.string.heritage_comparison_ethnicity, e.entries.joinToString { "${it.key} ${it.value.toInt()}%" })
        },
        ancestry.knownHaplogroups.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_comparison_haplogroups, it.joinToString()) },
        ancestry.commonBloodGroups.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_blood_groups, it.joinToString()) },
        ancestry.languageScripts.takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_language_scripts_label, it.joinToString()) },
        ancestry.migrationHistory.takeIf { it.isNotBlank() }?.let { line(R.string.heritage_migration, it) },
        ancestry.notes.takeIf { it.isNotBlank() },
    )

    /** One detail line: its label, then the value. */
    private fun line(label: Int, value: String) = appString(label) + ": " + value
}
