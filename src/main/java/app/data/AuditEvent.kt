package app.data

/** The audit log screen's name for an audit_log entry (the one class is data.model.AuditLog). */
typealias AuditEvent = com.valtetro.app.data.model.AuditLog
