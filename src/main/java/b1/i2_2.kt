package b1

import app.family2.OralHistoryByDateDesc
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref
import app.audit.AuditLogger
import app.errors.ErrorMessages
import app.family.FamilyMembersViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.AuditAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.cel.functions.SuspendTask

/** The static app helper R8 moved into the merged suspend-lambda class i2_2. */
object i2_2 {
    /**
     * Sends one member's oral histories from both queries as one list, newest first. Each query's
     * listener calls it with the two lists in the same order.
     */
    @JvmStatic
    fun o(
        scope: te.v_2,
        first: Ref.ObjectRef<List<OralHistoryEntry>>,
        second: Ref.ObjectRef<List<OralHistoryEntry>>
    ) {
        @Suppress("UNCHECKED_CAST")
        val channel = scope as SendChannel<List<OralHistoryEntry>>
        channel.trySend((first.element + second.element).sortedWith(OralHistoryByDateDesc()))
    }
}

/**
 * The merged suspend lambdas compiled code launches as `i2_2(viewModel, a, b, c, null, tag)`: tag 4
 * turns down a join request (a the user id, b the acting user's id, c the pending user or null), tag 5
 * gives the role section's user a new role (a the user, b the role, c the acting user's id), both on
 * the admin view model (ReceiverDispatcher kinds 20, 23).
 */
fun i2_2(receiver: Any?, a: Any?, b: Any?, c: Any?, continuation: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit {
    val viewModel = receiver as FamilyMembersViewModel
    val state = viewModel._uiState
    val block: suspend CoroutineScope.() -> Unit = when (tag) {
        4 -> ({
            val userId = a as String
            val actor = b as String
            // An id not among the pending users is still sent; its audit entry then has no name.
            val user = c as AppUser?
            state.update { s -> s.copy(isBusy = true, busyMessage = "Rejecting request...", error = null, success = null) }
            try {
                viewModel.memberRepository.rejectPendingUser(userId, "Rejected by $actor")
                AuditLogger.log(viewModel.findCurrentUser(), AuditAction.REJECTED_MEMBER, userId, user?.fullName ?: "")
                // The pending-users listener brings the same list; until then it is trimmed here.
                state.update { s ->
                    val remaining = s.pendingUsers.filter { it.userId != userId }
                    s.copy(pendingUsers = remaining, pendingCount = remaining.size,
                        isBusy = false, busyMessage = null, success = "Request rejected.")
                }
            } catch (e: Exception) {
                state.update { s -> s.copy(isBusy = false, busyMessage = null, error = ErrorMessages.forThrowable(e)) }
            }
        })
        5 -> ({
            val user = a as AppUser
            val role = b as UserRole
            state.update { s -> s.copy(isBusy = true, busyMessage = "Updating role...", error = null, success = null) }
            try {
                // The role change is scoped by the user's own familyId.
                viewModel.memberRepository.changeUserRole(user.userId, user.familyId, role, "")
                AuditLogger.log(viewModel.findCurrentUser(), AuditAction.CHANGED_ROLE, user.userId, user.fullName, "New role: " + role.name)
                state.update { s ->
                    s.copy(roleSearchQuery = "", roleSearchResults = emptyList(), selectedUserForRole = null,
                        isBusy = false, busyMessage = null, success = user.fullName + "'s role was updated.")
                }
            } catch (e: Exception) {
                state.update { s -> s.copy(isBusy = false, busyMessage = null, error = ErrorMessages.forThrowable(e)) }
            }
        })
        else -> throw IllegalArgumentException("i2_2 tag $tag has no body here")
    }
    return block
}

/**
 * The five-value form, `i2_2(viewModel, a, b, c, d, null, tag)`: tag 7 posts a tribute (the memorial's view model,
 * the member, the author's id and name, the message; ViewModelActionDispatcher kind 5), run as SuspendTask kind 7.
 */
fun i2_2(receiver: Any?, a: Any?, b: Any?, c: Any?, d: Any?, continuation: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit =
    when (tag) {
        7 -> ({ SuspendTask(receiver, a, b, c, d, 7).invoke(this) })
        else -> throw IllegalArgumentException("i2_2 tag $tag has no body here")
    }
