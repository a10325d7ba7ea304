package app.family

import com.valtetro.app.core.model.FamilyEvent

/** Every loaded event, upcoming then past, under the name the event delete (AppTaskContinuation case 9) reads. */
val EventsUiState.events: List<FamilyEvent> get() = upcomingEvents + pastEvents

/**
 * EventsUiState.copy under the names the event delete gives: [events] is the whole list (a past event
 * stays only while it is in it), errorMessage is error.
 */
fun EventsUiState.copy(
    events: List<FamilyEvent> = this.events,
    upcomingEvents: List<FamilyEvent> = this.upcomingEvents,
    errorMessage: String? = this.errorMessage,
): EventsUiState = copy(
    upcomingEvents = upcomingEvents,
    pastEvents = pastEvents.filter { it in events },
    error = errorMessage,
)
