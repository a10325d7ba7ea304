package app.family

import app.family2.FamilyDataLoader

class MemberPageCoroutine(
    private val viewModel: MemberSearchViewModel,
    private val key: String,
    private val variant: Int,
) {

    suspend fun run() {
        // Any variant other than 0 or 1 takes the loader path; each collector's tag matches its
        // branch.
        when (variant) {
            0 -> viewModel.repository.observeEvents(key).collect(FilterCollector(viewModel, 0))
            1 -> viewModel.repository.observeAnnouncements(key).collect(FilterCollector(viewModel, 1))
            else -> ue.n0_2.f(FamilyDataLoader(viewModel.repository, key, 1)).collect(FilterCollector(viewModel, 2))
        }
    }
}
