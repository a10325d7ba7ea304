/*
 * Adds a new family event and its activity-log entry to a Firestore WriteBatch as two merge
 * writes, so both are stored in the same commit. The caller supplies both document references and
 * every field. apply only queues the writes, so nothing is stored until the batch commits.
 */
package app.family2

import app.family2.MemberRepository as FamilyRepository
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.WriteBatch
import com.valtetro.app.core.model.FamilyEvent

class FamilyEventWriter(
    private val eventRef: DocumentReference,
    private val familyId: String,
    private val title: String,
    private val description: String,
    private val eventDate: Long,
    private val location: String?,
    private val createdBy: String,
    private val timestamp: Long,
    private val logRef: DocumentReference,
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        val setOpts = com.google.firebase.firestore.SetOptions.merge()
        // The event id comes from eventRef, so the stored id field matches the document. A blank
        // location is stored as null, and on creation createdAt equals updatedAt.
        batch.set(
            eventRef,
            com.valtetro.app.core.model.FamilyEvent(
                eventId = eventRef.id,
                familyId = familyId,
                title = title.trim(),
                description = description.trim(),
                eventDate = eventDate,
                location = location?.takeUnless { it.isBlank() },
                createdByUserId = createdBy,
                createdAt = timestamp,
                updatedAt = timestamp
            ),
            setOpts
        )
        batch.set(
            logRef,
            FamilyRepository.buildActivityLog(
                logRef.id, familyId, createdBy, "EVENT_CREATED", "events",
                eventRef.id, "Created event ${title.trim()}"
            ),
            setOpts
        )
    }
}
