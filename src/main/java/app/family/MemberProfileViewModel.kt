package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.family2.MemberRepository as FamilyRepository
import java.util.Locale
import app.errors.messageFor
import com.valtetro.app.core.model.Member

class MemberProfileViewModel : ViewModel() {
    val repository = FamilyRepository()
    val uiState = MutableStateFlow(MemberDetailUiState())
    val uiStateFlow: StateFlow<MemberDetailUiState> = uiState.asStateFlow()
    val searchQuery = MutableStateFlow("")

    /** The state under the name the profile coroutines write it by. */
    val _uiState: MutableStateFlow<MemberDetailUiState> get() = uiState

    /** The state under the name the tree syncer (FamilyTreeSyncer) writes it by. */
    val profileState: MutableStateFlow<MemberDetailUiState> get() = uiState

    /** The state under the name the spouse link (SuspendTask kind 6) writes it by. */
    val state: MutableStateFlow<MemberDetailUiState> get() = uiState

    /** The spouse search query, as the debounced search (TaskCoroutine case 1) reads it. */
    val queryFlow: MutableStateFlow<String> get() = searchQuery

    init {
        // The spouse search trigger starts once for each view model.
        viewModelScope.launch { MemberSpouseSearchTrigger(this@MemberProfileViewModel) }
    }

    var loadedFamilyId: String? = null
    var loadedMemberId: String? = null

    private var profileJob: Job? = null

    fun loadProfile(familyId: String, memberId: String) {
        // Blank ids leave the loaded ids as they were, so a later valid call still loads.
        if (familyId.isBlank() || memberId.isBlank()) {
            uiState.update { it.copy(isLoading = false, error = "This profile could not be loaded.") }
            return
        }
        // The same family and member pair does not load again.
        if (loadedFamilyId == familyId && loadedMemberId == memberId) return
        loadedFamilyId = familyId
        loadedMemberId = memberId
        uiState.update { it.copy(isLoading = true, error = null) }
        profileJob?.cancel()
        profileJob = viewModelScope.launch { MemberProfileLoad(this@MemberProfileViewModel, familyId, memberId) }
    }

    fun search(query: String) {
        val cleanQuery = query.trim()
        // A query shorter than two characters after trimming clears the results.
        if (cleanQuery.length < 2) {
            uiState.update { it.copy(spouseSearchResults = emptyList(), isSearchingSpouses = false) }
            return
        }
        // With no member loaded there is nothing to search against, and the state is left as it
        // is.
        val current = uiState.value.member ?: return
        val currentSpouseIds = current.spouseIds.toSet()
        // Locale.ROOT keeps case folding the same on every device locale.
        val normalizedQuery = cleanQuery.lowercase(Locale.ROOT)
        // This leaves out the member and their current spouses, matches on name, email or id, and
        // keeps the first 8 in allMembers order.
        val results = uiState.value.allMembers.asSequence()
            .filter { it.memberId != current.memberId }
            .filterNot { it.memberId in currentSpouseIds }
            .filter { member ->
                member.fullName.lowercase(Locale.ROOT).contains(normalizedQuery) ||
                    member.emailAddress.orEmpty().lowercase(Locale.ROOT).contains(normalizedQuery) ||
                    member.memberId.lowercase(Locale.ROOT).contains(normalizedQuery)
            }
            .take(8)
            .toList()
        uiState.update { it.copy(spouseSearchResults = results, isSearchingSpouses = false) }
    }

    /** Saves the edited [member] (with an audit entry naming [changedBy]); the state tells saving, success or the error. */
    fun saveProfile(member: Member, changedBy: String) {
        uiState.update { it.copy(isSaving = true, error = null, success = null) }
        viewModelScope.launch {
            runCatching { repository.logMemberChange(member, changedBy) }
                .onSuccess { uiState.update { it.copy(isSaving = false, success = "Profile updated.") } }
                .onFailure { e -> uiState.update { it.copy(isSaving = false, error = e.messageFor()) } }
        }
    }

    fun resetState() {
        // Only the messages are cleared. Loaded data and search results stay.
        uiState.update { it.copy(error = null, success = null) }
    }

    /**
     * The loaded member's tie to [relativeId], read from the loaded parents, spouses and children
     * (a shared parent makes a sibling); none when no relative is picked or the tie is not a close one.
     */
    fun refreshRelationship(relativeId: String?) {
        uiState.update { state ->
            val member = state.member
            val relative = state.allMembers.firstOrNull { it.memberId == relativeId }
            val relationship = when {
                member == null || relative == null -> null
                state.parents.any { it.memberId == relative.memberId } -> "Parent"
                state.spouses.any { it.memberId == relative.memberId } -> "Spouse"
                state.children.any { it.memberId == relative.memberId } -> "Child"
                relative.memberId != member.memberId && relative.parentIds.any { it in member.parentIds } -> "Sibling"
                else -> null
            }
            state.copy(selectedRelativeId = relativeId, relationship = relationship)
        }
    }
}
