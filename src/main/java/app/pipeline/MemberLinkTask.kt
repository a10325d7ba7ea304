/*
 * Runs, as a Callable, the body of a Firestore transaction that approves a pending user and links
 * them to a family member. With caseId 0, the three arguments are the FirebaseFirestore, the
 * SyncRequest and the live Transaction, which are wrapped in a TransactionHolder that carries one
 * read and all writes. The member is either an existing one checked against the user's family and
 * claim, a newly created one, or left untouched. After that, the selected parents, the user
 * document and an audit log entry are written. Any other caseId returns null.
 */
package app.pipeline

import com.google.firebase.firestore.SetOptions

import app.pipeline.TransactionHolder as DispatchHolder
import app.family2.MemberRepository as FamilyRepository
import app.family2.SyncRequest
import app.family2.approverId
import app.family2.auditLogRef
import app.family2.existingMemberId
import app.family2.inviteCode
import app.family2.memberRef
import app.family2.parentIds
import app.family2.repository
import app.family2.userRef
import app.update.UpdateArguments
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.Member
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

/**
 * The three arguments are untyped and are cast inside call() according to caseId, so passing them
 * in another order fails there with ClassCastException.
 */
class MemberLinkTask(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseId: Int
) : Callable<Any?> {

    /**
     * A FirebaseFirestoreException from the member read is rethrown unwrapped, so the caller sees
     * the Firestore error itself rather than a wrapper.
     */
    @Throws(com.google.firebase.firestore.FirebaseFirestoreException::class)
    override fun call(): Any? {
        return when (caseId) {
            0 -> {
                val firestore = firstArg as FirebaseFirestore
                val request = secondArg as SyncRequest
                val context = thirdArg as com.google.firebase.firestore.Transaction
                // Every write below is queued through tx, and tx is what this branch returns.
                val tx = DispatchHolder(context, firestore)
                // The holder's Firestore instance supplies the dataReader that turns maps and
                // field/value lists into update data.
                val txFirestore = tx.secondary as FirebaseFirestore
                val existingMemberId = request.existingMemberId
                val memberRef = request.memberRef
                val user = request.user
                val parentIds = request.parentIds
                val timestamp = request.timestamp
                val inviteCode = request.inviteCode
                val repository = request.repository
                val approverId = request.approverId
                val userRef = request.userRef
                val role = request.role
                val auditLogRef = request.auditLogRef
                // OVERWRITE replaces the whole document and is used for the new member and the
                // audit log; MERGE keeps fields that are not listed and is used for the join
                // directory entries.
                val overwrite = SetOptions.OVERWRITE
                val merge = SetOptions.MERGE

                // A non-blank existingMemberId links that member; otherwise a user without a
                // memberId gets a new member; otherwise no member document is written. Each branch
                // yields the selected parentIds.
                val linkedParentIds = if (existingMemberId != null && !existingMemberId.isBlank()) {
                    firestore.validateReference(memberRef)
                    // This is the only read, and it comes before every write, as Firestore
                    // transactions require. Tasks.await blocks the calling thread until the read
                    // completes.
                    val snap = try {
                        Tasks.await(tx.getDocumentsInTransaction(memberRef))
                    } catch (e: ExecutionException) {
                        val cause = e.cause
                        if (cause is com.google.firebase.firestore.FirebaseFirestoreException) {
                            throw cause
                        }
                        // Any other cause is wrapped in a RuntimeException.
                        throw RuntimeException(e.cause)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                    val member = snap.toObject(Member::class.java)
                    // A missing document, or one whose familyId differs from the user's, aborts
                    // with IllegalStateException before any write is queued.
                    if (!snap.exists() || member?.familyId != user.familyId) {
                        throw IllegalStateException("Selected existing member does not belong to this family.")
                    }
                    val claimedByUserId = member!!.claimedByUserId
                    // A blank claimedByUserId counts as unclaimed, and a claim by this same user
                    // passes, so an already linked user can be approved again.
                    if (claimedByUserId != null && !claimedByUserId.isBlank() &&
                        member.claimedByUserId != user.userId
                    ) {
                        throw IllegalStateException("Selected existing member has already been linked to another account.")
                    }
                    // Parents that are no longer selected lose this member as a child
                    for (parentId in member.parentIds) {
                        // Example: stored parents [p1, p2] and selected [p2, p3] remove this
                        // member from p1's childrenIds only; p2 and p3 are handled by the union
                        // loop below.
                        if (!parentIds.contains(parentId)) {
                            val parentRef = repository.firestore.collection("members").document(parentId)
                            val removal = FieldValues.arrayRemove(memberRef.id)
                            tx.addUpdateToTransaction(
                                parentRef,
                                txFirestore.dataReader.parseUpdateFields(
                                    UpdateArguments.collect(removal, "childrenIds", arrayOf<Any>("updatedAt", timestamp))
                                )
                            )
                        }
                    }
                    // Claims the member for this user and replaces its parentIds with the
                    // selection.
                    val updates = mapOf(
                        "claimedByUserId" to user.userId,
                        "parentIds" to parentIds,
                        "updatedAt" to timestamp
                    )
                    tx.addUpdateToTransaction(memberRef, txFirestore.dataReader.parseUpdateData(updates))
                    // A non-blank invite code publishes the family in joinDirectories under the
                    // code upper-cased with Locale.ROOT, so "ab12" becomes document "AB12"
                    // whatever the device locale is. The member is also listed in that document's
                    // parents subcollection.
                    if (inviteCode != null && !inviteCode.isBlank()) {
                        tx.addSetToTransaction(
                            repository.firestore.collection("joinDirectories").document(inviteCode.uppercase(Locale.ROOT)),
                            mapOf(
                                "inviteCode" to inviteCode.uppercase(Locale.ROOT),
                                "familyId" to user.familyId,
                                "active" to true,
                                "updatedAt" to timestamp
                            ),
                            merge
                        )
                        tx.addSetToTransaction(
                            repository.firestore.collection("joinDirectories").document(
                                inviteCode.uppercase(Locale.ROOT)
                            ).collection("parents").document(memberRef.id),
                            mapOf(
                                "memberId" to memberRef.id,
                                "fullName" to member.fullName,
                                "currentLocation" to member.currentLocation,
                                "searchPrefixes" to FamilyRepository.buildSearchTokens(
                                    member.fullName,
                                    member.currentLocation
                                ),
                                "updatedAt" to timestamp
                            ),
                            merge
                        )
                    }
                    parentIds
                } else if (user.memberId == null) {
                    val member = Member(
                        memberId = memberRef.id,
                        familyId = user.familyId,
                        fullName = user.fullName,
                        parentIds = parentIds,
                        claimedByUserId = user.userId,
                        createdByUserId = approverId,
                        createdAt = timestamp,
                        updatedAt = timestamp
                    )
                    tx.addSetToTransaction(memberRef, member, overwrite)
                    if (inviteCode != null && !inviteCode.isBlank()) {
                        tx.addSetToTransaction(
                            repository.firestore.collection("joinDirectories").document(
                                inviteCode.uppercase(Locale.ROOT)
                            ),
                            mapOf(
                                "inviteCode" to inviteCode.uppercase(Locale.ROOT),
                                "familyId" to user.familyId,
                                "active" to true,
                                "updatedAt" to timestamp
                            ),
                            merge
                        )
                        // The new member has no location yet, so only the full name feeds
                        // searchPrefixes.
                        tx.addSetToTransaction(
                            repository.firestore.collection("joinDirectories").document(
                                inviteCode.uppercase(Locale.ROOT)
                            ).collection("parents").document(memberRef.id),
                            mapOf(
                                "memberId" to memberRef.id,
                                "fullName" to user.fullName,
                                "currentLocation" to null,
                                "searchPrefixes" to FamilyRepository.buildSearchTokens(user.fullName),
                                "updatedAt" to timestamp
                            ),
                            merge
                        )
                    }
                    parentIds
                } else {
                    // The user already has a member and none was chosen, so the parents and the
                    // user document are still updated below, keyed by memberRef.id.
                    parentIds
                }
                // Every selected parent gains this member as a child
                linkedParentIds.forEach { parentId ->
                    val parentRef = repository.firestore.collection("members").document(parentId)
                    // Each parent's childrenIds gets the union with memberRef.id, and its
                    // updatedAt is set to the same timestamp as every other write.
                    val addition = FieldValues.arrayUnion(memberRef.id)
                    tx.addUpdateToTransaction(
                        parentRef,
                        txFirestore.dataReader.parseUpdateFields(
                            UpdateArguments.collect(addition, "childrenIds", arrayOf<Any>("updatedAt", timestamp))
                        )
                    )
                }
                // Marks the user approved with role, member link and approver; requestedParentIds
                // is overwritten with the parents actually linked.
                val updates = mapOf(
                    "approvalStatus" to "APPROVED",
                    "role" to role.name,
                    "memberId" to memberRef.id,
                    "requestedParentIds" to linkedParentIds,
                    "approvedAt" to timestamp,
                    "approvedBy" to approverId
                )
                tx.addUpdateToTransaction(userRef, txFirestore.dataReader.parseUpdateData(updates))
                // The audit entry takes auditLogRef's id as its own id and records a message of
                // the form "Approved <fullName> as <role name>".
                tx.addSetToTransaction(
                    auditLogRef,
                    FamilyRepository.createAuditLog(
                        auditLogRef.id,
                        user.familyId,
                        approverId,
                        "USER_APPROVED",
                        "users",
                        user.userId,
                        "Approved " + user.fullName + " as " + role.name
                    ),
                    overwrite
                )
                tx
            }
            // Every caseId other than 0 is Firestore's executor callable, in src/main/library-copies.
            else -> null
        }
    }
}
