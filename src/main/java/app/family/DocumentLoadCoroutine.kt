package app.family

import app.family2.FamilyDataLoader
import app.flows.FlowBuilders

class DocumentLoadCoroutine(
    private val kind: Int,
    private val viewModel: FamilyViewModel,
    private val familyId: String,
) {
    /** As FamilyViewModel launches it (FamilyQueryTask): view model, family, kind. */
    constructor(viewModel: FamilyViewModel, familyId: String, kind: Int) : this(kind, viewModel, familyId)

    /**
     * Suspends until the chosen flow completes.
     */
    suspend fun run() {
        // Kinds 0 to 2 observe the family, its members and its announcements, any other kind its
        // events, and FamilyStateUpdater receives the same kind to tell the updates apart.
        when (kind) {
            0 -> viewModel.store.observeFamily(familyId).collect(FamilyStateUpdater(viewModel, 0))
            1 -> viewModel.store.observeMembers(familyId).collect(FamilyStateUpdater(viewModel, 1))
            2 -> FlowBuilders.create(
                FamilyDataLoader(1, viewModel.store, familyId)
            ).collect(FamilyStateUpdater(viewModel, 2))
            else -> viewModel.store.observeEvents(familyId).collect(FamilyStateUpdater(viewModel, 3))
        }
    }
}
