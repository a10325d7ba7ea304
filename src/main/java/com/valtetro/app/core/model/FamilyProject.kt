package com.valtetro.app.core.model

import androidx.annotation.Keep

/**
 * Family project with an optional funding target and its current amount.
 */
@Keep
data class FamilyProject(
    val projectId: String = "",
    val familyId: String = "",
    val title: String = "",
    val description: String = "",
    val targetAmount: Double? = null,
    val currentAmount: Double? = null,
    val status: String = "PLANNED",
    val createdByUserId: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
