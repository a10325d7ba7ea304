package app.audit

import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.AuditAction
import com.valtetro.app.data.model.AuditLog

/** Writes admin actions to the family's audit trail (audit_log), which the audit log screen lists. */
object AuditLogger {
    /** Fire-and-forget; without a signed-in actor nothing is written. */
    fun log(actor: AppUser?, action: AuditAction, targetId: String = "", entityName: String = "", details: String = "") {
        if (actor == null) return
        val ref = FirebaseFirestore.getInstance().collection("audit_log").document()
        ref.set(
            AuditLog(
                logId = ref.id,
                familyId = actor.familyId,
                adminId = actor.userId,
                adminName = actor.fullName,
                action = action.name,
                targetId = targetId,
                targetName = entityName,
                details = details
            )
        )
    }
}
