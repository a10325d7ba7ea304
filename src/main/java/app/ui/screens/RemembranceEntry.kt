package app.ui.screens

import com.valtetro.app.core.model.Member

/**
 * displayDate is preformatted text; years and daysAway are plain counts.
 */
data class RemembranceEntry(
    val member: Member,
    val displayDate: String,
    val years: Int,
    val daysAway: Int,
) {
    /** The names the remembrance card (app.ui.ContentRenderer kind 13) reads: the member, the years since, the date. */
    val person: Member get() = member
    val count: Int get() = years
    val note: String get() = displayDate
}
