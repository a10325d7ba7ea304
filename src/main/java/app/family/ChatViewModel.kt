package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.family2.MemberRepository as FamilyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatViewModel : ViewModel() {
    private var currentFamilyId: String? = null
    private var currentMemberId: String? = null
    val repository = FamilyRepository()
    val mutableUiState = MutableStateFlow(TreeUiState())
    val uiState: StateFlow<TreeUiState> = mutableUiState.asStateFlow()

    fun selectFamily(familyId: String) {
        // Selecting the same family again is ignored, so no duplicate collector starts.
        if (currentFamilyId == familyId) return
        currentFamilyId = familyId
        // Variant 0 collects memories, not members, for familyId.
        viewModelScope.launch { ChatFamilyLoader(0, this@ChatViewModel, familyId)() }
    }
}
