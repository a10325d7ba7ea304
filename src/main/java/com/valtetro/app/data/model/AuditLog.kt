package com.valtetro.app.data.model

import androidx.annotation.Keep

/**
 * Audit trail entry for an admin action within a family.
 */
@Keep
data class AuditLog(
    val logId:       String = "",
    val familyId:    String = "",
    val adminId:     String = "",
    val adminName:   String = "",
    val action:      String = "",
    val targetId:    String = "",   // id of the affected entity
    val targetName:  String = "",   // human-readable name
    val details:     String = "",
    val timestamp:   Long   = System.currentTimeMillis()
)
