package app.family

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.family2.BloodRequestRepository

class FamilySelectViewModel : ViewModel() {

    val repo = BloodRequestRepository()

    // The same repository, under the name the request form's save reads.
    val repository: BloodRequestRepository get() = repo


    val uiState = MutableStateFlow(BloodFinderUiState())
    val uiStateFlow: StateFlow<BloodFinderUiState> = uiState.asStateFlow()

    var currentFamilyId: String? = null

    /** The running donor search (findDonors), cancelled when another group is picked. */
    var donorJob: Job? = null

    fun loadFamily(familyId: String) {
        // Blank ids and repeat calls for the current family are ignored, so repeated calls do not
        // reload.
        if (familyId.isBlank() || familyId == currentFamilyId) return
        // The id is set before the load starts, so a second call made while loading also returns
        // early.
        currentFamilyId = familyId

        viewModelScope.launch { FamilySelectLoad(this@FamilySelectViewModel, familyId) }
    }
}
