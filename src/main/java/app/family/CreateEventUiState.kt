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
) {
    companion object {
        /**
         * copy as compiled Kotlin calls it (androidx.lifecycle.l0_2 kind 5, the event save): a value for each field in
         * order, then the mask; a set bit keeps that field of [state].
         */
        @JvmStatic
        fun copy(
            state: CreateEventUiState, title: String?, description: String?, location: String?, organizer: String?,
            eventType: EventType?, dateMillis: Long?, hour: Int, minute: Int, isLoading: Boolean, error: String?,
            success: Boolean, mask: Int,
        ) = CreateEventUiState(
            if (mask and 1 != 0) state.title else title!!,
            if (mask and 2 != 0) state.description else description!!,
            if (mask and 4 != 0) state.location else location!!,
            if (mask and 8 != 0) state.organizer else organizer!!,
            if (mask and 16 != 0) state.eventType else eventType!!,
            if (mask and 32 != 0) state.dateMillis else dateMillis,
            if (mask and 64 != 0) state.hour else hour,
            if (mask and 128 != 0) state.minute else minute,
            if (mask and 256 != 0) state.isLoading else isLoading,
            if (mask and 512 != 0) state.error else error,
            if (mask and 1024 != 0) state.success else success,
        )
    }
}
