/*
 * Ties a succession request to a family, its requester and current super admin, with creation and
 * execute-after timestamps.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

@Keep
data class SuccessionRequest(
    val familyId: String = "",
    val requesterId: String = "",
    val currentSuperAdminId: String = "",
    val condition: String = "",
    val createdAt: Long = 0L,
    val executeAfter: Long = 0L,
    val status: String = ""
)
