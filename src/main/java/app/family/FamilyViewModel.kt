package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.family2.MemberRepository as FamilyRepository
// FamilyViewModelTask is TaskCoroutine's case 0, FamilyQueryTask is DocumentLoadCoroutine.
import app.family.TaskCoroutine as FamilyViewModelTask
import app.family.DocumentLoadCoroutine as FamilyQueryTask

class FamilyViewModel : ViewModel() {

    val repository = FamilyRepository()

    /** The repository under the name the family loaders read. */
    val store: FamilyRepository get() = repository

    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    @JvmField
    val membersState = ue.n0_2.b(HomeUiState())
    val members: StateFlow<HomeUiState> = membersState.asStateFlow()

    val statusState = MutableStateFlow<SystemAnnouncement?>(null)
    val status: StateFlow<SystemAnnouncement?> = statusState.asStateFlow()

    /** The system announcement the announcement fetch sets (TaskCoroutine case 0). */
    val announcement: MutableStateFlow<SystemAnnouncement?> get() = statusState

    var selectedFamilyId: String? = null
    private var familyJobs: List<Job> = emptyList()

    /** The family AppStateCoroutine's default kind last started a load for. */
    var loadedFamilyId: String? = null

    /**
     * Starts the work for the given family; does nothing if that family is
     * already selected.
     */
    fun selectFamily(familyId: String) {
        // Selecting the same family again launches nothing, which avoids a duplicate set of tasks.
        if (selectedFamilyId == familyId) return
        selectedFamilyId = familyId
        // Kinds 0 to 3 run as separate concurrent coroutines in viewModelScope, and all are
        // cancelled when the view model is cleared or another family is selected.
        familyJobs.forEach { it.cancel() }
        familyJobs = listOf(
            viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 0).run() },
            viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 1).run() },
            viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 2).run() },
            viewModelScope.launch { FamilyQueryTask(this@FamilyViewModel, familyId, 3).run() },
        )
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
