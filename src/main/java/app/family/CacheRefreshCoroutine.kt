package app.family

// The admin screen's view model, under the name its compiled form had.
import app.family.FamilyMembersViewModel as FamilyViewModel

class CacheRefreshCoroutine(
    private val viewModel: FamilyViewModel,
    private val variant: Int,
) {

    suspend fun run() {
        // Variants above 3 all read errorMessage. The same variant goes to the collector, so
        // numbering must agree.
        val source = when (variant) {
            0 -> viewModel.searchQuery
            1 -> viewModel.relationshipQueryA
            2 -> viewModel.relationshipQueryB
            3 -> viewModel.certificatePath
            else -> viewModel.errorMessage
        }
        ue.n0_2.j(ue.n0_2.i(source, 300L)).collect(StateUpdateCollector(viewModel, variant))
    }
}

// The compiled view model's names for the five query flows, each paired with the flow that feeds
// the same search in FamilyMembersViewModel's init (collector kinds 0-4: searchUsers, filterMembers,
// searchFamilyTree, searchUnlinkedMembers, searchMembers), so both ways run one search per input.
private val FamilyViewModel.searchQuery get() = _certificatePath
private val FamilyViewModel.relationshipQueryA get() = _error
private val FamilyViewModel.relationshipQueryB get() = _relationshipQueryA
private val FamilyViewModel.certificatePath get() = _relationshipQueryB
private val FamilyViewModel.errorMessage get() = _searchQuery
