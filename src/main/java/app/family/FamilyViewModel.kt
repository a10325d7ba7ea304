package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.FamilyRepository

class FamilyViewModel : ViewModel() {

    val repository = FamilyRepository(0)

    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    val membersState = MutableStateFlow(HomeUiState(0))
    val members: StateFlow<HomeUiState> = membersState.asStateFlow()

    val statusState = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = statusState.asStateFlow()

    var selectedFamilyId: String? = null

    /**
     * Starts the work for the given family; does nothing if that family is
     * already selected.
     */
    fun selectFamily(familyId: String) {
        // Selecting the same family again launches nothing, which avoids a duplicate set of tasks.
        if (selectedFamilyId == familyId) return
        selectedFamilyId = familyId
        // Kinds 0 to 3 run as separate concurrent coroutines in viewModelScope, and all are
        // cancelled when the view model is cleared.
        viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 0).run() }
        viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 1).run() }
        viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 2).run() }
        viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 3).run() }
        viewModelScope.launch { FamilyViewModelTask(this@FamilyViewModel, 0).run() }
    }

    /**
     * Updates a member's role in the family.
     */
    fun setMemberRole(familyId: String, userId: String, role: String?) {
        // The update is launched and not awaited. It is cancelled if the view model is cleared
        // first.
        viewModelScope.launch { repository.updateMemberRole(familyId, userId, role) }
    }
}
