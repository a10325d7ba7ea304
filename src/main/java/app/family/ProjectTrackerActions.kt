@file:JvmName("ProjectTrackerActions")

package app.family

import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectContribution
import com.valtetro.app.data.model.ProjectCurrency
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// The project tracker's actions (RequestViewModel) and the new project form's (AppStateViewModel),
// as the compiled screen bodies run them.

/** The project list's flow error step as the Java lambda gives it (ErrorHandlerLambda kind 0). */
@Suppress("UNCHECKED_CAST")
private fun errorStep(viewModel: RequestViewModel) =
    ErrorHandlerLambda(viewModel, null, 0) as suspend FlowCollector<List<FamilyProject>>.(Throwable) -> Unit

internal fun loadProjects(viewModel: RequestViewModel, familyId: String) {
    // Blank ids and repeats of the current family are ignored.
    if (familyId.isBlank() || viewModel.familyId == familyId) return
    viewModel.familyId = familyId
    viewModel.projectsJob?.cancel(null)
    val state = viewModel.uiState
    // Loading is flagged before launching, so the UI never shows a stale error for the new family.
    state.value = state.value.copy(isLoading = true, error = null)
    viewModel.projectsJob = viewModel.viewModelScope.launch {
        viewModel.repository.observeProjects(familyId)
            .catch(errorStep(viewModel))
            .collect(ProjectFilterCollector(viewModel, 0))
    }
}

internal fun clearMessages(viewModel: RequestViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(error = null, success = null)
}

/**
 * The open project's contribution row action, as StateUpdateRef mode 22 runs it for the selected project: the ledger
 * binds it as deleteContribution(ProjectContribution), so it removes [contribution] from [projectId].
 */
suspend fun RequestViewModel.contributeToProject(projectId: String, contribution: ProjectContribution) {
    // Only failure changes the UI state; the totals are rebuilt by the repository.
    runCatching { repository.deleteContribution(projectId, contribution.contributionId) }
        .onFailure { error -> uiState.value = uiState.value.copy(error = ErrorMessages.messageOf(error)) }
}

internal fun onProjectCurrency(viewModel: AppStateViewModel, currency: ProjectCurrency) {
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(currency = currency)
}

internal fun createProject(viewModel: AppStateViewModel, user: AppUser, onSuccess: () -> Unit) {
    val form = viewModel.stateFlow.value
    val goal = form.targetAmount.toDoubleOrNull()
    // As for contributions: an unreadable target, or one of 0 or below, shows the error only.
    if (goal == null || goal <= 0.0) {
        viewModel.stateFlow.value = form.copy(error = "Enter a valid target amount.")
        return
    }
    viewModel.stateFlow.value = form.copy(isSaving = true, error = null)
    // The save itself is androidx.lifecycle.l0_2 kind 4 (its end resets the form, then runs onSuccess).
    val onCreated = object : ge.a_2 { override fun invoke(): Any? = onSuccess() }
    viewModel.viewModelScope.launch(block = app.bridge.cast(androidx.lifecycle.l0_2(viewModel, user, form, goal, onCreated, null, 4)))
}
