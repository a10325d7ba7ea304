package app.family

import app.family2.FamilyDataLoader
import app.flows.FlowBuilders

class DocumentLoadCoroutine(
    private val kind: Int,
    private val viewModel: FamilyViewModel,
    private val familyId: String,
) {
    /**
     * Suspends until the chosen flow completes.
     */
    suspend fun run() {
        // Any kind outside 0 to 2 observes announcements, and FamilyStateUpdater receives the same
        // kind to tell the updates apart.
        when (kind) {
            0 -> viewModel.store.observeMembers(familyId).collect(FamilyStateUpdater(viewModel, 0))
            1 -> viewModel.store.observeEvents(familyId).collect(FamilyStateUpdater(viewModel, 1))
            2 -> FlowBuilders.create(
                FamilyDataLoader(viewModel.store, familyId)
            ).collect(FamilyStateUpdater(viewModel, 2))
            else -> viewModel.store.observeAnnouncements(familyId).collect(FamilyStateUpdater(viewModel, 3))
        }
    }
}
