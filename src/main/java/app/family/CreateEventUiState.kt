package app.family

/**
 * Form state for a new event. dateMillis stays null until a date is set, and the time defaults to
 * 10:00.
 */
data class CreateEventUiState(
    val title: String = "",
    val description: String = "",
    val location: String = "",
    val organizer: String = "",
    val eventType: EventType = EventType.OTHER,
    val dateMillis: Long? = null,
    val hour: Int = 10,
    val minute: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null,
    val success: Boolean = false,
)
