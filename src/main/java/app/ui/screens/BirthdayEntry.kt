/*
 * Holds one member with its display text and a whole-number day count.
 */
package app.ui.screens

import com.valtetro.app.core.model.Member

data class BirthdayEntry(
    val member: Member,
    val displayText: String,
    @JvmField val daysAway: Int,
)
