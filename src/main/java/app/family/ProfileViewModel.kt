/*
 * Loads one profile's branch chats and family messages into two state flows, running one
 * repository collector for each. Both repositories are separate ChatRepository instances, one per
 * stream. loadProfile must be called with an id before anything shows, and a new id cancels both
 * collectors before starting fresh ones.
 */
package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.userMessage
import app.family2.ChatRepository
import app.family2.ChatRepository as FamilyRepository
import com.valtetro.app.core.model.BranchChat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    private val repository = ChatRepository()
    private val familyRepository = FamilyRepository()
    private val _profileState = MutableStateFlow(ChatListUiState())
    val profileState: StateFlow<ChatListUiState> = _profileState.asStateFlow()
    private val _familyState = MutableStateFlow(ChatUiState())
    val familyState: StateFlow<ChatUiState> = _familyState.asStateFlow()
    private var profileId: String? = null
    private var branchesJob: Job? = null
    private var messagesJob: Job? = null

    /** The open chat's state (its chat, draft text and sender profiles) as ViewModelActionDispatcher kind 0 reads and sets it. */
    val chatState: MutableStateFlow<ChatUiState> get() = _familyState

    /** The repository the branch chat send (l0_2 kind 3) writes the message through. */
    val chatRepository: ChatRepository get() = familyRepository
    fun loadProfile(profileId: String) {
        // Blank or repeated ids are ignored, so running collectors aren't restarted.
        if (profileId.isBlank() || this.profileId == profileId) return
        this.profileId = profileId
        branchesJob?.cancel()
        messagesJob?.cancel()
        branchesJob = viewModelScope.launch {
            // A branches failure only clears isLoading and keeps the previous chat list.
            repository.branches(profileId).catch {
                _profileState.value = _profileState.value.copy(isLoading = false)
            }.collect { branches ->
                // One chat per root member; chats without a root are keyed by branch name
                val unique = mutableListOf<BranchChat>()
                val seen = HashSet<String>()
                branches.forEach { branch ->
                    val key = branch.rootMemberId.takeIf { it.isNotBlank() } ?: branch.branchName.lowercase()
                    if (seen.add(key)) {
                        unique.add(branch)
                    }
                }
                // The list state is rebuilt from scratch on each emission, so its other fields
                // return to their defaults.
                _profileState.value = ChatListUiState(chats = unique, isLoading = false)
            }
        }
        messagesJob = viewModelScope.launch {
            familyRepository.familyMessages(profileId).catch { error ->
                _familyState.value = _familyState.value.copy(isLoading = false, error = error.userMessage())
            }.collect { messages ->
                _familyState.value = _familyState.value.copy(messages = messages)
            }
        }
    }
}
