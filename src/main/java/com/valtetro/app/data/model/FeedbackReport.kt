package com.valtetro.app.data.model

import androidx.annotation.Keep

/**
 * In-app bug / feedback report, carrying the reporter's details and the
 * device context it was sent from.
 */
@Keep
data class FeedbackReport(
    val feedbackId: String = "",
    val userId: String = "",
    val familyId: String = "",
    val userName: String = "",
    val userEmail: String = "",
    val category: String = "OTHER",
    val description: String = "",
    val deviceModel: String = "",
    val androidVersion: String = "",
    val appVersion: String = "",
    val status: String = "OPEN",
    val createdAt: Long = System.currentTimeMillis(),
)
