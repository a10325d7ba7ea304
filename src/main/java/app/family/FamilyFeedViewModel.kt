package app.family

/** The stories' view model under the name AppStateCoroutine 11 casts to. */
typealias FamilyFeedViewModel = StoryPostViewModel

/**
 * The stories' load (AppStateCoroutine 11): LoadFamilyAction's observing form (a selected entry's, else all), run in
 * place of the view model's previous stories load, which it stops; no continuation is used.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun FeedLoadCoroutine(selectedId: String?, viewModel: StoryPostViewModel, familyId: String, userId: String, continuation: Any?) =
    FeedLoad(LoadFamilyAction(selectedId, viewModel, familyId, userId), viewModel)

class FeedLoad(private val load: LoadFamilyAction, private val viewModel: StoryPostViewModel) {
    suspend fun run() {
        viewModel.storiesJob?.cancel()
        viewModel.storiesJob = kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]
        load.run()
    }
}

/** The posting allowance's reload for the user (AppStateCoroutine 11 calls it bindUser): [StoryPostViewModel.refreshLimits]. */
fun StoryPostViewModel.bindUser(userId: String, familyId: String, role: String) = refreshLimits(userId, familyId, role)
