package app.family

import com.valtetro.app.core.model.Announcement

// CombinedFlowCollector's cases 0 and 5, split off when its other app cases joined the build; they wait
// for what their compile-set.tsv line names.
@Suppress("UNCHECKED_CAST")
internal suspend fun CombinedFlowCollector.emitWaiting(caseId: Int, target: Any, value: Any?) {
        when (caseId) {
            0 -> (target as MemorialViewModel).latestAnnouncement.value = value as Announcement
            5 -> {
                val loaded = value as List<Any>
                val vm = target as StoryPostViewModel
                vm.planState.value = loaded
                vm.limitsState.value = vm.limitsState.value.copy(entries = loaded, isLoading = false)
            }
        }
}
