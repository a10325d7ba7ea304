/*
 * Wraps Firebase Auth, Firestore, callable Cloud Functions and Messaging for the account and
 * family flows: sign-in, registering a founder with a new family, and registering someone who
 * joins an existing family by invite code. Auth changes reach callers through two callback flows,
 * and each listener is removed when its collector stops. Most lookups call a Cloud Function first
 * and fall back to reading Firestore directly. Registration creates the auth account before any
 * records are written, and deletes that account again if a later step throws. Invite codes are
 * trimmed and uppercased before lookup, and an expiry of 0 means the code never expires.
 */
package app.family2

import android.util.Log
import app.context.AppContextHolder
import app.family.PostingLimitState
import app.heritage.createInviteCode
import app.heritage.getUsCentralFunctions
import app.session.UserMissing
import app.session.UserPresent
import app.wiring.AuthStateHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.messaging.FirebaseMessaging
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.JoinableParent
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class AuthRepository {
    private val auth = FirebaseAuth.getInstance()
    val firestore = FirebaseFirestore.getInstance()
    val functions = getUsCentralFunctions()
    private val messaging = FirebaseMessaging.getInstance()

    /**
     * Each auth change sends the new current user, or null, into the flow; awaitClose keeps the
     * flow open until the collector cancels, and then unregisters the listener.
     */
    val authState: Flow<FirebaseUser?> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser) }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    /** The auth source itself, for undoing a sign-in. */
    val authSource: FirebaseAuth get() = auth

    /** Emits the signed-in user's id (null when signed out) on each auth state change. */
    val currentUserFlow: Flow<String?> = callbackFlow {
        // One object serves as both targets, and any uid that AuthStateHandler passes to update,
        // null included, is sent into the flow.
        val target = object : UserMissing, UserPresent {
            override fun update(uid: String?) {
                trySend(uid)
            }
        }
        // AuthStateHandler is registered as an auth state listener, so it must be one; only the
        // shown arguments are known here.
        val listener = AuthStateHandler(target, 1)
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    companion object {

        /**
         * A parent matches if the whole trimmed, lowercased query appears in its name plus
         * location, or else if every token appears somewhere in them. For example, name "Ana
         * Lopez" and location "Lima" give "ana lopez lima"; the query "lopez ana" fails as a
         * whole, but both tokens are found, so it matches. An empty token list accepts every
         * parent.
         */
        fun matchesSearch(parent: JoinableParent, tokens: List<String>, query: String): Boolean {
            val q = query.trim().lowercase()
            val haystack = listOfNotNull(parent.fullName, parent.currentLocation).joinToString(" ").lowercase()
            if (haystack.contains(q)) return true
            if (tokens.isEmpty()) return true
            return tokens.all { token -> haystack.contains(token) }
        }

        /**
         * Anything that is not a list yields an empty result. Entries without a string memberId
         * and fullName are dropped, currentLocation is optional, and the result is ordered by
         * JoinableParentNameComparator.
         */
        fun parseJoinableParents(value: Any?): List<JoinableParent> {
            val list = value as? List<*> ?: emptyList<Any>()
            return list.mapNotNull { item ->
                val map = item as? Map<*, *> ?: return@mapNotNull null
                val id = map["memberId"] as? String ?: return@mapNotNull null
                val name = map["fullName"] as? String ?: return@mapNotNull null
                JoinableParent(
                    memberId = id,
                    fullName = name,
                    currentLocation = map["currentLocation"] as? String
                )
            }.sortedWith(JoinableParentNameComparator())
        }
    }

    val currentUid: String? get() = auth.currentUser?.uid

    /**
     * The code counts as taken if a document with that id exists in either inviteCodes or
     * joinDirectories. Any read failure is reported as not taken.
     */
    suspend fun isInviteCodeTaken(code: String): Boolean = runCatching {
        firestore.collection("inviteCodes").document(code).get().await().exists() ||
            firestore.collection("joinDirectories").document(code).get().await().exists()
    }.getOrDefault(false)

    /**
     * The server-made code is preferred; its expiry still comes from createInviteCode, whose own
     * code is thrown away.
     */
    suspend fun generateUniqueInviteCode(): Pair<String, Long> {
        val code = runCatching {
            val result = functions.getHttpsCallable("createUniqueInviteCode").call().await()
            val data = result.data as? Map<*, *>
            data?.get("inviteCode") as? String
        }.getOrNull()
        if (!code.isNullOrBlank()) return code to createInviteCode().second
        // Fall back to generating the code on the client.
        repeat(8) {
            val (candidate, expires) = createInviteCode()
            if (!firestore.collection("inviteCodes").document(candidate).get().await().exists()) {
                return candidate to expires
            }
        }
        // Reached only when all eight candidates were already in use; this throws
        // IllegalStateException.
        error("Could not generate a unique invite code.")
    }

    /**
     * The steps run in this order: create the account, write the family records, then request the
     * verification email, with onLoading given a localized message before each step. Only a
     * failure while writing the records undoes the account. The value returned is whatever
     * createFamilyRecords returned.
     */
    suspend fun registerAndCreateFamily(
        name: String,
        adminName: String,
        email: String,
        password: String,
        members: List<String>,
        onLoading: (String) -> Unit
    ): String {
        val context = AppContextHolder.application
        onLoading(context.getString(R.string.auth_loading_creating_account))
        val user = auth.createUserWithEmailAndPassword(email.trim(), password).await().user
            ?: error("Could not create user.")

        val pending = try {
            onLoading(context.getString(R.string.auth_loading_setting_up_family))
            // The founder is written as the family's approved SUPER_ADMIN, with the ancestors as members.
            createFamilyRecords(this@AuthRepository, members, name, user.uid, adminName, email)
        } catch (e: Throwable) {
            // Remove the half-created account before rethrowing.
            runCatching { user.delete().await() }
            throw e
        }

        // A failed verification email does not fail the registration: it is logged by exception
        // class only, and the family is kept.
        onLoading(context.getString(R.string.auth_loading_verification_email))
        val verificationResult = runCatching {
            functions.getHttpsCallable("sendVerificationEmail").call().await()
        }
        verificationResult.exceptionOrNull()?.let {
            Log.w(
                "AuthRepository",
                "Verification email failed after family creation: ${it.javaClass.simpleName}"
            )
        }
        return pending
    }

    /**
     * Parent ids are deduplicated, keeping the first occurrences, and capped at six. Any failure
     * of the callable gives false, and the error itself is not passed on.
     */
    suspend fun requestJoinFamily(
        fullName: String,
        email: String,
        inviteCode: String,
        relation: String,
        members: List<String>
    ): Boolean = runCatching {
        val data = mapOf(
            "fullName" to fullName.trim(),
            "email" to email.trim(),
            "inviteCode" to inviteCode,
            "relationshipExplanation" to relation.trim(),
            "requestedParentIds" to members.distinct().take(6)
        )
        functions.getHttpsCallable("joinFamilyWithInvite").call(data).await()
        true
    }.getOrDefault(false)

    /** Stamps the user's profile with the time of this sign-in. */
    suspend fun markUserActive(uid: String) {
        // Firestore's update fails if the user document does not exist yet.
        firestore.collection("users").document(uid).update("lastActiveAt", System.currentTimeMillis()).await()
    }

    suspend fun getUser(uid: String): AppUser? {
        // Returns null when the document is missing, because toObject gives null for a snapshot
        // that does not exist.
        return firestore.collection("users").document(uid).get().await().toObject(AppUser::class.java)
    }

    /**
     * The family plan's stories a month for [userId], and the days still to wait before the next post (the
     * plan's days between posts less the whole days since the last one; 0 when none); a user who is not an
     * approved member of [familyId] may not post (0, 0).
     */
    suspend fun getStoryPostingStats(userId: String, familyId: String): Pair<Int, Int> {
        val user = getUser(userId)
        if (user == null || !user.isApproved() || user.familyId != familyId) return 0 to 0
        // A family without a planTier, or with a tier missing from PLAN_LIMITS, gets the FREE
        // limits; getValue throws if FREE itself is absent.
        val plan = firestore.collection("families").document(familyId).get().await().getString("planTier")?.uppercase() ?: "FREE"
        val (monthly, gapDays) = PostingLimitState.PLAN_LIMITS[plan] ?: PostingLimitState.PLAN_LIMITS.getValue("FREE")
        val last = user.lastStoryPostedAt ?: 0L
        // Whole days are found by integer division. With a 7-day gap and a last post 3.5 days ago,
        // daysSince is 3 and the wait is 4. A user who has never posted gets daysSince equal to
        // the gap, so the wait is 0.
        val daysSince = if (last <= 0L) gapDays.toLong() else (System.currentTimeMillis() - last) / 86_400_000L
        return monthly to (gapDays - daysSince).coerceAtLeast(0L).toInt()
    }

    suspend fun findFamilyByInviteCode(inviteCode: String): Family? {
        if (inviteCode.isBlank()) return null
        // A failed read of the invite document is treated the same as a missing document.
        val inviteDoc =
            runCatching { firestore.collection("inviteCodes").document(inviteCode).get().await() }.getOrNull()
        val familyId = inviteDoc?.getString("familyId")
        // When the invite document names a family, that family is read by id; otherwise the first
        // family whose own inviteCode field equals the code is used.
        val familyDoc =
            if (!familyId.isNullOrBlank())
                runCatching { firestore.collection("families").document(familyId).get().await() }.getOrNull()
            else
                runCatching {
                    firestore.collection("families")
                        .whereEqualTo("inviteCode", inviteCode)
                        .limit(1).get().await().documents.firstOrNull()
                }.getOrNull()
        val expiresAt = inviteDoc?.getLong("inviteCodeExpiresAt")
        return when {
            // This branch is taken only when the invite names a family but reading that family
            // threw. It returns a bare Family holding the id, the code and the expiry, with 0
            // meaning no expiry.
            familyDoc == null && !familyId.isNullOrBlank() ->
                Family(familyId = familyId, inviteCode = inviteCode, inviteCodeExpiresAt = expiresAt ?: 0L)
            // The expiry in the invite document takes precedence over the family's. A family
            // document that does not exist gives null here through toObject.
            familyDoc != null -> {
                familyDoc.toObject(Family::class.java)?.let { family ->
                    family.copy(
                        familyId = familyDoc.id,
                        inviteCode = inviteCode,
                        inviteCodeExpiresAt = expiresAt ?: family.inviteCodeExpiresAt
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Null when the read fails, the document is missing or it has no familyId.
     */
    suspend fun getFamilyIdForInviteCode(inviteCode: String): String? {
        return runCatching {
            firestore.collection("inviteCodes").document(inviteCode).get().await()
        }.getOrNull()?.getString("familyId")
    }

    suspend fun updateFcmToken(uid: String) {
        // A failure to fetch the token is not caught here.
        val token = messaging.token.await()
        if (token.isNotBlank()) {
            // fcmToken holds only the latest token, while arrayUnion adds it to fcmTokens without
            // creating duplicates.
            firestore.collection("users").document(uid)
                .update(mapOf("fcmToken" to token, "fcmTokens" to FieldValue.arrayUnion(token)))
                .await()
        }
    }

    suspend fun searchJoinableParents(inviteCode: String, query: String): List<JoinableParent> {
        val normalizedQuery = query.lowercase()
        // Only ASCII letters and digits form tokens, and any token shorter than two characters is
        // dropped. For example, "María del-Río" becomes "mar" and "del", because the accented
        // letters act as separators.
        val tokens = normalizedQuery.split(Regex("[^a-z0-9]+")).filter { it.length >= 2 }.distinct()
        if (tokens.isEmpty()) return emptyList()
        // Firestore filters on the first token only, and the 25-document limit applies before
        // matchesSearch filters on the client, so fewer than 25 parents may be returned.
        val seedToken = tokens.first()
        return runCatching {
            firestore.collection("joinDirectories").document(inviteCode)
                .collection("parents")
                .whereArrayContains("searchPrefixes", seedToken)
                .limit(25)
                .get()
                .await()
                .documents
                .mapNotNull { doc ->
                    val memberId = doc.getString("memberId") ?: return@mapNotNull null
                    val fullName = doc.getString("fullName") ?: return@mapNotNull null
                    JoinableParent(
                        memberId = memberId,
                        fullName = fullName,
                        currentLocation = doc.getString("currentLocation")
                    )
                }
                .filter { parent -> matchesSearch(parent, tokens, query) }
                .sortedWith(JoinableParentAlphaComparator())
        }.getOrDefault(emptyList())
    }

    /**
     * A code that is blank after trimming, or a trimmed query under two characters, returns an
     * empty list without any network call.
     */
    suspend fun lookupJoinableParents(inviteCode: String, query: String): List<JoinableParent> {
        val code = inviteCode.trim().uppercase()
        val searchQuery = query.trim()
        if (code.isBlank() || searchQuery.length < 2) return emptyList()

        val functionResult = runCatching {
            val result = functions.getHttpsCallable("listJoinableParents").call(
                mapOf("inviteCode" to code, "query" to searchQuery)
            ).await()
            parseJoinableParents(result.data)
        }

        // A successful callable result is returned as it is, even when it is an empty list; the
        // directory search runs only if the callable threw.
        functionResult.getOrNull()?.let { return it }

        val directoryResults = searchJoinableParents(code, searchQuery)
        if (directoryResults.isNotEmpty()) return directoryResults

        val cause = functionResult.exceptionOrNull()
        // Only a NOT_FOUND failure from the callable, together with a code absent from both
        // collections, turns into an error. Every other case with no results returns an empty
        // list.
        if (cause is FirebaseFunctionsException && cause.code == FirebaseFunctionsException.Code.NOT_FOUND) {
            if (!isInviteCodeTaken(code)) error("No family found for that invite code.")
        }

        return emptyList()
    }

    /**
     * lookupJoinableParents as compiled Kotlin calls it (androidx.lifecycle.l0_2 kind 2, the join wizard's parent
     * lookup): with the caller's continuation; the parents, or COROUTINE_SUSPENDED while it waits.
     */
    fun searchParents(inviteCode: String, query: String, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val lookup: suspend () -> Any? = { lookupJoinableParents(inviteCode, query) }
        // The lookup starts on the caller's thread without going through a dispatcher. It either
        // returns its result at once or resumes the given continuation later.
        return lookup.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun signIn(email: String, password: String) {
        // The sign-in must succeed before LastActiveUpdater runs, and it is given this
        // repository's own auth and Firestore instances.
        auth.signInWithEmailAndPassword(email.trim(), password).await()
        LastActiveUpdater.updateLastActive(auth = auth, db = firestore)
    }

    suspend fun registerAndJoinFamily(
        fullName: String,
        email: String,
        password: String,
        inviteCode: String,
        relation: String,
        members: List<String>
    ) {
        // The invite is checked before any account exists, so an unknown or expired code never
        // leaves an orphan auth account.
        val code = inviteCode.trim().uppercase()
        val family = findFamilyByInviteCode(code) ?: error("No family found for that invite code.")
        // An expiry of 0 or below means the code never expires.
        if (family.inviteCodeExpiresAt > 0 && System.currentTimeMillis() > family.inviteCodeExpiresAt) {
            error("This invite code has expired. Ask your family admin to regenerate a new one.")
        }
        val user = auth.createUserWithEmailAndPassword(email.trim(), password).await().user
            ?: error("Could not create user.")
        val uid = user.uid
        try {
            // The verification email is requested before the profile is created, and a failure in
            // either step deletes the new account and rethrows the original error.
            functions.getHttpsCallable("sendVerificationEmail").call().await()
            createUserProfile(uid, fullName, email, inviteCode, relation, members.distinct().take(6))
        } catch (e: Throwable) {
            // Remove the half-created account before rethrowing.
            runCatching { user.delete().await() }
            throw e
        }
    }

    suspend fun createUserProfile(
        uid: String,
        fullName: String,
        email: String,
        inviteCode: String,
        relation: String,
        members: List<String>
    ) {
        val trimmedCode = inviteCode.trim().uppercase()
        if (trimmedCode.isBlank()) error("Family invite code is required.")

        // When the join callable succeeds, nothing is written from the client.
        if (requestJoinFamily(fullName, email, trimmedCode, relation, members)) {
            return
        }

        val familyId = getFamilyIdForInviteCode(trimmedCode)
            ?: error("No family found for that invite code.")
        val now = System.currentTimeMillis()
        // As a fallback, set replaces any existing user document with a PENDING profile that is
        // tied to the family found through the inviteCodes document.
        firestore.collection("users").document(uid).set(
            AppUser(
                userId = uid,
                familyId = familyId,
                fullName = fullName.trim(),
                email = email.trim(),
                role = "PENDING",
                relationshipExplanation = relation.trim(),
                requestedParentIds = members.distinct().take(6),
                createdAt = now
            )
        ).await()
    }

    /**
     * Returns null for a blank code, an unknown family, an expired code, or any Exception raised
     * along the way.
     */
    suspend fun getValidFamilyId(inviteCode: String): String? {
        return try {
            val code = inviteCode.trim().uppercase()
            if (code.isBlank()) return null

            val family = findFamilyByInviteCode(code) ?: return null
            if (family.inviteCodeExpiresAt > 0 && System.currentTimeMillis() > family.inviteCodeExpiresAt) return null
            family.familyId
        } catch (e: Exception) {
            null
        }
    }
}

/** The signed-in user's id, under the name other callers use. */
fun AuthRepository.getCurrentUid(): String? = currentUid

/** The FirebaseAuth instance, under the name the auth listener's removal (DispatchingLambda kind 19) uses. */
val AuthRepository.auth: FirebaseAuth get() = authSource
