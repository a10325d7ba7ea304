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
) : ResultItem()
