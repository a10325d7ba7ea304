package app.family

import app.family2.CallbackRegistry as FirestoreListenerRegistry
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Rebuilds the member detail state from each emitted member list: the target
 * member, its parents, spouses and children, and the sorted member list.
 */
class FamilyTreeSyncer(
    private val profileVM: MemberProfileViewModel,
    private val targetMemberId: String,
) : FlowCollector<List<Member>> {
    override suspend fun emit(value: List<Member>) {
        val target = value.firstOrNull { it.memberId == targetMemberId }
        // Ids with no matching member are dropped from parents, spouses and children by
        // mapNotNull.
        val byId = value.associateBy { it.memberId }
        profileVM.profileState.update { cur ->
            cur.copy(
                member = target,
                parents = target?.parentIds?.mapNotNull { byId[it] } ?: emptyList(),
                spouses = target?.spouseIds?.mapNotNull { byId[it] } ?: emptyList(),
                children = (target?.childrenIds?.mapNotNull { byId[it] } ?: emptyList())
                    .sortedWith(compareBy<Member> { it.fullName }.thenBy { it.memberId }),
                allMembers = value.sortedWith(compareBy<Member> { it.fullName }),
                isLoading = false,
            )
        }
        // Runs after the update so the relationship is computed from the new member lists.
        profileVM.refreshRelationship(profileVM.profileState.value.selectedRelativeId)
    }
}


/** The compiled syncer's kind 0, as the session watch (CurrentUserCoroutine) builds it: the user loader. */
@Suppress("UNUSED_PARAMETER")
fun FamilyTreeSyncer(kind: Int, authVM: AuthViewModel, scope: CoroutineScope): FlowCollector<String?> =
    AuthUserLoader(authVM)

/**
 * Loads the signed-in user for each emitted user id, updates the auth state
 * and keeps a Firestore listener on the user's document.
 */
class AuthUserLoader(
    private val authVM: AuthViewModel,
) : FlowCollector<String?> {
    /** The load under the name its continuation (LoadContinuation) resumes. */
    suspend fun loadUser(userId: String?) = emit(userId)

    override suspend fun emit(value: String?) {
        val userId = value
        if (userId == null) {
            authVM.stopUserListener()
            authVM.sessionState.value = AuthSessionState.SignedOut
            authVM.authState.value = authVM.authState.value.copy(
                isCheckingSession = false,
                isLoading = false,
                loadingMessage = null,
                isCreatingFamily = false,
                creationProgress = "",
                user = null,
            )
            return
        }
        authVM.sessionState.value = AuthSessionState.Loading
        authVM.authState.value = authVM.authState.value.copy(isCheckingSession = true)

        // A failed read counts as a missing user.
        var user = runCatching { authVM.authRepository.getUser(userId) }.getOrNull()
        if (user == null) {
            // The user document may not be readable yet; retry once after a short wait.
            delay(700L)
            user = runCatching { authVM.authRepository.getUser(userId) }.getOrNull()
        }
        if (user != null && user.suspended) {
            authVM.signOutSuspendedUser()
            return
        }

        val cur = authVM.authState.value
        // While a family is being created, keep its loading flag, message and progress; otherwise
        // clear them.
        val keepPending = cur.isCreatingFamily
        authVM.authState.value = cur.copy(
            isCheckingSession = false,
            isLoading = if (keepPending) cur.isLoading else false,
            loadingMessage = if (keepPending) cur.loadingMessage else null,
            creationProgress = if (keepPending) cur.creationProgress else "",
            user = user,
        )
        authVM.sessionState.value =
            if (user == null) AuthSessionState.ProfileMissing else AuthSessionState.SignedIn

        // Returning here leaves the listener alone and skips markUserActive when this user is
        // already bound, so repeated emissions of the same id don't mark the user active again.
        if (user == null || authVM.boundUserId == user.userId) {
            if (user == null) {
                authVM.stopUserListener()
            }
            return
        }

        val boundId = user.userId
        // Replace the listener only when the user changed or none is registered, so one user
        // document never gets two listeners.
        if (authVM.listenedUserId != boundId || authVM.userListener == null) {
            authVM.stopUserListener()
            authVM.listenedUserId = boundId
            val registration = authVM.firestore.collection("users").document(boundId)
                .addSnapshotListener { snapshot, error -> authVM.onUserSnapshot(snapshot, error) }
            FirestoreListenerRegistry.register(registration)
            authVM.userListener = registration
        }
        // A failure here is ignored; the user is still recorded as bound.
        runCatching { authVM.authRepository.markUserActive(user.userId) }
        authVM.boundUserId = user.userId
    }
}


/**
 * Creates the branch chats for members without parents and publishes the
 * profiles of members claimed by a user, keyed by that user's id.
 */
class BranchChatPublisher(
    private val treeVM: FamilyTreeViewModel,
    private val treeId: String,
) : FlowCollector<List<Member>> {
    /** The publish under the name its continuation (PagedLoadContinuation) resumes. */
    suspend fun publishMembers(members: List<Member>) = emit(members)

    override suspend fun emit(value: List<Member>) {
        val roots = value.filter { it.parentIds.isEmpty() }
        val branches = roots.map { it.memberId to it.fullName }
        // A failure creating chats is ignored so claimed profiles are still published.
        runCatching {
            treeVM.chatRepository.createMissingBranchChats(treeId, branches)
        }
        // Blank user ids are skipped; if one user claims several members, toMap keeps the last one
        // in the list.
        val claimed = value.mapNotNull { member ->
            member.claimedByUserId?.takeUnless { it.isBlank() }?.let { userId ->
                userId to ClaimedProfile(member.fullName, member.photoUrl)
            }
        }.toMap()
        treeVM.mutableUiState.value = treeVM.uiState.value.copy(claimedProfiles = claimed)
    }
}
