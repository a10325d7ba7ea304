/*
 * A nonzero variant follows chat members and publishes a memberId-to-name map to the chat state;
 * variant 0 deletes one memory. Either path reports a failure as the error message.
 */
package app.family

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class ChatMemberLoader(private val variant: Int, private val viewModel: PhotoViewModel, private val memberId: String) {
    suspend operator fun invoke() = if (variant != 0) {
        viewModel.repository.observeChatMembers(memberId)
            .catch { e -> viewModel.mutableState.update { it.copy(error = e.toUserMessage()) } }
            .collect { members ->
                val names = members.associate { it.memberId to it.fullName.ifBlank { "Unknown" } }
                viewModel.mutableChatState.update { it.copy(memberNames = names) }
            }
    } else {
        viewModel.memoryRepository.deleteMemory(memberId).onFailure { e ->
            viewModel.mutableState.update { it.copy(error = e.toUserMessage()) }
        }
    }
}
