/*
 * Queues into a Firestore WriteBatch either a child member linked to its parents or a new
 * announcement, each followed by an activity-log entry, so everything is committed together. What
 * each untyped constructor argument holds depends on branch, and apply casts the arguments to
 * match. A caller passing the wrong types gets a ClassCastException when the batch function runs,
 * before anything is committed.
 */
package app.family2

import app.family2.MemberRepository as FamilyRepository
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.WriteBatch
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.Member

// Branch 0 adds a child member under its parent records; any other branch creates an announcement.
class RecordBatchWriter(
    private val branch: Int,
    private val targetRef: DocumentReference,
    private val primary: Any?,
    private val secondary: Any?,
    private val context: Any?,
    private val timestamp: Long,
    private val logRef: DocumentReference,
    private val auxiliary: Any?,
    private val authorId: String,
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        val setOpts = com.google.firebase.firestore.SetOptions.merge()
        when (branch) {
            0 -> {
                // In branch 0, primary is the child record, secondary the list of parent ids,
                // context the repository, and auxiliary a member whose familyId labels the log
                // entry.
                val childRecord = primary as Member
                val pIds = secondary as List<*>
                val repo = context as FamilyRepository
                val family = auxiliary as Member
                batch.set(targetRef, childRecord, setOpts)
                for (pId in pIds) {
                    // Each parent gains the child id through arrayUnion, so adding the same child
                    // twice still leaves one entry. Because this is an update, the commit fails if
                    // a parent document does not exist.
                    batch.update(
                        repo.firestore.collection("members").document(pId as String), "childrenIds",
                        FieldValue.arrayUnion(targetRef.id), "updatedAt", timestamp
                    )
                }
                repo.linkSpouses(batch, pIds.filterIsInstance<String>(), timestamp)
                // The log text counts the ids passed in. For example, two parent ids give "under 2
                // parent record(s)".
                batch.set(
                    logRef,
                    FamilyRepository.buildActivityLog(
                        logRef.id, family.familyId, authorId, "MEMBER_CHILD_ADDED",
                        "members", targetRef.id, "Added ${childRecord.fullName} " + "under ${pIds.size} parent record(s)"
                    ),
                    setOpts
                )
            }
            else -> {
                // In the announcement branch, primary holds the title and auxiliary the message
                // body, and both are trimmed before storing.
                val title = primary as String
                val content = auxiliary as String
                // This value becomes the announcement's priority below. It is trimmed, replaced by
                // NORMAL when blank, and upper-cased, so " high " is stored as HIGH.
                val audience = secondary as String
                // For announcements, authorId holds the family id and context the author id
                val fid = authorId
                val creatorId = context as String
                batch.set(
                    targetRef,
                    com.valtetro.app.core.model.Announcement(
                        announcementId = targetRef.id,
                        familyId = fid,
                        createdByUserId = creatorId,
                        title = title.trim(),
                        message = content.trim(),
                        priority = audience.trim().ifBlank { "NORMAL" }.uppercase(),
                        createdAt = timestamp,
                        updatedAt = timestamp
                    ),
                    setOpts
                )
                batch.set(
                    logRef,
                    FamilyRepository.buildActivityLog(
                        logRef.id, fid, creatorId, "ANNOUNCEMENT_CREATED",
                        "announcements", targetRef.id,
                        "Created announcement " + title.trim()
                    ),
                    setOpts
                )
            }
        }
    }
}
