/*
 * Routes each collected value into one view model's state, with caseId choosing how target and
 * value are cast and what is done with the value. The casts are unchecked, so a value or target of
 * the wrong type throws ClassCastException on emit.
 */
package app.family

import android.os.Build
import android.view.View
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.BloodRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Applies each collected value to [target]; [caseId] selects what the value is used for.
 */
class CombinedFlowCollector(private val caseId: Int, private val target: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A caseId with no branch here matches nothing, so its values are dropped.
        when (caseId) {
            // Cases 7-11 and the former default (DataStore, stylus, slider and channel internals)
            // are in src/main/library-copies.
            0 -> (target as MemorialViewModel).latestAnnouncement.value = value as Announcement
            1 -> {
                val requests = value as List<BloodRequest>
                val state = (target as FamilySelectViewModel).uiState
                // Only activeRequests changes; the rest of the state is copied over.
                state.value = state.value.copy(activeRequests = requests)
            }
            2 -> {
                val members = value as List<Member>
                val vm = target as ObservableStateViewModel
                // Members with a null or blank location are left out. Grouping uses the trimmed
                // text before the first comma: "Leeds, UK" and " Leeds" share "Leeds", while ",
                // UK" falls under "Unknown location".
                val families = members.filter { m -> m.currentLocation?.isNotBlank() == true }
                    .groupBy { m -> (m.currentLocation ?: "").split(",").firstOrNull()?.trim().orEmpty().ifBlank { "Unknown location" } }
                    .map { (location, group) -> FamilyConnection(location, group.sortedBy { m -> m.fullName.lowercase() }) }
                    .sortedBy { f -> f.title.lowercase() }
                // Example: of five members, two without a location, the totals are 3 grouped and 5
                // received.
                vm.mutableState.value = MemberLocationsUiState(families, families.sumOf { f -> f.members.size }, members.size)
            }
            3 -> (target as MemberProfileViewModel).search(value as String)
            4 -> {
                // The status match is exact and case-sensitive.
                val lateMembers = (value as List<Member>).filter { m -> m.status == "LATE" }.sortedBy { m -> m.fullName.lowercase() }
                (target as FamilyViewModel2).resultFlow.update { it.copy(departedMembers = lateMembers, isLoading = false) }
            }
            5 -> {
                val loaded = value as List<Any>
                val vm = target as StoryPostViewModel
                vm.planState.value = loaded
                vm.limitsState.value = vm.limitsState.value.copy(entries = loaded, isLoading = false)
            }
            6 -> {
                val state = (target as MemberNameViewModel).state
                state.value = state.value.copy(members = (value as List<Member>).sortedBy { m -> m.fullName.lowercase() })
            }
        }
    }
}
