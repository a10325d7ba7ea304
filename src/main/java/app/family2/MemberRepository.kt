/*
 * Reads and writes a family's data through Cloud Firestore, Cloud Storage and callable Cloud
 * Functions, all from coroutines. Most member changes build their writes in one WriteBatch and
 * pair each change with an audit entry from createAuditLog, so the change and its log commit
 * together or not at all. The audit document id is made locally with document() before the batch
 * runs. Role, approval, rejection and succession changes go through named callables via
 * callFunction. Pages of announcements and users come from cursor queries of fifty, and the
 * observe functions wrap snapshot listeners in callbackFlow, which removes each listener when
 * collection stops.
 */
package app.family2

import android.net.Uri
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.WriteBatch
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.storage.FirebaseStorage
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.AuditLog
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.FamilyNotification
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.core.model.UserRole
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds the three service handles. The defaults are the shared default instances, with Functions
 * taken from firebaseCloudFunctions(), and callers may pass others in their place. firestore is
 * public, while the other two handles are private.
 */
class MemberRepository(
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val storage: FirebaseStorage = FirebaseStorage.getInstance(),
    private val functions: FirebaseFunctions = firebaseCloudFunctions()
) {
    /**
     * Creates a new member in the parent's family, linked to the parent and to parentIds, with an
     * optional photo. It returns only after the batch commits, and a failed upload or commit
     * throws to the caller.
     */
    suspend fun addMember(
        parent: Member,
        fullName: String,
        nickname: String?,
        dateOfBirth: String?,
        phoneNumber: String?,
        addedByUserId: String?,
        parentIds: ArrayList<String>,
        photoUri: Uri?
    ) {
        // document() only makes a reference with a fresh random id on the client. Nothing is
        // written until the batch commits, so the id can be used for the photo path before the
        // member exists.
        val newMemberRef = firestore.collection("members").document()
        val timestamp = System.currentTimeMillis()
        // The parent always comes first, duplicates are dropped, and the list is capped at
        // MAX_PARENT_IDS. For example, parent p1 with parentIds [p2, p1, p3] gives [p1, p2, p3].
        val parts = (listOf(parent.memberId) + parentIds).distinct().take(MAX_PARENT_IDS)

        var photoUrl: String? = null
        // The photo is uploaded before the batch. If the batch later fails, the file stays in
        // Storage under the new member's id. Without a photo, photoUrl stays null.
        if (photoUri != null) {
            photoUrl = uploadProfilePhoto(parent.familyId, newMemberRef.id, photoUri)
        }

        // Blank optional strings are stored as null rather than empty, and the name is trimmed.
        // createdAt and updatedAt share one timestamp.
        val finalMember = Member(
            memberId = newMemberRef.id,
            familyId = parent.familyId,
            fullName = fullName.trim(),
            nickname = nickname?.takeIf { it.isNotBlank() },
            photoUrl = photoUrl,
            birthDate = dateOfBirth?.takeIf { it.isNotBlank() },
            phoneNumber = phoneNumber?.takeIf { it.isNotBlank() },
            parentIds = parts,
            createdByUserId = addedByUserId.orEmpty(),
            createdAt = timestamp,
            updatedAt = timestamp
        )

        val auditRef = firestore.collection("auditLogs").document()
        firestore.runBatch { batch ->
            // The member, its parents' childrenIds and its audit entry are committed together, or none is
            // (RecordBatchWriter branch 0, the add-child batch).
            RecordBatchWriter(0, newMemberRef, finalMember, parts, this, timestamp, auditRef, parent, addedByUserId.orEmpty()).apply(batch)
        }.await()
    }

    /**
     * Queues, for each id, an arrayUnion of every other id in the list. So [a, b, c] adds b and c
     * to a, a and c to b, and a and b to c. arrayUnion skips values already present, so repeating
     * a link adds nothing. The caller commits the batch.
     */
    fun linkSpouses(batch: WriteBatch, spouseIds: List<String>, timestamp: Long) {
        spouseIds.forEach { spouseId ->
            val otherSpouseIds = spouseIds.filterNot { it == spouseId }
            // A one-item list, or one id repeated, leaves no other ids, so nothing is queued for
            // it. An update on a missing member document fails the whole batch at commit.
            if (otherSpouseIds.isNotEmpty()) {
                batch.update(
                    firestore.collection("members").document(spouseId),
                    "spouseIds",
                    FieldValue.arrayUnion(*otherSpouseIds.toTypedArray()),
                    "updatedAt",
                    timestamp
                )
            }
        }
    }

    /**
     * Links [member] and the member [spouseId] names on both sides (linkSpouses) in one batch, with an audit entry
     * for [member] naming [changedBy] as logMemberChange writes one; SuspendTask kind 6 (the member profile's
     * spouse link) calls it.
     */
    suspend fun linkSpouse(member: Member, spouseId: String, changedBy: String) {
        val auditRef = firestore.collection("auditLogs").document()
        firestore.runBatch { batch ->
            linkSpouses(batch, listOf(member.memberId, spouseId), System.currentTimeMillis())
            batch.set(auditRef, createAuditLog(auditRef.id, member.familyId, member.memberId, "UPDATED", "Member Updated", "Profile updated", changedBy))
        }.await()
    }

    /**
     * Rewrites only the stored memberId field. The document keeps its path under the old id, so
     * reads by document id must still use member.memberId.
     */
    suspend fun updateMemberId(member: Member, newId: String, reason: String) {
        // When the id is unchanged, nothing is written and no audit entry is made.
        if (member.memberId == newId) return
        val timestamp = System.currentTimeMillis()
        val auditRef = firestore.collection("auditLogs").document()
        // Document IDs cannot be changed in Firestore, so only the 'memberId' field is updated.
        firestore.runBatch { batch ->
            batch.update(firestore.collection("members").document(member.memberId), "memberId", newId, "updatedAt", timestamp)
            val idDetail = "ID changed from ${member.memberId} to $newId"
            // The audit entry targets the new id, and a non-blank reason follows a colon, e.g. "ID
            // changed from m1 to m2: typo".
            batch.set(auditRef, createAuditLog(auditRef.id, member.familyId, newId, "ID_UPDATED", "ID Updated", reason.takeIf { it.isNotBlank() }?.let { "$idDetail: $it" } ?: idDetail, "Manage Member"))
        }.await()
    }

    /**
     * Uploads to one fixed path per member, so a new photo replaces the old file. putFile must
     * finish before the download URL is requested.
     */
    suspend fun uploadProfilePhoto(familyId: String, memberId: String, photoUri: Uri): String {
        val ref = storage.reference.child("families/$familyId/profile_photos/$memberId.jpg")
        ref.putFile(photoUri).await()
        val downloadUrl = ref.downloadUrl.await().toString()
        // The v parameter makes each returned string differ, though the storage path stays the
        // same. It is joined with '&' because the download URL already carries a query string.
        return "$downloadUrl&v=${System.currentTimeMillis()}"
    }

    /**
     * The status is stored by its enum name. reason and demiseDate may be null or blank.
     */
    suspend fun updateMemberStatus(
        member: Member,
        status: MemberStatus,
        reason: String?,
        demiseDate: String?
    ) {
        val timestamp = System.currentTimeMillis()
        val auditRef = firestore.collection("auditLogs").document()
        val isLate = status == MemberStatus.LATE
        // Example: LATE with a blank demiseDate sets isDeceased to true and deceasedAt to now, and
        // keeps member.passingDate. Any other status sets isDeceased to false, deceasedAt to 0 and
        // passingDate to null.
        val updates = mutableMapOf<String, Any?>(
            "status" to status.name,
            "isDeceased" to isLate,
            "deceasedAt" to if (isLate) timestamp else 0L,
            "updatedAt" to timestamp
        )
        // A blank date keeps the passing date already stored on the member.
        updates["passingDate"] = if (status == MemberStatus.LATE) {
            demiseDate?.takeIf { it.isNotBlank() } ?: member.passingDate
        } else {
            null
        }
        firestore.runBatch { batch ->
            batch.update(firestore.collection("members").document(member.memberId), updates)
            // The audit detail names the new status, with a non-blank reason appended after a
            // colon.
            val auditDetail = if (isLate) {
                "Marked as deceased"
            } else {
                "Updated status to ${status.name}"
            }
            batch.set(
                auditRef,
                createAuditLog(
                    auditRef.id,
                    member.familyId,
                    member.memberId,
                    "STATUS_UPDATED",
                    "Status Updated",
                    reason?.takeIf { it.isNotBlank() }?.let { "$auditDetail: $it" } ?: auditDetail,
                    "Manage Member Status"
                )
            )
        }.await()
    }

    /**
     * updateMemberStatus as compiled Kotlin calls it (androidx.lifecycle.l0_2 kind 1, the admin's member status
     * update): with the caller's continuation; Unit, or COROUTINE_SUSPENDED while it waits.
     */
    @JvmName("updateMemberStatusFrom")
    fun updateMemberStatus(
        member: Member?,
        status: MemberStatus?,
        reason: String?,
        demiseDate: String?,
        continuation: kotlin.coroutines.Continuation<Any?>
    ): Any? {
        // The !! operators mean a null member or status fails with NullPointerException before
        // anything is written.
        val update: suspend () -> Any? = { updateMemberStatus(member!!, status!!, reason, demiseDate) }
        // Starts the suspend call on the caller's continuation without dispatching, and returns
        // its result directly when nothing suspends.
        return update.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun removeParentIds(member: Member, parentIds: ArrayList<String>, reason: String) {
        // The given list replaces the stored parentIds. The member's own id and duplicates are
        // dropped and the list is capped, so [p1, m, p1] for member m gives [p1]. The parents' own
        // documents are not changed.
        val cleanParentIds = parentIds.distinct().filterNot { it == member.memberId }.take(MAX_PARENT_IDS)
        val timestamp = System.currentTimeMillis()
        val auditRef = firestore.collection("auditLogs").document()
        firestore.runBatch { batch ->
            batch.update(firestore.collection("members").document(member.memberId), "parentIds", cleanParentIds, "updatedAt", timestamp)
            batch.set(auditRef, createAuditLog(auditRef.id, member.familyId, member.memberId, "PARENT_LINK_UPDATED", "Parent links updated", reason, "Manage Parents"))
        }.await()
    }

    suspend fun removeSpouseLinks(member: Member, reason: String) {
        val timestamp = System.currentTimeMillis()
        val auditRef = firestore.collection("auditLogs").document()
        // Each current spouse loses this member's id via arrayRemove, then this member's own list
        // is cleared, all in one commit. The spouse list comes from the given copy, and an update
        // on a missing spouse document fails the whole batch.
        firestore.runBatch { batch ->
            member.spouseIds.forEach { spouseId ->
                batch.update(firestore.collection("members").document(spouseId), "spouseIds", FieldValue.arrayRemove(member.memberId), "updatedAt", timestamp)
            }
            batch.update(firestore.collection("members").document(member.memberId), "spouseIds", emptyList<String>(), "updatedAt", timestamp)
            batch.set(auditRef, createAuditLog(auditRef.id, member.familyId, member.memberId, "SPOUSE_LINK_UPDATED", "Spouse links removed", reason, "Manage Spouses"))
        }.await()
    }

    suspend fun detachUsersFromMember(member: Member, reason: String) {
        val timestamp = System.currentTimeMillis()
        // The linked users are read before the batch. A user linked after this query and before
        // the commit is therefore not detached.
        val users = firestore.collection("users")
            .whereEqualTo("familyId", member.familyId)
            .whereEqualTo("memberId", member.memberId)
            .get()
            .await()
        val auditRef = firestore.collection("auditLogs").document()
        // Each linked user loses its member link and its pending request fields. With no linked
        // users, only the audit entry is written.
        firestore.runBatch { batch ->
            users.documents.forEach { userDoc ->
                batch.update(userDoc.reference, "memberId", null, "linkedMemberId", null, "pendingMemberId", null, "requestedRole", null, "pendingRequest", false, "updatedAt", timestamp)
            }
            batch.set(auditRef, createAuditLog(auditRef.id, member.familyId, member.memberId, "PROFILE_LINK_REMOVED", "Profile link removed", reason, "Manage Member"))
        }.await()
    }

    /**
     * Puts the member under new parents (MemberBatchAction kind 3): the old parents drop it from
     * their children, the new ones list it and are linked as spouses, with one audit entry.
     */
    suspend fun moveMember(member: Member, parentIds: List<String>, actorId: String) {
        // Same cleaning as removeParentIds, so a member can never be listed as its own parent.
        val cleanParentIds = parentIds.distinct().filterNot { it == member.memberId }.take(MAX_PARENT_IDS)
        val auditRef = firestore.collection("auditLogs").document()
        // The batch function is built from the stored member, so it unlinks the relatives the
        // member has now. runBatch then commits whatever that function queues, all at once.
        firestore.runBatch(MemberBatchAction(storedMember(member), cleanParentIds, this, System.currentTimeMillis(), auditRef, actorId)).await()
    }

    // The member as stored now, so the batch unlinks the relatives it has now, not those of a
    // copy loaded earlier; the given copy when the document is gone.
    private suspend fun storedMember(member: Member): Member =
        firestore.collection("members").document(member.memberId).get().await().toObject(Member::class.java) ?: member

    /**
     * Deletes the member's profile (MemberBatchAction kind 2): relatives drop its id and the users
     * linked to it are detached in the same commit.
     */
    suspend fun deleteMember(member: Member, actorId: String) {
        // Users are found before the batch runs, as in detachUsersFromMember.
        val linkedUsers = firestore.collection("users")
            .whereEqualTo("familyId", member.familyId)
            .whereEqualTo("memberId", member.memberId)
            .get()
            .await()
        val auditRef = firestore.collection("auditLogs").document()
        // The user query and the stored-member read both happen outside the batch, so they are not
        // atomic with the commit.
        firestore.runBatch(MemberBatchAction(storedMember(member), linkedUsers, this, auditRef, actorId, System.currentTimeMillis())).await()
    }

    /**
     * Calls requestSuperAdminSuccession with no arguments. A non-map result, or a missing or
     * non-numeric executeAfter, gives 0. A number such as 5000.0 becomes 5000L.
     */
    suspend fun getSuperAdminSuccessionTime(): Long {
        val result = functions
            .getHttpsCallable("requestSuperAdminSuccession")
            .call(emptyMap<String, Any?>())
            .await()
        val data = result.data as? Map<*, *>
        return (data?.get("executeAfter") as? Number)?.toLong() ?: 0L
    }

    /** Asks for the super-admin handover; returns when it takes effect (0 when at once). */
    suspend fun initiateSuperAdminSuccession(): Long = getSuperAdminSuccessionTime()

    /** Withdraws the family's pending super-admin handover request. */
    suspend fun cancelSuperAdminSuccession() {
        // Sends no arguments. A rejected callable throws from callFunction.
        callFunction("cancelSuperAdminSuccession", emptyMap())
    }

    /**
     * Returns the newest announcements first, fifty per page. Pass the previous page's last
     * snapshot to continue after it, or null for the first page.
     */
    suspend fun getAnnouncementsPage(familyId: String, lastDocument: DocumentSnapshot?): FirestorePage<Announcement> {
        val query = firestore.collection("announcements")
            .whereEqualTo("familyId", familyId)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(50)
            .run { lastDocument?.let { startAfter(it) } ?: this }
        val snapshot = query.get().await()
        // A full page reports that more may follow. With exactly fifty left in total, the next
        // call returns an empty page.
        return FirestorePage(
            snapshot.toObjects(Announcement::class.java),
            snapshot.documents.lastOrNull(),
            snapshot.size() == 50
        )
    }

    /**
     * Returns only the family's approved users, ordered by fullName ascending. Paging works as in
     * getAnnouncementsPage.
     */
    suspend fun getUsersPage(familyId: String, lastDocument: DocumentSnapshot?): FirestorePage<AppUser> {
        val query = firestore.collection("users")
            .whereEqualTo("familyId", familyId)
            .whereEqualTo("approvalStatus", "APPROVED")
            .orderBy("fullName", Query.Direction.ASCENDING)
            .limit(50)
            .run { lastDocument?.let { startAfter(it) } ?: this }
        val snapshot = query.get().await()
        return FirestorePage(
            snapshot.toObjects(AppUser::class.java),
            snapshot.documents.lastOrNull(),
            snapshot.size() == 50
        )
    }

    suspend fun markNotificationsRead(familyId: String, userId: String, type: String?) {
        // Every notification of the family is read, then filtered on the device. It keeps those
        // the user has not read and, when type is given, of that type only. A null type matches
        // every type.
        val notifications = firestore.collection("notifications")
            .whereEqualTo("familyId", familyId)
            .get()
            .await()
            .documents
            .filter { doc ->
                val notification = doc.toObject(FamilyNotification::class.java) ?: return@filter false
                // A document whose mapping comes back null is skipped.
                !notification.readByUserIds.contains(userId) && (type == null || notification.type == type)
            }
        if (notifications.isEmpty()) return
        // Chunks of 500 keep each batch within Firestore's 500-write limit. Chunks commit one
        // after another, so a failure leaves the earlier chunks already written.
        notifications.chunked(500).forEach { chunk ->
            val batch = firestore.batch()
            chunk.forEach { doc ->
                batch.update(doc.reference, "readByUserIds", FieldValue.arrayUnion(userId))
            }
            batch.commit().await()
        }
    }

    // Returns true once the callable has completed; failures surface as exceptions.
    suspend fun callFunction(name: String, data: Map<String, Any?>): Boolean {
        functions.getHttpsCallable(name).call(data).await()
        return true
    }

    suspend fun rejectPendingUser(userId: String, reason: String) {
        // Only the target user id is sent to the callable; the reason is not part of the call.
        val callableSucceeded = callFunction(
            "rejectPendingUser",
            mapOf("targetUserId" to userId)
        )
        if (callableSucceeded) return
        val freshUser = firestore.collection("users")
            .document(userId)
            .get()
            .await()
            .toObject(AppUser::class.java)
        val timestamp = System.currentTimeMillis()
        val auditRef = firestore.collection("auditLogs").document()
        firestore.runBatch { batch ->
            batch.update(firestore.collection("users").document(userId), "approvalStatus", "REJECTED", "updatedAt", timestamp)
            batch.set(
                auditRef,
                createAuditLog(
                    auditRef.id,
                    freshUser?.familyId.orEmpty(),
                    "",
                    "USER_REJECTED",
                    "User rejected",
                    reason,
                    "Approve Users"
                )
            )
        }.await()
    }

    /**
     * A join request turned down (SuspendTask kind 4, which passes the request's user id and the family's id): the pending
     * user by id; rejectPendingUser reads the user's family itself, and no reason is given.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun rejectRequest(userId: String, familyId: String) {
        rejectPendingUser(userId, "")
    }

    /** A user's new role with its reason (SuspendTask kind 5), through changeUserRole. */
    suspend fun updateRole(userId: String, familyId: String, role: UserRole, reason: String) {
        changeUserRole(userId, familyId, role, reason)
    }

    /** A member's role set from its name (a missing one is the plain member role), through changeUserRole. */
    suspend fun updateMemberRole(familyId: String, userId: String, role: String?) {
        // An unknown role name makes valueOf throw IllegalArgumentException. The reason passed on
        // is empty.
        changeUserRole(userId, familyId, UserRole.valueOf(role ?: UserRole.MEMBER.name), "")
    }

    /** Saves the member as given, with an audit entry in the same batch; changedBy is recorded as who made it. */
    suspend fun logMemberChange(member: Member, changedBy: String) {
        val timestamp = System.currentTimeMillis()
        val auditRef = firestore.collection("auditLogs").document()
        firestore.runBatch { batch ->
            batch.set(firestore.collection("members").document(member.memberId), member.copy(updatedAt = timestamp))
            batch.set(auditRef, createAuditLog(auditRef.id, member.familyId, member.memberId, "UPDATED", "Member Updated", "Profile updated", changedBy))
        }.await()
    }

    suspend fun changeUserRole(userId: String, familyId: String, role: UserRole, reason: String) {
        // The callable receives the target user id and the role's enum name.
        val callableSucceeded = callFunction(
            "changeUserRole",
            mapOf("targetUserId" to userId, "role" to role.name)
        )
        if (!callableSucceeded) {
            val auditRef = firestore.collection("auditLogs").document()
            firestore.runBatch { batch ->
                batch.update(firestore.collection("users").document(userId), "role", role.name)
                batch.set(
                    auditRef,
                    createAuditLog(
                        auditRef.id,
                        familyId,
                        "",
                        "USER_ROLE_CHANGED",
                        "User role changed",
                        "Role changed to ${role.name}" + if (reason.isBlank()) "" else ": $reason",
                        "Assign Roles"
                    )
                )
            }.await()
        }
    }

    suspend fun createEvent(
        familyId: String,
        title: String,
        description: String,
        eventDate: Long,
        location: String,
        actorName: String
    ) {
        // The event id and audit id are both made locally, and both documents commit in one batch.
        // The audit entry targets the event id and uses the trimmed title as its summary.
        // eventDate is stored exactly as given.
        val ref = firestore.collection("events").document()
        val auditRef = firestore.collection("auditLogs").document()
        val timestamp = System.currentTimeMillis()
        firestore.runBatch { batch ->
            batch.set(
                ref,
                FamilyEvent(
                    eventId = ref.id,
                    familyId = familyId,
                    title = title.trim(),
                    description = description.trim(),
                    eventDate = eventDate,
                    location = location.trim(),
                    createdByUserId = actorName,
                    createdAt = timestamp
                )
            )
            batch.set(
                auditRef,
                createAuditLog(auditRef.id, familyId, ref.id, "EVENT_CREATED", "Event created", title.trim(), actorName)
            )
        }.await()
    }

    /**
     * createEvent as compiled Kotlin calls it (androidx.lifecycle.l0_2 kind 5, the event save): a blank location comes as
     * null, the creator's id last, then the caller's continuation; Unit, or COROUTINE_SUSPENDED while it waits.
     */
    @JvmName("addEventFrom")
    fun addEvent(familyId: String?, title: String?, description: String?, eventDate: Long, location: String?,
                 createdBy: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // A null familyId, title, description or createdBy fails with NullPointerException. A null
        // location is stored as an empty string.
        val add: suspend () -> Any? = { createEvent(familyId!!, title!!, description!!, eventDate, location ?: "", createdBy!!) }
        return add.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun createAnnouncement(
        familyId: String,
        title: String,
        message: String,
        actorUserId: String,
        actorName: String
    ) {
        val ref = firestore.collection("announcements").document()
        val auditRef = firestore.collection("auditLogs").document()
        val timestamp = System.currentTimeMillis()
        // Follows the same shape as createEvent: the announcement and its audit entry commit
        // together, the text is trimmed, and the actor's user id is recorded on both.
        firestore.runBatch { batch ->
            batch.set(
                ref,
                Announcement(
                    announcementId = ref.id,
                    familyId = familyId,
                    title = title.trim(),
                    message = message.trim(),
                    createdByUserId = actorUserId,
                    createdAt = timestamp
                )
            )
            batch.set(
                auditRef,
                createAuditLog(auditRef.id, familyId, ref.id, "ANNOUNCEMENT_CREATED", "Announcement created", title.trim(), actorUserId)
            )
        }.await()
    }

    suspend fun approveUser(user: AppUser, approvedByUserId: String, role: UserRole, parentIds: List<String>?, memberId: String?) {
        // Parent ids given explicitly win over the user's requested ones, even when the given list
        // is empty. The chosen member id is then removed, duplicates dropped and the list capped.
        // Example: null parentIds, requested [p1, p1, m2] and memberId m2 give [p1].
        val parts = (parentIds ?: user.requestedParentIds).distinct().filterNot { it == memberId }.take(MAX_PARENT_IDS)
        val callable = mutableMapOf<String, Any?>(
            "targetUserId" to user.userId,
            "role" to role.name,
            "parentIds" to parts
        )
        // existingMemberId is sent only for a non-blank id; otherwise the key is absent from the
        // call.
        if (!memberId.isNullOrBlank()) callable["existingMemberId"] = memberId
        val callableSucceeded = callFunction(
            "approvePendingUser",
            callable
        )
        if (callableSucceeded) return

        val userRef = firestore.collection("users").document(user.userId)
        val memberRef = if (!memberId.isNullOrBlank()) {
            firestore.collection("members").document(memberId)
        } else if (user.memberId == null) {
            firestore.collection("members").document()
        } else {
            firestore.collection("members").document(user.memberId)
        }
        val auditRef = firestore.collection("auditLogs").document()

        // The family's current invite code is recorded in the approval audit entry.
        val inviteCode = firestore.collection("families").document(user.familyId).get().await().getString("inviteCode")

        val timestamp = System.currentTimeMillis()
        val batch = firestore.runTransaction { transaction ->
            if (!memberId.isNullOrBlank()) {
                val linkedMemberOwnerUserId = transaction.get(memberRef).getString("userId")
                require(linkedMemberOwnerUserId.isNullOrBlank() || linkedMemberOwnerUserId == user.userId) {
                    "Selected profile is already linked to another user."
                }

                transaction.update(
                    memberRef,
                    mapOf(
                        "userId" to user.userId,
                        "parentIds" to parts,
                        "updatedAt" to timestamp
                    )
                )
            } else {
                transaction.set(
                    memberRef,
                    mapOf(
                        "memberId" to memberRef.id,
                        "familyId" to user.familyId,
                        "fullName" to user.fullName,
                        "userId" to user.userId,
                        "parentIds" to parts,
                        "createdAt" to timestamp,
                        "updatedAt" to timestamp
                    )
                )
            }

            transaction.update(
                userRef,
                mapOf(
                    "role" to role.name,
                    "memberId" to memberRef.id,
                    "requestedParentIds" to parts,
                    "approvalStatus" to "APPROVED",
                    "updatedAt" to timestamp
                )
            )
            transaction.set(
                auditRef,
                createAuditLog(
                    auditRef.id,
                    user.familyId,
                    memberRef.id,
                    "USER_APPROVED",
                    "User approved",
                    "Approved with role ${role.name} using join code ${inviteCode.orEmpty()}",
                    approvedByUserId
                )
            )
        }
        batch.await()
    }

    /** One announcement; null when it does not exist. */
    suspend fun getAnnouncement(announcementId: String): Announcement? =
        firestore.collection("announcements").document(announcementId).get().await().toObject(Announcement::class.java)

    /** Records that [userId] has read the announcement. */
    suspend fun markAnnouncementRead(announcementId: String, userId: String) {
        // The update fails if the announcement does not exist. arrayUnion leaves readBy unchanged
        // when the user is already in it.
        firestore.collection("announcements").document(announcementId)
            .update("readBy", FieldValue.arrayUnion(userId)).await()
    }

    /**
     * Each snapshot sends the family's full list, with no orderBy applied. A listener error closes
     * the flow with that error, and awaitClose removes the listener when the collector stops.
     */
    fun observeAnnouncements(familyId: String): Flow<List<Announcement>> = callbackFlow {
        val registration = firestore.collection("announcements")
            .whereEqualTo("familyId", familyId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                // The result of trySend is not checked, so a value the channel cannot accept is
                // dropped.
                if (snapshot != null) trySend(snapshot.toObjects(Announcement::class.java))
            }
        awaitClose { registration.remove() }
    }

    fun observeFamily(familyId: String): Flow<Family?> = callbackFlow {
        val registration = firestore.collection("families")
            .document(familyId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                // A missing family document is sent as null.
                if (snapshot != null) trySend(snapshot.toObject(Family::class.java))
            }
        awaitClose { registration.remove() }
    }

    /**
     * Uses the same listener pattern as observeAnnouncements, here for the family's members.
     */
    fun observeMembers(familyId: String): Flow<List<Member>> = callbackFlow {
        val registration = firestore.collection("members")
            .whereEqualTo("familyId", familyId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                if (snapshot != null) trySend(snapshot.toObjects(Member::class.java))
            }
        awaitClose { registration.remove() }
    }

    // A signed-in member's user document (story counters: storiesPostedThisMonth, storyMonthTracker,
    // lastStoryPostedAt).
    suspend fun getMemberDocument(userId: String): com.google.firebase.firestore.DocumentSnapshot =
        firestore.collection("users").document(userId).get().await()

    // One member's record, live (the memorial page's member); a listener error ends the flow.
    fun observeMember(memberId: String): Flow<Member> = callbackFlow {
        val registration = firestore.collection("members").document(memberId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                // A missing member document sends nothing. observeFamily and observeEvent send
                // null in that case instead.
                snapshot?.toObject(Member::class.java)?.let { trySend(it) }
            }
        awaitClose { registration.remove() }
    }

    /**
     * Uses the same listener pattern as observeAnnouncements, here for the family's events.
     */
    fun observeEvents(familyId: String): Flow<List<FamilyEvent>> = callbackFlow {
        val registration = firestore.collection("events")
            .whereEqualTo("familyId", familyId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                if (snapshot != null) trySend(snapshot.toObjects(FamilyEvent::class.java))
            }
        awaitClose { registration.remove() }
    }

    /** One event's document as it changes; null while it does not exist. */
    fun observeEvent(eventId: String): Flow<FamilyEvent?> = callbackFlow {
        val registration = firestore.collection("events").document(eventId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                if (snapshot != null) trySend(snapshot.toObject(FamilyEvent::class.java))
            }
        awaitClose { registration.remove() }
    }

    /** The "This Day" collectors' names for the family's member and event flows. */
    fun observeByTag(familyId: String): Flow<List<Member>> = observeMembers(familyId)

    /**
     * Returns observeEvents(familyId) unchanged.
     */
    fun observeChangesByTag(familyId: String): Flow<List<FamilyEvent>> = observeEvents(familyId)

    /** The family's members while collected, as the tree and the photo screens follow them. */
    fun observeChatMembers(familyId: String): Flow<List<Member>> = observeMembers(familyId)

    /** One member's record while collected (the tree's selected member); null while it is missing. */
    fun observeMemories(memberId: String): Flow<Member?> = firestore.flowOf(Member::class.java, "members", memberId)

    /** The family's members while collected (the certificate's member pickers). */
    fun members(familyId: String): Flow<List<Member>> = observeMembers(familyId)

    /** The family record the relationship certificate is issued under; null while it is missing. */
    fun relationships(familyId: String): Flow<Family?> = observeFamily(familyId)

    companion object {
        // Caps the stored parent ids, applied after duplicates are removed.
        private const val MAX_PARENT_IDS = 6

        // The caller's title becomes targetType, memberId becomes targetId, details becomes
        // summary, and performedBy becomes actorUserId. createdAt is read anew here, so it can
        // differ slightly from the timestamp the caller wrote on the changed document.
        @JvmStatic
        fun createAuditLog(
            auditId: String,
            familyId: String,
            memberId: String,
            actionType: String,
            title: String,
            details: String,
            performedBy: String
        ): AuditLog = AuditLog(auditId, familyId, actorUserId = performedBy, action = actionType, targetType = title, targetId = memberId, summary = details, createdAt = System.currentTimeMillis())

        /** An audit entry with its fields in AuditLog's order, as the batch writers build them. */
        @JvmStatic
        fun buildActivityLog(
            auditLogId: String,
            familyId: String,
            actorUserId: String,
            action: String,
            targetType: String,
            targetId: String,
            summary: String
        ): AuditLog = AuditLog(auditLogId, familyId, actorUserId, action, targetType, targetId, summary, System.currentTimeMillis())

        // Lowercased word prefixes (two characters and longer) used for prefix search.
        @JvmStatic
        fun buildSearchTokens(vararg values: String?): List<String> =
            values.filterNotNull()
                .flatMap { it.lowercase(Locale.ROOT).split(Regex("[^a-z0-9]+")) }
                .filter { it.length >= 2 }
                .flatMap { word -> (2..word.length).map { word.take(it) } }
                .distinct()
    }
}
