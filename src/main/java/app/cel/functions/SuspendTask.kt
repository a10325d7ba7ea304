/*
 * Runs one of several family-app actions as a single suspend function, picked by kind, reading its
 * inputs from the untyped slots f0 to f4 by casting each slot to the type that branch expects. The
 * admin, spouse-link and memorial actions share one pattern: mark the view model state busy and
 * clear old messages, call the repository, then write either success fields or an error message
 * back. The story query instead attaches two Firestore snapshot listeners and keeps the producer
 * open until it closes. Each listener holds its own list and the other's, so either one can
 * publish the merged feed.
 */
package app.cel.functions

import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.OralHistoryEntry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.update
import app.family.copy
import app.family.MemberProfileViewModel as SpouseLinkViewModel
import app.family2.StoryRepository
import app.family2.CallbackRegistry as ListenerRegistry
import app.family2.OralHistoryNewestFirst as StoryComparator
import repository.ListenersCleanup
import repository.StoryListener
import com.valtetro.app.data.model.MemorialTribute
import ui.MemorialViewModel
import ui.StoriesViewModel
import ui.AdminViewModel
import app.audit.AuditLogger
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.AuditAction

// Several suspend blocks share this class; [kind] selects the one that [invoke] runs. Its library kinds are in
// src/main/library-copies (same path); the app kinds other than 3-7, 9 and 17 are out for good in SuspendTaskBranches.kt.
class SuspendTask private constructor(
    val kind: Int,
    var f0: Any?,
    var f1: Any?,
    var f2: Any?,
    var f3: Any?,
    val f4: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Stores the block in f4 under kind 1, which has no branch in invoke, so invoking such a task
     * does nothing and returns Unit.
     */
    constructor(block: () -> Any?) : this(1, null, null, null, null, block)

    /**
     * Fills every slot. This is the only constructor that can set f1, which uploadTribute reads as
     * the member.
     */
    constructor(f0: Any?, f1: Any?, f2: Any?, f3: Any?, f4: Any?, kind: Int) :
        this(kind, f0, f1, f2, f3, f4)

    /**
     * Leaves f1 null, so it suits every branch except uploadTribute.
     */
    constructor(f0: Any?, f2: Any?, f3: Any?, f4: Any?, kind: Int) :
        this(kind, f0, null, f2, f3, f4)

    /**
     * Leaves f0 and f1 null, while every shown branch casts f0 to a repository or view model.
     */
    constructor(f2: Any?, f3: Any?, f4: Any?, kind: Int) :
        this(kind, null, null, f2, f3, f4)

    /**
     * Slots: f0 is the repository, f2 the family id, f3 the author whose private stories are
     * added, and f4 the viewer id passed to both listeners.
     */
    private suspend fun queryStories(scope: ProducerScope<List<OralHistoryEntry>>) {
        val viewerId = f4 as String
        val familyId = f2 as String
        val storyRepository = f0 as StoryRepository
        // Both lists start empty, so a snapshot from either query can be merged before the other
        // query has delivered anything.
        val sharedStories = Ref.ObjectRef<List<OralHistoryEntry>>()
        sharedStories.element = emptyList()
        val privateStories = Ref.ObjectRef<List<OralHistoryEntry>>()
        privateStories.element = sharedStories.element
        // Shared query: stories in the family whose visibility is FAMILY or SHARED, at most 200.
        val sharedRegistration =
            storyRepository.firestore.collection("stories")
                .whereEqualTo("familyId", familyId)
                .whereIn("visibility", listOf("FAMILY", "SHARED"))
                .limit(200L)
                .addSnapshotListener(StoryListener(sharedStories, scope, privateStories, viewerId, 0))
        ListenerRegistry.register(sharedRegistration)
        // Private query: at most 50 PRIVATE stories in the family written by the user in f3. Its
        // listener gets the two lists in the reverse order from the shared one.
        val privateRegistration =
            storyRepository.firestore.collection("stories")
                .whereEqualTo("familyId", familyId)
                .whereEqualTo("authorUserId", f3 as String)
                .whereEqualTo("visibility", "PRIVATE")
                .limit(50L)
                .addSnapshotListener(StoryListener(privateStories, scope, sharedStories, viewerId, 1))
        ListenerRegistry.register(privateRegistration)
        // awaitClose suspends until the channel closes or the collector cancels, then runs
        // ListenersCleanup on both registrations.
        scope.awaitClose(ListenersCleanup(sharedRegistration, privateRegistration, 1))
    }

    private suspend fun linkSpouse() {
        val viewModel = f0 as SpouseLinkViewModel
        val state = viewModel.state
        // Clearing both messages first keeps a message from an earlier action from showing beside
        // the new result.
        state.update { it.copy(isLinking = true, errorMessage = null, successMessage = null) }
        val member = f2 as Member
        val spouseId = f3 as String
        val relation = f4 as String
        runCatching {
            viewModel.repository.linkSpouse(member, spouseId, relation)
        }.onSuccess {
            // Success also empties the spouse search query and results, so the search form resets
            // after a link.
            state.update {
                it.copy(
                    isLinking = false,
                    spouseQuery = "",
                    spouseResults = emptyList(),
                    successMessage = "Spouse linked successfully.",
                )
            }
        }.onFailure { error ->
            state.update { it.copy(isLinking = false, errorMessage = ie.a_2.v0(error)) }
        }
    }

    /**
     * Slots: f0 is the view model, f1 the member being remembered, f2 and f3 the author's id and
     * name, f4 the tribute text.
     */
    private suspend fun uploadTribute() {
        val member = f1 as Member
        val viewModel = f0 as MemorialViewModel
        val state = viewModel.state
        state.update { it.copy(isSubmitting = true, errorMessage = null, successMessage = null) }
        val tribute = MemorialTribute(
            familyId = viewModel.familyId,
            memberId = member.memberId,
            memberName = member.fullName,
            authorUserId = f2 as String,
            authorName = f3 as String,
            message = f4 as String,
        )
        // addTribute is used through its returned Result rather than runCatching. On success only
        // tributeMessage is cleared, and successMessage stays null from the reset above.
        viewModel.memorialRepository.addTribute(tribute)
            .onSuccess {
                state.update { it.copy(tributeMessage = "", isSubmitting = false) }
            }.onFailure { error ->
                state.update { it.copy(isSubmitting = false, errorMessage = ie.a_2.v0(error)) }
            }
    }

    /**
     * Sets no busy flag, and success leaves state untouched. Only a failure writes, and it
     * replaces errorMessage with a fixed text.
     */
    private suspend fun toggleReaction() {
        val viewModel = f0 as StoriesViewModel
        val entry = f2 as OralHistoryEntry
        val userId = f3 as String
        val reaction = f4 as String
        runCatching {
            viewModel.storyRepository.updateReaction(entry.entryId, userId, reaction)
        }.onFailure {
            val state = viewModel.state
            state.value = state.value.copy(errorMessage = "Could not update reaction.")
        }
    }

    private suspend fun moveMember() {
        val member = f2 as Member
        val viewModel = f0 as AdminViewModel
        viewModel.state.update {
            it.copy(
                isActionRunning = true,
                actionMessage = "Moving member...",
                errorMessage = null,
                successMessage = null,
            )
        }
        // f3 holds the target ids as an unchecked ArrayList cast, passed to moveMember unchanged.
        val targetIds = f3 as ArrayList<String>
        val reason = f4 as String
        runCatching {
            viewModel.repository.moveMember(member, targetIds, reason)
        }.onSuccess {
            // The audit entry is written only after the repository call succeeds, so a failed move
            // leaves no MOVED_MEMBER record.
            AuditLogger.log(viewModel.currentUser(), AuditAction.MOVED_MEMBER, member.memberId, member.fullName)
            viewModel.state.update {
                // Resets the whole move form. For a member named Ann Lee the message reads "Ann
                // Lee moved successfully."
                it.copy(
                    moveMemberQuery = "",
                    memberToMove = null,
                    moveTargetQuery = "",
                    moveMemberResults = emptyList(),
                    moveTargetResults = emptyList(),
                    isActionRunning = false,
                    actionMessage = null,
                    successMessage = "${member.fullName} moved successfully.",
                )
            }
        }.onFailure { error ->
            viewModel.state.update {
                it.copy(isActionRunning = false, actionMessage = null, errorMessage = ie.a_2.v0(error))
            }
        }
    }

    private suspend fun rejectRequest() {
        val requestId = f2 as String
        val viewModel = f0 as AdminViewModel
        viewModel.state.update {
            it.copy(
                isActionRunning = true,
                actionMessage = "Rejecting request...",
                errorMessage = null,
                successMessage = null,
            )
        }
        val familyId = f3 as String
        val result = runCatching {
            viewModel.repository.rejectRequest(requestId, familyId)
        }
        // The requester may be null; the audit entry then records an empty name.
        val requester = f4 as AppUser?
        result.onSuccess {
            // The audit target here is the request id, not a user id.
            AuditLogger.log(
                viewModel.currentUser(),
                AuditAction.REJECTED_MEMBER,
                requestId,
                requester?.fullName ?: "",
            )
            viewModel.state.update {
                it.copy(isActionRunning = false, actionMessage = null, successMessage = "Request rejected.")
            }
        }.onFailure { error ->
            viewModel.state.update {
                it.copy(isActionRunning = false, actionMessage = null, errorMessage = ie.a_2.v0(error))
            }
        }
    }

    private suspend fun changeRecordRole() {
        val user = f2 as AppUser
        val viewModel = f0 as AdminViewModel
        viewModel.state.update {
            it.copy(
                isActionRunning = true,
                actionMessage = "Updating role...",
                errorMessage = null,
                successMessage = null,
            )
        }
        val newRole = f3 as UserRole
        val reason = f4 as String
        runCatching {
            viewModel.repository.updateRole(user.userId, user.familyId, newRole, reason)
        }.onSuccess {
            // The detail text is "New role: " followed by the enum constant's name, so the log
            // shows the role that was applied.
            AuditLogger.log(
                viewModel.currentUser(),
                AuditAction.CHANGED_ROLE,
                user.userId,
                user.fullName,
                "New role: ${newRole.name}",
            )
            // Clears the user search and the selection, so the next role change starts from an
            // empty search.
            viewModel.state.update {
                it.copy(
                    userSearchQuery = "",
                    userSearchResults = emptyList(),
                    selectedUser = null,
                    isActionRunning = false,
                    actionMessage = null,
                    successMessage = "${user.fullName}'s role was updated.",
                )
            }
        }.onFailure { error ->
            viewModel.state.update {
                it.copy(isActionRunning = false, actionMessage = null, errorMessage = ie.a_2.v0(error))
            }
        }
    }

    /**
     * Covers the unchecked cast of receiver to the producer scope in kind 17. Every other branch
     * ignores receiver.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        3 -> moveMember()
        4 -> rejectRequest()
        5 -> changeRecordRole()
        6 -> linkSpouse()
        7 -> uploadTribute()
        9 -> toggleReaction()
        17 -> queryStories(receiver as ProducerScope<List<OralHistoryEntry>>)
        // Kinds 8 and 16 are out for good in SuspendTaskBranches.kt; 0-2, 10-15, 18 and the else are library code.
        else -> Unit
    }

    companion object {
        // Sends both story lists as one, without repeated entry ids, in the stories' order.
        @JvmStatic
        fun mergeEntriesDistinct(
            scope: ProducerScope<List<OralHistoryEntry>>,
            first: Ref.ObjectRef<List<OralHistoryEntry>>,
            second: Ref.ObjectRef<List<OralHistoryEntry>>,
        ) {
            // distinctBy keeps the first copy of each entry id, so a story in both lists comes
            // from first. For first [A, B] and second [B, C] the result holds A, first's B and C,
            // then sorted.
            val merged = (first.element + second.element)
                .distinctBy { it.entryId }
                .sortedWith(StoryComparator())
            // trySend does not suspend. If the channel is closed or cannot take the list, the
            // returned failure is ignored and that merge is dropped.
            scope.trySend(merged)
        }
    }
}
