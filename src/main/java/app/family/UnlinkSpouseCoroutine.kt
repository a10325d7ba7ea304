/*
 * Unlinks a spouse from a member by logging the member, and the spouse when given, each with the
 * other's id removed. Meanwhile the UI state shows saving, then success or an error message.
 */
package app.family

import app.errors.ErrorMessages
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.update

suspend fun unlinkSpouse(
    viewModel: MemberProfileViewModel,
    member: Member,
    unlinkedSpouseId: String,
    familyId: String,
    spouse: Member?,
) {
    viewModel._uiState.update { it.copy(isSaving = true, error = null, success = null) }

    // An exception from either log call lands in onFailure, even one thrown after the first call
    // has already succeeded.
    runCatching {
        val updatedSelf = member.copy(spouseIds = member.spouseIds - unlinkedSpouseId)
        viewModel.repository.logMemberChange(updatedSelf, familyId)

        spouse?.let {
            // With spouse null, only the member's side is changed.
            val updatedSpouse = it.copy(spouseIds = it.spouseIds - member.memberId)
            viewModel.repository.logMemberChange(updatedSpouse, familyId)
        }
    }.onSuccess {
        viewModel._uiState.update { state ->
            state.copy(
                isSaving = false,
                success = "Spouse unlinked.",
            )
        }
    }.onFailure { throwable ->
        viewModel._uiState.update {
            it.copy(isSaving = false, error = ErrorMessages.toMessage(throwable))
        }
    }
}
