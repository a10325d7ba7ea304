/*
 * Holds one family announcement as an immutable record; every field has a default, so it can be
 * built with no arguments, and both timestamps default to construction time.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class Announcement(
    val announcementId: String = "",
    val familyId: String = "",
    val title: String = "",
    val message: String = "",
    val priority: String = "NORMAL",
    val imageUrl: String? = null,
    val createdByUserId: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    /** User ids of the members who marked it read. */
    val readBy: List<String> = emptyList(),
    val updatedAt: Long = System.currentTimeMillis()
)
