/*
 * Fills a WriteBatch with one of four member-tree edits, so the related writes and the audit entry
 * commit as one batch. Each constructor fixes kind and stores its arguments in shared untyped
 * fields. apply casts those fields back for each kind, and the casts hold only for the pairing
 * that each constructor sets up. Every branch that writes a log merges an entry built by
 * MemberRepository.buildActivityLog into docRef.
 */
package app.family2

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.WriteBatch
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * Batched member and user writes, each followed by an audit log entry written to [docRef].
 *
 * [kind] selects the operation: 0 links two spouses, 1 rejects a user, 2 deletes a member,
 * 3 moves a member under new parents. [relatedId] holds the spouse id (0), the rejected
 * user id (1) or the acting admin id (2, 3); [payload] holds the acting user id (0, 1),
 * the documents that reference the member (2) or the new parent ids (3).
 */
class MemberBatchAction : WriteBatch.Function {
    /**
     * Supplies the Firestore instance and, for a move, linkSpouses.
     */
    val context: MemberRepository
    val kind: Int
    /**
     * A Member for kinds 0, 2 and 3, or a possibly null AppUser for kind 1.
     */
    val subject: Any?
    val payload: Any
    /**
     * Written as updatedAt on each member touched, and as approvedAt on a rejection.
     */
    val timestamp: Long
    /**
     * Its id is also passed to buildActivityLog as the log entry's own id.
     */
    val docRef: DocumentReference
    val relatedId: String

    /**
     * The overloads differ only in parameter types and order, and that difference is how a caller
     * picks the kind.
     */
    constructor(
        context: MemberRepository,
        member: Member,
        spouseId: String,
        timestamp: Long,
        docRef: DocumentReference,
        actorId: String
    ) {
        this.kind = 0
        this.context = context
        this.subject = member
        this.relatedId = spouseId
        this.timestamp = timestamp
        this.docRef = docRef
        this.payload = actorId
    }

    constructor(
        context: MemberRepository,
        userId: String,
        timestamp: Long,
        actorId: String,
        user: AppUser?,
        docRef: DocumentReference
    ) {
        this.kind = 1
        this.context = context
        this.relatedId = userId
        this.timestamp = timestamp
        this.payload = actorId
        this.subject = user
        this.docRef = docRef
    }

    /**
     * A QuerySnapshot in second place selects delete, while a List of parent ids there selects a
     * move.
     */
    constructor(
        member: Member,
        linkedDocuments: QuerySnapshot,
        context: MemberRepository,
        docRef: DocumentReference,
        actorId: String,
        timestamp: Long
    ) {
        this.kind = 2
        this.subject = member
        this.payload = linkedDocuments
        this.context = context
        this.docRef = docRef
        this.relatedId = actorId
        this.timestamp = timestamp
    }

    constructor(
        member: Member,
        parentIds: List<String>,
        context: MemberRepository,
        timestamp: Long,
        docRef: DocumentReference,
        actorId: String
    ) {
        this.kind = 3
        this.subject = member
        this.payload = parentIds
        this.context = context
        this.timestamp = timestamp
        this.docRef = docRef
        this.relatedId = actorId
    }

    /**
     * Only records writes in the batch, and nothing reaches Firestore until the caller commits it.
     */
    override fun apply(batch: WriteBatch) {
        when (kind) {
            0 -> {
                val data = subject as Member
                val actorId = payload as String
                val firestore = context.firestore
                val memberRef = firestore.collection("members").document(data.memberId)
                // arrayUnion adds the id only when it is absent, so linking the same pair twice
                // leaves one entry. Updating both members keeps the link symmetric.
                batch.update(memberRef, "spouseIds", FieldValue.arrayUnion(relatedId), "updatedAt", timestamp)
                batch.update(
                    firestore.collection("members").document(relatedId),
                    "spouseIds", FieldValue.arrayUnion(data.memberId), "updatedAt", timestamp
                )
                // Merge keeps any fields already present on the log document.
                batch.set(
                    docRef,
                    MemberRepository.buildActivityLog(
                        docRef.id,
                        data.familyId,
                        actorId,
                        "SPOUSE_LINKED",
                        "members",
                        data.memberId,
                        "Linked spouse or partner for ${data.fullName}"
                    ),
                    SetOptions.merge())
            }
            1 -> {
                val actorId = payload as String
                val user = subject as AppUser?
                val userRef = context.firestore.collection("users").document(relatedId)
                // update requires the user document to exist, otherwise the whole batch fails on
                // commit.
                batch.update(
                    userRef,
                    mapOf("approvalStatus" to "REJECTED", "approvedAt" to timestamp, "approvedBy" to actorId)
                )
                // Without a loaded user there is no familyId or name for the log, so the rejection
                // is written with no audit entry.
                if (user != null) {
                    batch.set(
                        docRef,
                        MemberRepository.buildActivityLog(
                            docRef.id,
                            user.familyId,
                            actorId,
                            "USER_REJECTED",
                            "users",
                            relatedId,
                            "Rejected ${user.fullName}"
                        ),
                        SetOptions.merge())
                }
            }
            2 -> {
                val family = subject as Member
                val linkedDocuments = payload as QuerySnapshot
                val firestore = context.firestore
                // Strips the member's id from every parent, child and spouse before the delete, so
                // no relative keeps a link to it.
                for (parentId in family.parentIds) {
                    batch.update(
                        firestore.collection("members").document(parentId),
                        "childrenIds", FieldValue.arrayRemove(family.memberId), "updatedAt", timestamp
                    )
                }

                for (childId in family.childrenIds) {
                    batch.update(
                        firestore.collection("members").document(childId),
                        "parentIds", FieldValue.arrayRemove(family.memberId), "updatedAt", timestamp
                    )
                }

                for (spouseId in family.spouseIds) {
                    batch.update(
                        firestore.collection("members").document(spouseId),
                        "spouseIds", FieldValue.arrayRemove(family.memberId), "updatedAt", timestamp
                    )
                }

                // Detach every document that still points at the deleted member.
                for (document in linkedDocuments.documents) {
                    // Referencing documents are kept and only their memberId is set to null.
                    batch.update(document.reference, "memberId", null)
                }

                val memberRef = firestore.collection("members").document(family.memberId)
                // The delete goes into the same batch as every preceding unlink, so either all of
                // them commit or none do.
                batch.delete(memberRef)
                batch.set(
                    docRef,
                    MemberRepository.buildActivityLog(
                        docRef.id,
                        family.familyId,
                        relatedId,
                        "MEMBER_DELETED_BY_ADMIN",
                        "members",
                        family.memberId,
                        "Deleted member profile ${family.fullName}"
                    ),
                    SetOptions.merge())
            }
            else -> {
                // else covers kind 3 and any other value. data.parentIds are the old parents, as
                // the member was loaded.
                val data = subject as Member
                @Suppress("UNCHECKED_CAST")
                val parentIds = payload as List<String>
                val firestore = context.firestore
                for (oldParentId in data.parentIds) {
                    batch.update(
                        firestore.collection("members").document(oldParentId),
                        "childrenIds", FieldValue.arrayRemove(data.memberId), "updatedAt", timestamp
                    )
                }
                // Removal from old parents comes first, so a parent kept in the move is re-added.
                // Example: moving from [A, B] to [B, C] removes the id from A and B, then adds it
                // to B and C, and B still lists it.
                for (newParentId in parentIds) {
                    batch.update(
                        firestore.collection("members").document(newParentId),
                        "childrenIds", FieldValue.arrayUnion(data.memberId), "updatedAt", timestamp
                    )
                }
                // Passes the new parent ids and this same batch, so whatever linkSpouses records
                // commits together with the move.
                context.linkSpouses(batch, parentIds, timestamp)
                // Replaces the member's parentIds outright, unlike the array operations used on
                // each parent.
                batch.update(
                    firestore.collection("members").document(data.memberId),
                    "parentIds", parentIds, "updatedAt", timestamp
                )
                batch.set(
                    docRef,
                    MemberRepository.buildActivityLog(
                        docRef.id,
                        data.familyId,
                        relatedId,
                        "MEMBER_MOVED",
                        "members",
                        data.memberId,
                        "Moved ${data.fullName} to selected parent branch"
                    ),
                    SetOptions.merge())
            }
        }
    }
}
