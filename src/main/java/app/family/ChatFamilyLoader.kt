/*
 * Feeds a repository flow into the view model's UI state for as long as it emits. A nonzero
 * variant stores chat members, clears loading and passes each list to BranchChatPublisher; variant
 * 0 stores each value as the selected member.
 */
package app.family

import kotlinx.coroutines.flow.update

class ChatFamilyLoader(private val variant: Int, private val viewModel: ChatViewModel, private val memberId: String) {
    suspend operator fun invoke() = if (variant != 0) {
        viewModel.repository.observeChatMembers(memberId).collect { members -> viewModel.mutableUiState.update { it.copy(isLoading = false, members = members) }; BranchChatPublisher(viewModel, memberId).emit(members) }
    } else {
        viewModel.repository.observeMemories(memberId).collect { chat -> viewModel.mutableUiState.update { it.copy(selectedMember = chat) } }
    }
}
