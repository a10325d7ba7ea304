/*
 * Holds one family event; every field has a default, so it builds with no arguments, and all three
 * timestamps default to the construction time in epoch milliseconds.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class FamilyEvent(
    val eventId: String = "",
    val familyId: String = "",
    val title: String = "",
    val description: String = "",
    val eventDate: Long = System.currentTimeMillis(),
    val location: String? = null,
    val organizer: String? = null,
    val eventType: String? = null,
    val bannerImageUrl: String? = null,
    val createdByUserId: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
