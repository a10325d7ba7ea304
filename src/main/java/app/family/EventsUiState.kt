package app.family

import com.valtetro.app.core.model.FamilyEvent

/**
 * isLoading defaults to true, so a fresh state shows loading before any data.
 */
data class EventsUiState(
    val upcomingEvents: List<FamilyEvent> = emptyList(),
    val pastEvents: List<FamilyEvent> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null
) {
    /** The load error under the name the events screen reads. */
    val errorMessage: String? get() = error
}
