package app.family

import app.errors.ErrorMessages
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Keeps the profile of [memberId] current: each snapshot of the family's members gives the member,
 * its parents, spouses and children, and the whole list for the spouse search.
 */
suspend fun MemberProfileLoad(viewModel: MemberProfileViewModel, familyId: String, memberId: String) {
    viewModel.repository.observeMembers(familyId)
        .catch { error -> viewModel.uiState.update { it.copy(isLoading = false, error = ErrorMessages.forThrowable(error)) } }
        .collect { members ->
            val member = members.find { it.memberId == memberId }
            viewModel.uiState.update { state ->
                if (member == null) {
                    // The member is gone (or not yet written): nothing to show.
                    state.copy(member = null, allMembers = members, isLoading = false, error = "This profile could not be loaded.")
                } else {
                    state.copy(
                        member = member,
                        parents = members.filter { it.memberId in member.parentIds },
                        spouses = members.filter { it.memberId in member.spouseIds },
                        children = members.filter { member.memberId in it.parentIds || it.memberId in member.childrenIds },
                        allMembers = members,
                        isLoading = false,
                    )
                }
            }
        }
}
