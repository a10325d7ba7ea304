package app.family

import app.errors.userMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Keeps the blood finder's active requests current for the family; a failed listener ends with
 * its message in the state.
 */
suspend fun FamilySelectLoad(viewModel: FamilySelectViewModel, familyId: String) {
    viewModel.repo.observeActiveRequests(familyId)
        .catch { e -> viewModel.uiState.update { it.copy(error = e.userMessage()) } }
        .collect { requests -> viewModel.uiState.update { it.copy(activeRequests = requests) } }
}
