/*
 * Collects one repository stream for a family into the view model's UI state, picked by variant.
 * Variants 0 to 2 store the members and clear loading and error. Any other value stores only
 * familyEvents and leaves loading and error as they are.
 */
package app.family

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

// variant selects which repository stream for the family is collected into the UI state
suspend fun runFamilyRepositoryCoroutine(viewModel: FamilyViewModel, familyId: String, variant: Int) {
    val memberRepository = viewModel.memberRepository

    when (variant) {
        0 -> memberRepository.observeMembers(familyId).collect { members ->
            viewModel._uiState.update { it.copy(members = members, loading = false, error = null) }
        }
        // Wraps one getMembers call in a flow, so the state is updated once and the function then
        // returns. Variant 0 instead keeps collecting until the coroutine is cancelled.
        1 -> flow {
            emit(memberRepository.getMembers(familyId))
        }.collect { members ->
            viewModel._uiState.update { it.copy(members = members, loading = false, error = null) }
        }
        2 -> flow {
            emit(memberRepository.getMembers(familyId))
        }.collect { members ->
            viewModel._uiState.update { it.copy(members = members, loading = false, error = null) }
        }
        else -> memberRepository.observeEvents(familyId).collect { events ->
            viewModel._uiState.update { it.copy(familyEvents = events) }
        }
    }
}
