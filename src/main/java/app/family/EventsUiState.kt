package app.family

/**
 * isLoading defaults to true, so a fresh state shows loading before any data.
 */
data class EventsUiState(
    val upcomingEvents: List<Any> = emptyList(),
    val pastEvents: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null
)
