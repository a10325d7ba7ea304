/*
 * Restarts a document view model's loading when the user or the reload flag changes. It builds a
 * key from the family id, reload flag and user id, and skips all work if the key matches the
 * stored one. Otherwise it clears the lists and UI state and launches fresh observe and load jobs.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.AppUser
import app.family.DocumentViewModel
import app.family.loadEntries
import app.family.observeEntries
import kotlinx.coroutines.launch

class UserStateRefresher(
    private val user: AppUser?,
    private val viewModel: DocumentViewModel,
    private val forceReload: Boolean,
) {
    suspend fun refresh() {
        // With no user, nothing is reset.
        val user = user ?: return
        val familyId = user.familyId
        val userId = user.userId
        val loadKey = "$familyId:$forceReload:$userId"
        val viewModel = viewModel
        // A matching key means loading already started for this combination, so repeated calls do
        // nothing. The key is stored before any job launches.
        if (viewModel.selectedQuery == loadKey) return
        viewModel.selectedQuery = loadKey
        // Old jobs are cancelled before the state is cleared, so they stop feeding entries into
        // the emptied lists.
        viewModel.searchJob?.cancel(null)
        viewModel.loadJob?.cancel(null)
        viewModel.listState.value = emptyList()
        viewModel.selectionState.value = emptyList()
        viewModel.uiState.value = viewModel.uiState.value.copy(
            documents = emptyList(),
            activeFilter = null,
            isLoading = true,
            hasMore = false,
            isLoadingMore = false,
        )
        viewModel.searchJob = viewModel.viewModelScope.launch { viewModel.observeEntries(familyId, userId) }
        viewModel.loadJob = viewModel.viewModelScope.launch { viewModel.loadEntries(familyId, forceReload) }
    }
}
