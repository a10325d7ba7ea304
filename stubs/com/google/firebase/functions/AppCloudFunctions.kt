// The app's Cloud Functions, as a server stand-in. NOT part of the real Firebase API.
//
// Each handler does on the Firestore and Auth stand-ins what the app's callers expect of the real
// function, and fails with the FirebaseFunctionsException codes they check. install() registers
// them all in CallableServer; FirebaseFunctions.getInstance() calls it first, so they are there
// before the app calls any of them.
package com.google.firebase.functions

import com.google.firebase.auth.AuthServer
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctionsException.Code
import java.security.SecureRandom
import java.util.Locale

internal object AppCloudFunctions {
    @Volatile private var installed = false

    // Member caps of the plan tiers (as the app's admin panel counts them: approved users).
    private val PLAN_LIMITS = mapOf("FREE" to 10, "FAMILY" to 35, "HERITAGE" to Int.MAX_VALUE)
    // Story caps of the plan tiers: stories a month and days between posts (as the app shows them).
    private val STORY_LIMITS = mapOf("FREE" to (5 to 1), "FAMILY" to (30 to 0), "HERITAGE" to (Int.MAX_VALUE to 0))
    private const val INVITE_EXPIRY_MS = 48 * 3_600_000L
    private const val SUCCESSION_WAIT_MS = 30L * 24 * 3_600_000L
    private const val ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789"
    private val random = SecureRandom()

    private val db get() = FirebaseFirestore.getInstance()

    fun install() {
        if (installed) return
        synchronized(this) {
            if (installed) return
            register()
            installed = true
        }
    }

    private fun fail(code: Code, message: String, details: Any? = null): Nothing =
        throw FirebaseFunctionsException(message, code, details)

    private fun authed(uid: String?): String = uid ?: fail(Code.UNAUTHENTICATED, "Sign in first.")

    private fun arg(data: Any?, key: String): Any? = (data as? Map<*, *>)?.get(key)

    private fun str(data: Any?, key: String): String = (arg(data, key) as? String)?.trim().orEmpty()

    private fun user(uid: String): DocumentSnapshot = db.collection("users").document(uid).get().result

    /** The caller's users document, which must be an approved admin's. */
    private fun admin(uid: String?): DocumentSnapshot {
        val me = user(authed(uid))
        val role = me.getString("role")
        if (!me.exists() || (role != "ADMIN" && role != "SUPER_ADMIN")) fail(Code.PERMISSION_DENIED, "Only family admins can do this.")
        return me
    }

    /** The target user, who must be in the admin's family. */
    private fun target(data: Any?, me: DocumentSnapshot): DocumentSnapshot {
        val id = str(data, "targetUserId").ifBlank { fail(Code.INVALID_ARGUMENT, "targetUserId is required.") }
        val target = user(id)
        if (!target.exists()) fail(Code.NOT_FOUND, "User not found.")
        if (target.getString("familyId") != me.getString("familyId")) fail(Code.PERMISSION_DENIED, "User is in another family.")
        return target
    }

    // An auditLogs entry shaped as the app's own (core.model.AuditLog).
    private fun audit(familyId: String, memberId: String, actionType: String, title: String, details: String, by: String): Map<String, Any?> {
        val ref = db.collection("auditLogs").document()
        return mapOf(
            "auditLogId" to ref.id, "familyId" to familyId, "actorUserId" to by, "action" to actionType,
            "targetType" to title, "targetId" to memberId, "summary" to details, "createdAt" to System.currentTimeMillis()
        ).also { ref.set(it) }
    }

    private fun newCode(): String {
        while (true) {
            val code = (1..8).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
            if (!db.collection("inviteCodes").document(code).get().result.exists()) return code
        }
    }

    /** The family an invite code names, or NOT_FOUND; an expired code is FAILED_PRECONDITION. */
    private fun familyOf(code: String): DocumentSnapshot {
        val mapping = db.collection("inviteCodes").document(code).get().result
        val familyId = mapping.getString("familyId")
        val family = if (familyId != null) db.collection("families").document(familyId).get().result
        else db.collection("families").whereEqualTo("inviteCode", code).limit(1).get().result.documents.firstOrNull()
        if (family == null || !family.exists()) fail(Code.NOT_FOUND, "No family found for that invite code.")
        val expires = mapping.getLong("inviteCodeExpiresAt") ?: family.getLong("inviteCodeExpiresAt") ?: 0L
        if (expires > 0 && System.currentTimeMillis() > expires) fail(Code.FAILED_PRECONDITION, "This invite code has expired.")
        return family
    }

    private fun verificationEmail(uid: String?) {
        val account = AuthServer.getUser(authed(uid)) ?: fail(Code.NOT_FOUND, "Account not found.")
        if (account.emailVerified) fail(Code.FAILED_PRECONDITION, "Email is already verified.")
        AuthServer.recordEmail("VERIFY_EMAIL", account.email)
    }

    private fun register() {
        CallableServer.register("createUniqueInviteCode") { _, uid ->
            authed(uid)
            mapOf("inviteCode" to newCode(), "expiresAt" to System.currentTimeMillis() + INVITE_EXPIRY_MS)
        }

        CallableServer.register("sendVerificationEmail") { _, uid -> verificationEmail(uid); mapOf("success" to true) }
        CallableServer.register("resendVerificationEmail") { _, uid -> verificationEmail(uid); mapOf("success" to true) }

        // Says nothing about whether the address has an account.
        CallableServer.register("requestPasswordReset") { data, _ ->
            val email = str(data, "email").ifBlank { fail(Code.INVALID_ARGUMENT, "Email is required.") }
            AuthServer.getUserByEmail(email)?.let { AuthServer.recordEmail("PASSWORD_RESET", it.email) }
            mapOf("success" to true)
        }

        CallableServer.register("joinFamilyWithInvite") { data, uid ->
            val me = authed(uid)
            val code = str(data, "inviteCode").uppercase(Locale.ROOT)
            val family = familyOf(code)
            val existing = user(me)
            if (existing.exists() && existing.getString("approvalStatus") == "APPROVED") fail(Code.ALREADY_EXISTS, "You already belong to a family.")
            db.collection("users").document(me).set(
                mapOf(
                    "userId" to me, "familyId" to family.id, "fullName" to str(data, "fullName"),
                    "email" to str(data, "email"), "role" to "PENDING", "approvalStatus" to "PENDING",
                    "relationshipExplanation" to str(data, "relationshipExplanation"),
                    "requestedParentIds" to ((arg(data, "requestedParentIds") as? List<*>)?.filterIsInstance<String>()?.distinct()?.take(6) ?: emptyList<String>()),
                    "createdAt" to System.currentTimeMillis()
                )
            )
            mapOf("familyId" to family.id, "status" to "PENDING")
        }

        CallableServer.register("listJoinableParents") { data, _ ->
            val family = familyOf(str(data, "inviteCode").uppercase(Locale.ROOT))
            val tokens = str(data, "query").lowercase(Locale.ROOT).split(Regex("[^a-z0-9]+")).filter { it.length >= 2 }
            db.collection("members").whereEqualTo("familyId", family.id).get().result.documents
                .filter { doc -> val name = doc.getString("fullName").orEmpty().lowercase(Locale.ROOT); tokens.all { name.contains(it) } }
                .take(25)
                .map { mapOf("memberId" to it.id, "fullName" to it.getString("fullName"), "currentLocation" to it.getString("currentLocation")) }
        }

        CallableServer.register("approvePendingUser") { data, uid ->
            val me = admin(uid)
            val target = target(data, me)
            if (target.getString("approvalStatus") == "APPROVED") fail(Code.FAILED_PRECONDITION, "User is already approved.")
            val familyId = target.getString("familyId").orEmpty()
            val plan = db.collection("families").document(familyId).get().result.getString("planTier") ?: "FREE"
            val limit = PLAN_LIMITS[plan] ?: PLAN_LIMITS.getValue("FREE")
            val count = db.collection("users").whereEqualTo("familyId", familyId).whereEqualTo("approvalStatus", "APPROVED").get().result.size()
            if (count >= limit) fail(Code.RESOURCE_EXHAUSTED, "Your plan's member limit is reached.", mapOf("currentPlan" to plan, "currentLimit" to limit, "currentCount" to count))
            val role = str(data, "role").ifBlank { "MEMBER" }
            val parentIds = (arg(data, "parentIds") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
            val existingMemberId = str(data, "existingMemberId")
            val now = System.currentTimeMillis()
            val memberRef = if (existingMemberId.isNotBlank()) db.collection("members").document(existingMemberId) else db.collection("members").document()
            db.runTransaction { tx ->
                if (existingMemberId.isNotBlank()) {
                    val member = tx.get(memberRef)
                    if (!member.exists()) fail(Code.NOT_FOUND, "Profile not found.")
                    val owner = member.getString("userId")
                    if (!owner.isNullOrBlank() && owner != target.id) fail(Code.ALREADY_EXISTS, "Selected profile is already linked to another user.")
                    tx.update(memberRef, mapOf("userId" to target.id, "parentIds" to parentIds, "updatedAt" to now))
                } else {
                    tx.set(memberRef, mapOf("memberId" to memberRef.id, "familyId" to familyId, "fullName" to target.getString("fullName"), "userId" to target.id, "parentIds" to parentIds, "createdAt" to now, "updatedAt" to now))
                }
                tx.update(target.reference, mapOf("role" to role, "memberId" to memberRef.id, "requestedParentIds" to parentIds, "approvalStatus" to "APPROVED", "approvedAt" to now, "approvedBy" to me.id, "updatedAt" to now))
                null
            }.exception?.let { throw it }
            audit(familyId, memberRef.id, "USER_APPROVED", "User approved", "Approved with role $role", me.id)
            mapOf("success" to true, "memberId" to memberRef.id)
        }

        CallableServer.register("rejectPendingUser") { data, uid ->
            val me = admin(uid)
            val target = target(data, me)
            if (target.getString("approvalStatus") == "APPROVED") fail(Code.FAILED_PRECONDITION, "User is already approved.")
            target.reference.update(mapOf("approvalStatus" to "REJECTED", "updatedAt" to System.currentTimeMillis()))
            audit(target.getString("familyId").orEmpty(), "", "USER_REJECTED", "User rejected", "", me.id)
            mapOf("success" to true)
        }

        CallableServer.register("changeUserRole") { data, uid ->
            val me = admin(uid)
            val target = target(data, me)
            val role = str(data, "role").ifBlank { fail(Code.INVALID_ARGUMENT, "role is required.") }
            if (target.getString("role") == "SUPER_ADMIN" || role == "SUPER_ADMIN") fail(Code.PERMISSION_DENIED, "The super admin's role changes only by succession.")
            target.reference.update(mapOf("role" to role, "updatedAt" to System.currentTimeMillis()))
            audit(target.getString("familyId").orEmpty(), "", "USER_ROLE_CHANGED", "User role changed", "Role changed to $role", me.id)
            mapOf("success" to true)
        }

        // An admin asks to take over from the super admin; it takes effect after a waiting period.
        CallableServer.register("requestSuperAdminSuccession") { _, uid ->
            val me = admin(uid)
            if (me.getString("role") == "SUPER_ADMIN") fail(Code.FAILED_PRECONDITION, "You are already the super admin.")
            val familyId = me.getString("familyId").orEmpty()
            val current = db.collection("users").whereEqualTo("familyId", familyId).whereEqualTo("role", "SUPER_ADMIN").limit(1).get().result.documents.firstOrNull()
            val now = System.currentTimeMillis()
            val executeAfter = now + SUCCESSION_WAIT_MS
            db.collection("succession_requests").document(familyId).set(
                mapOf("familyId" to familyId, "requesterId" to me.id, "currentSuperAdminId" to current?.id.orEmpty(), "condition" to "INACTIVE",
                    "createdAt" to now, "executeAfter" to executeAfter, "status" to "PENDING")
            )
            mapOf("executeAfter" to executeAfter)
        }

        // The requester (or the super admin) withdraws a pending handover.
        CallableServer.register("cancelSuperAdminSuccession") { _, uid ->
            val me = admin(uid)
            val ref = db.collection("succession_requests").document(me.getString("familyId").orEmpty())
            val request = ref.get().result
            if (!request.exists() || request.getString("status") != "PENDING") fail(Code.NOT_FOUND, "There is no pending succession request.")
            if (request.getString("requesterId") != me.id && me.getString("role") != "SUPER_ADMIN") fail(Code.PERMISSION_DENIED, "Only the requester or the super admin can withdraw it.")
            ref.update(mapOf("status" to "CANCELLED", "updatedAt" to System.currentTimeMillis()))
            mapOf("success" to true)
        }

        CallableServer.register("postStory") { data, uid ->
            val me = user(authed(uid))
            val familyId = str(data, "familyId")
            if (!me.exists() || me.getString("approvalStatus") != "APPROVED" || me.getString("familyId") != familyId) fail(Code.PERMISSION_DENIED, "Only approved family members can post stories.")
            val now = System.currentTimeMillis()
            // The plan's caps, counted on the author's user document; the month key is the app's.
            val plan = db.collection("families").document(familyId).get().result.getString("planTier")?.uppercase() ?: "FREE"
            val (monthly, cooldownDays) = STORY_LIMITS[plan] ?: STORY_LIMITS.getValue("FREE")
            val month = java.text.SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(java.util.Date(now))
            val posted = if (me.getString("storyMonthTracker") == month) (me.getLong("storiesPostedThisMonth") ?: 0L).toInt() else 0
            if (posted >= monthly) fail(Code.FAILED_PRECONDITION, "Your plan's story limit for this month is reached.")
            val last = me.getLong("lastStoryPostedAt") ?: 0L
            if (cooldownDays > 0 && now - last < cooldownDays * 86_400_000L) fail(Code.FAILED_PRECONDITION, "Please wait before posting another story.")
            val ref = db.collection("stories").document()
            ref.set(
                mapOf(
                    "entryId" to ref.id, "familyId" to familyId, "memberId" to str(data, "memberId"), "authorUserId" to me.id,
                    "authorName" to me.getString("fullName"), "title" to str(data, "title"), "description" to str(data, "description"),
                    "content" to str(data, "content"), "language" to str(data, "language"), "type" to str(data, "type").ifBlank { "TEXT" },
                    "mediaUrl" to str(data, "mediaUrl"), "visibility" to str(data, "visibility").ifBlank { "PRIVATE" },
                    "createdAt" to now, "updatedAt" to now
                )
            )
            db.collection("users").document(me.id).update(mapOf("storiesPostedThisMonth" to posted + 1, "storyMonthTracker" to month, "lastStoryPostedAt" to now))
            mapOf("storyId" to ref.id)
        }
    }
}
