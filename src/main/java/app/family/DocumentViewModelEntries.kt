package app.family

import app.cel.functions.AppTaskContinuation
import com.valtetro.app.data.model.FamilyDocument
import kotlinx.coroutines.flow.callbackFlow

// The vault's two loads, as its reload (app.ui.screens.UserStateRefresher) launches them.

/** The user's own private documents (AppTaskContinuation case 7) into listState, until cancelled. */
suspend fun DocumentViewModel.observeEntries(familyId: String, userId: String) {
    AppTaskContinuation(this, familyId, userId, 7).invoke(null)
}

/**
 * The family's documents into the vault's list, kept current until cancelled: the family-visible ones, and with
 * [forceReload] (as FamilyLoadLambda kind 2 calls its flag) the admin-only ones too, newest first; the active type
 * filter is applied again on each change.
 */
suspend fun DocumentViewModel.loadEntries(familyId: String, forceReload: Boolean) {
    callbackFlow<List<FamilyDocument>> { FamilyLoadLambda(2, 0, this, familyId, forceReload, repository).run() }
        .collect { documents ->
            uiState.value = uiState.value.copy(documents = documents, isLoading = false)
            filterByType(uiState.value.activeFilter)
        }
}
