package app.cel.functions

import androidx.lifecycle.Lifecycle
import app.audit.AuditLogger
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.AuditAction
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import repository.DocumentRepository
import repository.ListenerCleanup
import repository.ListenerRegistry
import repository.ListenersCleanup
import repository.StoryComparator
import repository.StoryListener
import app.family2.StoryRepository
import ui.AdminViewModel
import ui.MemorialViewModel
import ui.StateCollector

/**
 * SuspendTask's app kinds 3-5 and 8 (move member, reject join request, change role with audit, update a
 * memorial tribute) and 16 (a document listener), split off when its kind 17 (the stories
 * query) joined the build (kind 6, the spouse link, 7, a tribute's save, and 9, a story reaction, joined it since);
 * built as SuspendTask is.
 */
class SuspendTaskBranches(
    val kind: Int,
    var f0: Any?,
    var f1: Any?,
    var f2: Any?,
    var f3: Any?,
    val f4: Any?,
) : suspend (Any?) -> Any? {

    private suspend fun moveMember() {
        val member = f2 as Member
        val viewModel = f0 as AdminViewModel
        // Marks the action as running before the repository call and clears old messages, so a
        // stale result is not shown during the move.
        viewModel.state.update {
            it.copy(
                isActionRunning = true,
                actionMessage = "Moving member...",
                errorMessage = null,
                successMessage = null,
            )
        }
        val targetIds = f3 as ArrayList<String>
        val reason = f4 as String
        runCatching {
            viewModel.repository.moveMember(member, targetIds, reason)
        }.onSuccess {
            // The audit entry is written only after the move succeeds.
            AuditLogger.log(viewModel.currentUser(), AuditAction.MOVED_MEMBER, member.memberId, member.fullName)
            viewModel.state.update {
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
                // Both outcomes clear isActionRunning, so the busy state does not stay set after
                // an error.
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
        // A null requester is logged with an empty name.
        val requester = f4 as AppUser?
        result.onSuccess {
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
            // The role change is scoped by the user's own familyId.
            viewModel.repository.updateRole(user.userId, user.familyId, newRole, reason)
        }.onSuccess {
            AuditLogger.log(
                viewModel.currentUser(),
                AuditAction.CHANGED_ROLE,
                user.userId,
                user.fullName,
                "New role: ${newRole.name}",
            )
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

    private suspend fun updateTribute() {
        val memorialRepository = (f0 as MemorialViewModel).memorialRepository
        // Changes no state; anything thrown reaches the caller.
        memorialRepository.updateTribute(f1 as String, f2 as String, f3 as String, f4 as String)
    }

    private suspend fun fetchSharedLinks(scope: ProducerScope<Any?>) {
        val document = (f0 as DocumentRepository).firestore.collection(f2 as String).document(f3 as String)
        val registration = document.addSnapshotListener(la.d_2(2, scope, f4 as Class<*>))
        ListenerRegistry.register(registration)
        // Suspends until the channel closes; the cleanup built from this registration then runs.
        scope.awaitClose(ListenerCleanup(registration, 1))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        3 -> moveMember()
        4 -> rejectRequest()
        5 -> changeRecordRole()
        8 -> updateTribute()
        16 -> fetchSharedLinks(receiver as ProducerScope<Any?>)
        else -> Unit
    }
}
