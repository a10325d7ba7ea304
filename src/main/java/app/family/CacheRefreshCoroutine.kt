package app.family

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
