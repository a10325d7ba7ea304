package app.family

import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The memorial search screen's calls on FamilyViewModel2 (a Java class: the family's departed
// members), under the names the screen uses.

@Suppress("UNCHECKED_CAST")
val FamilyViewModel2.uiState: StateFlow<MemorialListUiState>
    get() = readonlyResult as StateFlow<MemorialListUiState>

@Suppress("UNCHECKED_CAST")
private val FamilyViewModel2.state: ue.w0<MemorialListUiState>
    get() = resultFlow as ue.w0<MemorialListUiState>

/** Follows the members of [user]'s family who have passed (status LATE), by name. */
fun FamilyViewModel2.load(user: AppUser) {
    pendingRequest?.cancel()
    state.update { it.copy(isLoading = true, error = null) }
    pendingRequest = viewModelScope.launch {
        inputCache.observeMembers(user.familyId)
            .catch { e -> state.update { it.copy(isLoading = false, error = ErrorMessages.userMessage(e)) } }
            .collect { members ->
                val late = members.filter { m -> m.status == "LATE" }.sortedBy { m -> m.fullName.lowercase() }
                state.update { it.copy(departedMembers = late, isLoading = false) }
            }
    }
}

/** The search text; the list filters on it. The first commit's body is StateUpdateRef mode 8 (the reference to onQuery). */
fun FamilyViewModel2.onQuery(text: String) {
    app.ui.screens.StateUpdateRef(1, this, FamilyViewModel2::class.java, "onQuery", "onQuery(Ljava/lang/String;)V", 0, 8)(text)
}
