package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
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
import app.ui.screens.BooleanActionLambda
import app.ui.screens.EthnicityLambda
import app.ui.screens.FieldUpdater
import app.ui.screens.FieldValueForwardLambda
import app.ui.screens.HeritageProfileContent
import com.valtetro.app.R
import com.valtetro.app.core.model.HeritageProfile
import theme.TextPrimary

/**
 * The heritage profile section's parts under the holder name HeritageProfileContent calls: the
 * section itself (the content drawn in a column, restarted through HeritageProfileContent kind 1),
 * the summary of a profile, its editor and the editor's Cancel / Save row.
 */
object HeritageViews {
    /**
     * The section: [onCancel] and [onSave] back the editor's buttons, [onUpdate] takes each field
     * setter for the draft, [onStartEdit] the summary's (or empty hint's) button.
     */
    @JvmStatic
    fun showHeritageProfileSection(
        state: HeritageProfilesUiState, onCancel: () -> Unit, onSave: () -> Unit, onUpdate: (Any?) -> Unit,
        onStartEdit: () -> Unit, composer: b1.k0_2, changed: Int,
    ) {
        composer.a0(-1437285871)
        composable(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                HeritageProfileContent(state, onCancel, onSave, onStartEdit, onUpdate)(b1.k0_2.of(currentComposer), 0)
            }
        }
        composer.t()?.updateScope { c, _ ->
            HeritageProfileContent(state, onCancel, onSave, onUpdate, onStartEdit, changed)(b1.k0_2.of(c), 0)
        }
    }

    /** The profile's filled-in fields, one line each. */
    @JvmStatic
    fun HeritageSummary(profile: HeritageProfile, composer: b1.k0_2, changed: Int) = composable(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            summaryLines(profile).forEach { Text(it, color = TextPrimary) }
        }
    }

    /** A written field setter as the drafts' updates (StateUpdateRef 3 and 4) take it: a compiled setter (ge.c_2), as FieldUpdater is. */
    fun asSetter(s: Any?): ge.c_2 = s as? ge.c_2 ?: object : ge.c_2 { override fun invoke(p1: Any?): Any? = app.bridge.cast<(Any?) -> Any?>(s)(p1) }

    /** The editor of [draft]: each change hands [onEdit] a setter of one field. */
    @JvmStatic
    fun HeritageDetails(draft: HeritageProfile, onEdit: (Any?) -> Unit, composer: b1.k0_2, changed: Int) = composable(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The draft's update (StateUpdateRef 4) takes a compiled setter (ge.c_2), as FieldUpdater is: the written setters go in as one.
            val onEdit: (Any?) -> Unit = { s -> onEdit(asSetter(s)) }
            @androidx.compose.runtime.Composable
            fun field(label: Int, value: String, setter: (String) -> Any?) =
                OutlinedTextField(value, { onEdit(setter(it)) }, Modifier.fillMaxWidth(), label = { Text(appString(label)) }, singleLine = true)
            field(R.string.heritage_hometown, draft.hometown) { v -> { p: Any? -> (p as HeritageProfile).copy(hometown = v) } }
            field(R.string.heritage_ancestral_village, draft.ancestralVillage) { FieldUpdater(it, 1) }
            field(R.string.heritage_state, draft.state) { v -> { p: Any? -> (p as HeritageProfile).copy(state = v) } }
            field(R.string.heritage_country, draft.country) { v -> { p: Any? -> (p as HeritageProfile).copy(country = v) } }
            var languages by remember { mutableStateOf(draft.languages.joinToString(", ")) }
            OutlinedTextField(
                languages,
                { v ->
                    languages = v
                    onEdit { p: Any? -> (p as HeritageProfile).copy(languages = HeritageScreens.splitCommaList(v)) }
                },
                Modifier.fillMaxWidth(),
                label = { Text(appString(R.string.heritage_languages_hint)) },
                singleLine = true,
            )
            // One slider a share (0 to 100 %); a share set to 0 drops its ethnicity (EthnicityLambda kind 0).
            draft.ethnicity.forEach { (ethnicity, share) ->
                Text("$ethnicity ${share.toInt()}%", color = TextPrimary)
                Slider(
                    share,
                    FieldValueForwardLambda({ name: Any?, value: Any? -> onEdit(EthnicityLambda(name!!, value as Float, 0)) }, ethnicity, 0)
                        .let { forward -> { v: Float -> forward(v) } },
                    valueRange = 0f..100f,
                )
            }
            field(R.string.heritage_comparison_blood_group, draft.bloodGroup) { v -> { p: Any? -> (p as HeritageProfile).copy(bloodGroup = v) } }
            field(R.string.heritage_notes, draft.notes) { v -> { p: Any? -> (p as HeritageProfile).copy(notes = v) } }
        }
    }

    /**
     * The editor's buttons: Cancel ([onCancel]) and Save ([onSave], off while [saving]). A restart group re-run by
     * BooleanActionLambda (its default branch, through HeritageScreens.ActionRow).
     */
    @JvmStatic
    fun ActionRow(changed: Int, composer: b1.k0_2, onCancel: () -> Unit, onSave: () -> Unit, saving: Boolean) {
        composer.a0(-1209871642)
        composable(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onCancel) { Text(appString(R.string.common_cancel)) }
                Button(onClick = onSave, enabled = !saving) { Text(appString(R.string.common_save)) }
            }
        }
        composer.t()?.updateScope { c, _ ->
            val cancel = object : app.callbacks.ActionCallback { override fun invoke() = onCancel() }
            val save = object : app.callbacks.ActionCallback { override fun invoke() = onSave() }
            BooleanActionLambda(saving, cancel, save, changed, 1).invoke(app.cel.functions.Composer.of(c), 0)
        }
    }

    private fun summaryLines(p: HeritageProfile): List<String> = listOfNotNull(
        p.origins().takeIf { it.isNotEmpty() }?.let { line(R.string.heritage_comparison_origins, it.joinToString()) },
        p.ancestralVillage.takeIf { it.isNotBlank() }?.let { line(R.string.heritage_ancestral_village, it) },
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
}
