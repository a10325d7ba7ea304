package app.family

import kotlinx.coroutines.flow.catch

/**
 * Coroutine work for [StoryPostViewModel]: either observes the repository's
 * entries and passes them to the view model, or runs the view model's load
 * for the given ids.
 */
class LoadFamilyAction private constructor(
    private val kind: Int,
    private val viewModel: StoryPostViewModel,
    private val entryId: String?,
    private val familyId: String,
    private val userId: String,
) {
    /**
     * Both public constructors take the same types, and argument order picks the kind: view model
     * first loads, entry id first observes.
     */
    constructor(viewModel: StoryPostViewModel, entryId: String?, familyId: String, userId: String) :
        this(KIND_LOAD, viewModel, entryId, familyId, userId)

    constructor(entryId: String?, viewModel: StoryPostViewModel, familyId: String, userId: String) :
        this(KIND_OBSERVE, viewModel, entryId, familyId, userId)

    suspend fun run() {
        when (kind) {
            KIND_OBSERVE -> {
                val repository = viewModel.repository
                // A single entry is observed when an id is given, otherwise all entries.
                val source = if (!entryId.isNullOrBlank()) {
                    repository.observeEntry(familyId, userId, entryId)
                } else {
                    repository.observeEntries(familyId, userId)
                }
                // catch handles only errors from the source. After onLoadFailed the flow
                // completes, while a healthy source keeps this suspended.
                source
                    .catch { error -> viewModel.onLoadFailed(error) }
                    .collect { value -> viewModel.onEntriesLoaded(value) }
            }

            else -> viewModel.load(entryId, familyId, userId)
        }
    }

    private companion object {
        const val KIND_OBSERVE = 0
        const val KIND_LOAD = 1
    }
}
