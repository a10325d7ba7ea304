package app.family

import android.os.Build
import android.view.View
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Applies each collected value to [target]; [caseId] selects what the value is used for.
 */
class CombinedFlowCollector(private val caseId: Int, private val target: Any) : FlowCollector<Any?> {
    /**
     * Each case casts value and target to fixed types, so a caseId paired with the wrong target or
     * value throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> (target as MemorialViewModel).latestAnnouncement.value = value as Announcement
            1 -> {
                val requests = value as List<BloodRequest>
                val state = (target as FamilySelectViewModel).uiState
                state.value = state.value.copy(activeRequests = requests)
            }
            2 -> {
                val members = value as List<Member>
                val vm = target as ObservableStateViewModel
                // Members with a missing or blank location are dropped. The rest are grouped by
                // the text before the first comma, so "Austin, TX" becomes "Austin".
                val families = members.filter { m -> m.currentLocation?.isNotBlank() == true }
                    .groupBy { m -> (m.currentLocation ?: "").split(",").firstOrNull()?.trim().orEmpty().ifBlank { "Unknown location" } }
                    .map { (location, group) -> FamilyConnection(location, group.sortedBy { m -> m.fullName.lowercase() }) }
                    .sortedBy { f -> f.title.lowercase() }
                // The second count covers only members with a location and the third covers all
                // members, so they differ by the number dropped.
                vm.mutableState.value = MemberLocationsUiState(families, families.sumOf { f -> f.members.size }, members.size)
            }
            3 -> (target as MemberProfileViewModel).search(value as String)
            4 -> {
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
            7 -> {
                val settings = value as SettingsState
                val controller = target as SettingsController
                controller.settings = settings
                // A pending restart runs once, on the next settings emission, before loading.
                if (controller.isRestartPending) {
                    controller.isRestartPending = false
                    controller.restart()
                }
                controller.load(settings.source.id, SettingsScope.GENERAL)
            }
            // Failures rethrow their exception, and empty or error items are treated as impossible
            // here.
            8 -> when (val item = value as SortableItem) {
                is SortableFailure -> throw item.exception
                is PrioritySortableItem -> (target as FlowCollector<Any?>).emit(item.value)
                is EmptySortableItem, is ErrorSortableItem -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            9 -> {
                val store = target as SortableStore
                // Reads again only when the cache already holds a value.
                if (store.cache.current() !is EmptySortableItem) store.read(true)
            }
            10 -> {
                val holder = target as AnimatedHolder
                // Stylus handwriting needs API 34, and older devices skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) holder.inputMethodManager().startStylusHandwriting(holder.view as View)
            }
            11 -> (target as SliderState).state.update((value as Number).toFloat())
            // null values are sent as a marker object
            else -> (target as ChannelProducer).channel.send(value ?: NullSymbol.NULL)
        }
    }
}
