package com.valtetro.app.core.model

import androidx.annotation.Keep

/** Audit log entry */
@Keep
data class AuditLog(
    val auditLogId:  String = "",
    val familyId:    String = "",
    val actorUserId: String = "",
    val action:      String = "",
    val targetType:  String = "",
    val targetId:    String = "",
    val summary:     String = "",
    val createdAt:   Long   = System.currentTimeMillis()
)
