/*
 * Runs one member deletion as a launchable suspend block, reporting progress, failure or success
 * through the view model's shared _uiState.
 */
package app.family

import app.errors.ErrorMessages
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Deletes the member chosen in the delete section, as actorUserId (ChatActionDispatcher kind 18):
 * relatives and linked users drop it in the same commit. Success clears the section.
 */
class ConfirmMemberCoroutine(
    val viewModel: FamilyMembersViewModel,
    val member: Member,
    val actorUserId: String,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        // Sets busy and clears old messages before the call, so no stale success or error shows
        // beside the progress.
        state.update { s -> s.copy(isBusy = true, busyMessage = "Deleting member...", error = null, success = null) }
        try {
            viewModel.memberRepository.deleteMember(member, actorUserId)
        } catch (e: Exception) {
            // Any exception leaves the member list untouched, and the return skips the success
            // update.
            state.update { s -> s.copy(isBusy = false, busyMessage = null, error = ErrorMessages.forThrowable(e)) }
            return
        }
        state.update { s ->
            val remaining = s.members.filter { it.memberId != member.memberId }
            // totalMembers is recounted from the filtered list, e.g. 5 members minus the deleted
            // one gives 4.
            s.copy(members = remaining, totalMembers = remaining.size,
                deleteSearchQuery = "", deleteSearchResults = emptyList(), selectedMemberToDelete = null,
                isBusy = false, busyMessage = null, success = member.fullName + " was deleted.")
        }
    }
}
