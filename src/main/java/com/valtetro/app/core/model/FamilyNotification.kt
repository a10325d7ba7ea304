/*
 * Describes one family notification with its creator, optional target and the users who have read
 * it; createdAt defaults to construction time in epoch milliseconds.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

@Keep
data class FamilyNotification(
    val notificationId: String = "",
    val familyId: String = "",
    val type: String = "",
    val title: String = "",
    val message: String = "",
    val targetId: String? = null,
    val createdByUserId: String = "",
    val readByUserIds: List<String> = emptyList(),
    val createdAt: Long = System.currentTimeMillis()
)
