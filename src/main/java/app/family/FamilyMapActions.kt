package app.family

import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The family map's calls on ObservableStateViewModel (a Java class).

/** The family map (state). */
@Suppress("UNCHECKED_CAST")
val ObservableStateViewModel.mapState: StateFlow<FamilyMapUiState>
    get() = state as StateFlow<FamilyMapUiState>

/** Follows the family's members into the map; loading the same family again is ignored. */
fun ObservableStateViewModel.loadFamilyMap(familyId: String) {
    if (familyId.isBlank() || currentId == familyId) return
    currentId = familyId
    val target = _state as ue.w0<FamilyMapUiState>
    viewModelScope.launch { repository.observeMembers(familyId).collect { target.value = familyMap(it) } }
}

/**
 * CombinedFlowCollector's case 2: members with a location, grouped by the text before its first
 * comma ("Austin, TX" is "Austin"), places and members in name order; the counts are the located
 * members and all members.
 */
internal fun familyMap(members: List<Member>): FamilyMapUiState {
    val places = members.filter { m -> m.currentLocation?.isNotBlank() == true }
        .groupBy { m -> (m.currentLocation ?: "").split(",").firstOrNull()?.trim().orEmpty().ifBlank { "Unknown location" } }
        .map { (location, group) -> CountryMembers(location, group.sortedBy { m -> m.fullName.lowercase() }) }
        .sortedBy { place -> place.country.lowercase() }
    return FamilyMapUiState(places, places.sumOf { place -> place.members.size }, members.size)
}
