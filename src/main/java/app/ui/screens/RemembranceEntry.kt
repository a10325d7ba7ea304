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
)
