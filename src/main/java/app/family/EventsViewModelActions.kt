package app.family

import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// The events screens' calls on EventsViewModel (a Java class), under the names the screens use.

/** The events lists (eventsFlow). */
@Suppress("UNCHECKED_CAST")
val EventsViewModel.uiState: StateFlow<EventsUiState>
    get() = eventsFlow as StateFlow<EventsUiState>

/** The opened event (selectedEventFlow); null until it has loaded. */
@Suppress("UNCHECKED_CAST")
val EventsViewModel.selectedEvent: StateFlow<FamilyEvent?>
    get() = selectedEventFlow as StateFlow<FamilyEvent?>

/** Follows the events of the user's family, split into upcoming and past. */
fun EventsViewModel.loadEvents(user: AppUser) {
    val state = eventsState as ue.w0<EventsUiState>
    state.value = state.value.copy(isLoading = true, error = null)
    viewModelScope.launch {
        repository.observeEvents(user.familyId)
            .catch { error -> state.value = state.value.copy(isLoading = false, error = ErrorMessages.userMessage(error)) }
            .collect(EventFlowCollector(this@loadEvents, 1))
    }
}

/** Follows one event into selectedEvent. */
fun EventsViewModel.loadEvent(eventId: String) {
    viewModelScope.launch { loadEventSuspend(this@loadEvent, eventId) }
}

/** Deletes the event; the events listener then drops it from the lists. */
fun EventsViewModel.deleteEvent(event: FamilyEvent) {
    val state = eventsState as ue.w0<EventsUiState>
    viewModelScope.launch {
        try {
            repository.deleteEvent(event.eventId)
        } catch (error: Exception) {
            state.value = state.value.copy(error = ErrorMessages.userMessage(error))
        }
    }
}
