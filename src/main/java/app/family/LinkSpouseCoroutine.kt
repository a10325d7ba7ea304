package app.family

import app.errors.ErrorMessages
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * The spouse link rows' click (ScreenLambda 12 in the member profile's spouse search): links [member] and [spouse]
 * on both sides through the first commit's MemberRepository.linkSpouses in one batch, then clears the search.
 * The profile follows the members, so the spouse joins its spouses' section. It does for MemberProfileViewModel what
 * the first commit's SuspendTask kind 6 does for a SpouseLinkViewModel that is in no file (same steps and message).
 */
suspend fun linkSpouse(viewModel: MemberProfileViewModel, member: Member, spouse: Member) {
    viewModel._uiState.update { it.copy(isSaving = true, error = null, success = null) }
    runCatching {
        val repository = viewModel.repository
        repository.firestore.runBatch { batch ->
            repository.linkSpouses(batch, listOf(member.memberId, spouse.memberId), System.currentTimeMillis())
        }.await()
    }.onSuccess {
        viewModel.searchQuery.value = ""
        viewModel._uiState.update { it.copy(isSaving = false, success = "Spouse linked successfully.") }
    }.onFailure { throwable ->
        viewModel._uiState.update { it.copy(isSaving = false, error = ErrorMessages.toMessage(throwable)) }
    }
}
