/*
 * Summary of one family's week: new members, upcoming events, birthdays and a tribute count.
 */
package com.valtetro.app.data.model

import androidx.annotation.Keep

@Keep
data class WeeklyDigest(
    val digestId: String = "",
    val familyId: String = "",
    val weekLabel: String = "",
    val newMemberNames: List<String> = emptyList(),
    val upcomingEventTitles: List<String> = emptyList(),
    val birthdayNames: List<String> = emptyList(),
    val tributeCount: Int = 0,
    val generatedAt: Long = System.currentTimeMillis()
)
