/*
 * Describes one family as an immutable record whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

/**
 * createdAt and updatedAt each read the clock separately at construction, so they can differ
 * slightly.
 */
@Keep
data class Family(
    val familyId: String = "",
    val familyName: String = "",
    val planTier: String = "FREE",
    val inviteCode: String = "",
    val inviteCodeExpiresAt: Long = 0L,
    val inviteCodeUsedCount: Int = 0,
    val createdByUserId: String = "",
    val rootMemberIds: List<String> = emptyList(),
    val familyHistoryText: String? = null,
    val familyHistoryImageUrl: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
