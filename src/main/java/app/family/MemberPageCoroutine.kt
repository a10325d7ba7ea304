package app.family

import app.family2.FamilyDataLoader

class MemberPageCoroutine(
    private val viewModel: MemberSearchViewModel,
    private val key: String,
    private val variant: Int,
) {

    suspend fun run() {
        // Variants 0 and 1 observe the members and the events; any other takes the loader path
        // (announcements); each collector's tag matches its branch.
        when (variant) {
            0 -> viewModel.repository.observeMembers(key).collect(FilterCollector(viewModel, 0))
            1 -> viewModel.repository.observeEvents(key).collect(FilterCollector(viewModel, 1))
            else -> ue.n0_2.f(FamilyDataLoader(1, viewModel.repository, key)).collect(FilterCollector(viewModel, 2))
        }
    }
}
