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
    /** The save under way (isLoading) under the name the form's post button (FamilyEditContent 6) reads. */
    val isPosting: Boolean get() = isLoading

    /** The reset form as compiled code builds it (ViewModelActionDispatcher kind 2: `CreateEventUiState(0)`), every field at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    /**
     * copy as the form's setters call it (ReceiverDispatcher 25-28), over this state's own fields: [titleInput] is the
     * title, [date] the day as "yyyy-MM-dd" text (dateMillis, null when it doesn't parse), [timeText] the time as "HH:mm"
     * (hour and minute, kept when it doesn't parse), [errorMessage] the error. The form has one error: [titleError]
     * is the title's share of it, cleared with it (the setters pass only false).
     */
    fun copy(
        titleInput: String = title, description: String = this.description, date: String? = null,
        timeText: String? = null, errorMessage: String? = error, @Suppress("UNUSED_PARAMETER") titleError: Boolean = false,
    ): CreateEventUiState {
        val time = timeText?.let { parseFormText("HH:mm", it) }?.let { (it / 60_000 % (24 * 60)).toInt() }
        return copy(
            title = titleInput, description = description, error = errorMessage,
            dateMillis = if (date == null) dateMillis else parseFormText("yyyy-MM-dd", date),
            hour = if (time == null) hour else time / 60, minute = if (time == null) minute else time % 60,
        )
    }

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

/** The text read strictly in [pattern] (UTC, so "HH:mm" gives the minutes of the day), or null. */
private fun parseFormText(pattern: String, text: String): Long? =
    runCatching {
        java.text.SimpleDateFormat(pattern, java.util.Locale.US).apply {
            isLenient = false
            if (pattern == "HH:mm") timeZone = java.util.TimeZone.getTimeZone("UTC")
        }.parse(text.trim())?.time
    }.getOrNull()
