/*
 * Follows either certificate events (nonzero variant) or members (variant 0) for one member into
 * layoutState. Each emission ends loading and clears the error; a flow failure ends loading and
 * sets the error.
 */
package app.family

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class ChatMemberRefresher(private val variant: Int, private val viewModel: CertificateViewModel, private val memberId: String) {
    suspend operator fun invoke() = if (variant != 0) {
        viewModel.certificateRepository.observeEvents(memberId)
            .catch { e -> viewModel.layoutState.update { prev -> prev.copy(isLoading = false, error = e.toUserMessage()) } }
            .collect { events -> viewModel.layoutState.update { it.copy(isLoading = false, events = events, error = null) } }
    } else {
        viewModel.certificateRepository.observeMembers(memberId)
            .catch { e -> viewModel.layoutState.update { prev -> prev.copy(isLoading = false, error = e.toUserMessage()) } }
            .collect { members -> viewModel.layoutState.update { it.copy(isLoading = false, members = members, error = null) } }
    }
}
