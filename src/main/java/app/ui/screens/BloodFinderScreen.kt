package app.ui.screens

import app.ui2.ComposeContentLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.cast
import app.callbacks.Function3Lambda
import app.context.appString
import app.request.RequestFormContent
import app.errors.userMessage
import app.family.FamilySelectViewModel
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.BloodRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.getValue

private val BloodRed = Color(0xFFBA1A1A)

/** Selects [group] and finds the family members who can donate to it. */
internal fun FamilySelectViewModel.findDonors(familyId: String, group: BloodGroup) {
    uiState.update { it.copy(selectedBloodGroup = group.label, donors = emptyList(), isLoading = true, error = null) }
    // Only the newest pick's search writes its donors: an earlier one still running is cancelled.
    donorJob?.cancel()
    donorJob = viewModelScope.launch {
        runCatching { repo.findCompatibleDonors(familyId, group.label) }
            .onSuccess { donors -> uiState.update { it.copy(donors = donors, isLoading = false) } }
            .onFailure { e -> if (e is CancellationException) throw e; uiState.update { it.copy(isLoading = false, error = e.userMessage()) } }
    }
}

/**
 * The blood finder (the blood_finder route): the family's active blood requests, the members who
 * can donate to a chosen group, and a form to post a request. A donor opens their profile; an
 * admin closes a request as fulfilled or cancelled.
 */
@Composable
fun BloodFinderScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onMemberClick: (String) -> Unit,
    viewModel: FamilySelectViewModel = viewModel(),
) {
    val familyId = user?.familyId.orEmpty()
    LaunchedEffect(familyId) { viewModel.loadFamily(familyId) }
    val uiState = viewModel.uiStateFlow.collectAsState()
    val state by uiState
    val showForm = remember { mutableStateOf(false) }

    ToolScreenFrame(appString(R.string.blood_finder_title), onBack) {
        item {
            Button(onClick = { showForm.value = true }, modifier = Modifier.fillMaxWidth()) { Text(appString(R.string.blood_send_alert)) }
        }
        item { SectionHeader(appString(R.string.blood_active_requests)) }
        if (state.activeRequests.isEmpty()) item { Text(appString(R.string.blood_no_requests), color = AppColorScheme.TextSecondary) }
        // The first commit's request cards, ListItemContentRenderer kind 0 (BloodScreensKt.showRequestCard, its close
        // actions BloodRequestStatusAction 0 fulfilled and 1 cancelled, offered to admins).
        val requests = state.activeRequests.filterIsInstance<BloodRequest>()
        if (user != null) items(requests.size) { index ->
            ListItemContentRenderer(requests, user, viewModel, 0).h(this, index, b1.k0_2.of(currentComposer), 0)
        }
        item { SectionHeader(appString(R.string.blood_find_donors)) }
        item {
            // The first commit's group row, kind 0: one surface per blood group (BloodGroupItemContent variant 0); a tap
            // hands its label on (ClickActionRunner kind 2).
            val findDonors = ValueChange { label -> viewModel.findDonors(familyId, BloodGroup.entries.first { it.label == label }) }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                BloodGroupRowContent(0, findDonors, state.selectedBloodGroup)(d0.j_2(this))
            }
        }
        if (state.selectedBloodGroup.isNotEmpty() && !state.isLoading) {
            // The first commit's count line, FamilyEditContent 1 (BloodFinderComposables.donorCountLabel).
            item { FamilyEditContent(uiState.readOnlyState(), 1).invoke(this, b1.k0_2.of(currentComposer), 0) }
        }
        state.error?.let { message -> item { Text(message, color = BloodRed) } }
        items(state.donors.filterIsInstance<Member>()) { donor ->
            Card(
                modifier = Modifier.fillMaxWidth().clickable { onMemberClick(donor.memberId) },
                colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
            ) {
                Row(Modifier.padding(14.dp)) {
                    Text(donor.fullName, modifier = Modifier.weight(1f), color = AppColorScheme.TextPrimary)
                    Text(donor.bloodGroup.orEmpty(), color = BloodRed, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    if (showForm.value && user != null) {
        // PatientFormSubmit: MemberSaveLambda case 0 (loading while it writes, the error on failure); the form closes on completion.
        BloodRequestForm(state.isLoading, state.error, onDismiss = { showForm.value = false }, onSubmit = PatientFormSubmit(viewModel, user, showForm))
    }
}

/** The request form: patient, group, hospital and phone are needed; the message is optional (blank). Sending waits while [saving]; [error] is the last failure. */
@Composable
private fun BloodRequestForm(saving: Boolean, error: String?, onDismiss: () -> Unit, onSubmit: (String, String, String, String, String) -> Unit) {
    val patient = remember { mutableStateOf("") }
    val group = remember { mutableStateOf("") }
    val hospital = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        // The first commit's title, ComposeContentLambda 21: the alert's title in bold blood red.
        title = { ComposeContentLambda(21).invoke(app.cel.functions.Composer(currentComposer), 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The first commit's form (RequestFormContent kind 2): patient, group needed, hospital, phone and
                // message over BloodScreensKt.showBloodDialog (re-run by ToolbarBlock) and showGroupNeeded.
                val fields = remember { lambdas.ComposableLambda(-1453220441, RequestFormContent(group, patient, hospital, phone, message), true) }
                cast<@Composable () -> Unit>(fields)()
                error?.let { Text(it, color = BloodRed) }
            }
        },
        confirmButton = {
            // The first commit's send button (ScreenLambda 0): enabled once patient, group, hospital and phone are filled
            // and nothing is being sent, its SaveableAction hands the five fields to onSubmit; the label is
            // ActionButtonContent 1 (a spinner while sending).
            val submit = Function3Lambda { first, second, third, fourth, fifth -> onSubmit(first, second, third, fourth, fifth) }
            ScreenLambda(submit, group, saving, patient, hospital, phone, message).invoke(app.cel.functions.Composer(currentComposer), 0)
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(appString(R.string.common_cancel)) } },
    )
}

/** A value callback as the finder's compiled pieces call it (ge.c_2): a field's text, or a group row's pick (the label, empty when cleared). */
private class ValueChange(private val onPick: (String) -> Unit) : ge.c_2 {
    override fun invoke(p1: Any?): Any? {
        onPick(p1 as String)
        return Unit
    }
}

/**
 * The blood finder as the route graph calls it (ComposableRoute kind 2); a null view model is the default one. The
 * restart group is BloodScreensKt.showBloodScreen's (DispatchingContentLambda id 5).
 */
fun showBloodScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onMemberClick: (String) -> Unit,
    viewModel: FamilySelectViewModel?,
    composer: Composer,
    changed: Int,
) = BloodScreensKt.showBloodScreen(
    user,
    object : callbacks.ActionCallback { override fun invoke() = onBack() },
    object : callbacks.ValueCallback { override fun invoke(p1: Any?): Any? { onMemberClick(p1 as String); return Unit } },
    viewModel,
    runtime.ComposerHandle(composer),
    changed,
)
