package app.family

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.family2.ChatRepository
import app.family2.MemberRepository as FamilyRepository
import flow.StateFlowImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.valtetro.app.core.model.Member

class FamilyTreeViewModel : ViewModel() {
    private var currentFamilyId: String? = null
    private var selectFamilyJob: Job? = null
    private var currentMemberId: String? = null
    val repository = FamilyRepository()
    val mutableUiState = MutableStateFlow(TreeUiState())
    val uiState: StateFlow<TreeUiState> = mutableUiState.asStateFlow()
    // The same state, as the Java collectors type it.
    @JvmField
    val _state = StateFlowImpl(mutableUiState)
    val chatRepository = ChatRepository()

    fun selectFamily(familyId: String) {
        // Selecting the same family again is ignored, so no duplicate collector starts.
        if (currentFamilyId == familyId) return
        currentFamilyId = familyId
        // Variant 0 collects memories, not members, for familyId.
        selectFamilyJob?.cancel()
        selectFamilyJob = viewModelScope.launch { ChatFamilyLoader(0, this@FamilyTreeViewModel, familyId)() }
    }

    /**
     * Adds a child of [parent] (listed first among [parentIds]) through MemberSaveLambda's add-child save;
     * it returns once the save is launched, and a failure goes to the error.
     */
    fun createChild(parent: Member, fullName: String, nickname: String, birthDate: String, phone: String, createdByUserId: String, parentIds: List<String>, photoUri: Uri?) {
        viewModelScope.launch {
            MemberSaveLambda(1, 0, this, this@FamilyTreeViewModel, fullName, nickname, birthDate, phone, createdByUserId, parent, ArrayList(parentIds), photoUri).run()
        }
    }

    private var loadedFamilyId: String? = null
    private var loadFamilyJob: Job? = null

    /** Follows the family's members; loading the same family again is ignored. */
    fun loadFamily(familyId: String) {
        if (loadedFamilyId == familyId) return
        loadedFamilyId = familyId
        loadFamilyJob?.cancel()
        loadFamilyJob = viewModelScope.launch { ChatFamilyLoader(1, this@FamilyTreeViewModel, familyId)() }
    }
}
