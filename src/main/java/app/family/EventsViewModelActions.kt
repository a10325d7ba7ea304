package app.family

import androidx.lifecycle.viewModelScope
import app.cel.functions.AppTaskContinuation
import app.errors.ErrorMessages
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// The events screens' calls on EventsViewModel (a Java class), under the names the screens use.

/** The events lists (eventsState; the event delete, AppTaskContinuation case 9, updates it). */
@Suppress("UNCHECKED_CAST")
val EventsViewModel.uiState: MutableStateFlow<EventsUiState>
    get() = eventsState as MutableStateFlow<EventsUiState>

/** The opened event (selectedEventState); null until it has loaded, cleared when it is deleted. */
@Suppress("UNCHECKED_CAST")
val EventsViewModel.selectedEvent: MutableStateFlow<FamilyEvent?>
    get() = selectedEventState as MutableStateFlow<FamilyEvent?>

/** Follows the events of the user's family, split into upcoming and past. */
fun EventsViewModel.loadEvents(user: AppUser) = loadFamily(user.familyId)

/** Follows the family's events (AppStateCoroutine 9 calls it by family id). */
fun EventsViewModel.loadFamily(familyId: String) {
    val state = eventsState as ue.w0<EventsUiState>
    state.value = state.value.copy(isLoading = true, error = null)
    viewModelScope.launch {
        repository.observeEvents(familyId)
            .catch { error -> state.value = state.value.copy(isLoading = false, error = ErrorMessages.userMessage(error)) }
            .collect(EventFlowCollector(this@loadFamily, 1))
    }
}

/** Follows one event into selectedEvent. */
fun EventsViewModel.loadEvent(eventId: String) {
    viewModelScope.launch { loadEventSuspend(this@loadEvent, eventId) }
}

/** Deletes the event (AppTaskContinuation case 9: it leaves the lists and the selection at once). */
fun EventsViewModel.deleteEvent(event: FamilyEvent) {
    viewModelScope.launch { AppTaskContinuation(this@deleteEvent, event.eventId, 9).invoke(this) }
}
