package app.family

import app.results.ResultItem

/**
 * Event row for the shared ResultItem list, dated by a Long.
 */
data class EventResult(
    val id: String,
    val title: String,
    val subtitle: String,
    val eventDate: Long
) : ResultItem() {
    // The order the event search mapping passes them in (EntityMapper kind 13): the date first.
    constructor(eventDate: Long, id: String, title: String, subtitle: String) : this(id, title, subtitle, eventDate)

    /** The event's id, as the search list's keys read it (ContentLambda5 kind 2). */
    val eventId: String get() = id
}
