package app.family

import app.results.ResultItem

/**
 * Announcement row for the shared ResultItem list, with priority as text.
 */
data class AnnouncementResult(
    val id: String,
    val title: String,
    val subtitle: String,
    val priority: String
) : ResultItem() {
    /** The announcement's id, as the search list's keys read it (ContentLambda5 kind 3). */
    val announcementId: String get() = id
}
