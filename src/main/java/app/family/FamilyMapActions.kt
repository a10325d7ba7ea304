package app.family

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The family map's calls on ObservableStateViewModel (a Java class), and the names its collector
// (CombinedFlowCollector case 2) gives the map's state and places.

/** The map's state, as the collector names it. */
typealias MemberLocationsUiState = FamilyMapUiState

/** One place of the map and its members, as the collector names it. */
internal typealias FamilyConnection = CountryMembers

/** The place's name. */
internal val CountryMembers.title: String get() = country

/** The family map (state). */
@Suppress("UNCHECKED_CAST")
val ObservableStateViewModel.mapState: StateFlow<FamilyMapUiState>
    get() = state as StateFlow<FamilyMapUiState>

/** The family map's writable state. */
@Suppress("UNCHECKED_CAST")
val ObservableStateViewModel.mutableState: ue.w0<FamilyMapUiState>
    get() = _state as ue.w0<FamilyMapUiState>

/** Follows the family's members into the map (CombinedFlowCollector case 2); loading the same family again is ignored. */
fun ObservableStateViewModel.loadFamilyMap(familyId: String) {
    if (familyId.isBlank() || currentId == familyId) return
    currentId = familyId
    mapJob?.cancel()
    mapJob = viewModelScope.launch { repository.observeMembers(familyId).collect(CombinedFlowCollector(2, this@loadFamilyMap)) }
}
