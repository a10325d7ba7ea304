package app.family

/** The stories' view model under the name AppStateCoroutine 11 casts to. */
typealias FamilyFeedViewModel = StoryPostViewModel

/** The stories' load (AppStateCoroutine 11): LoadFamilyAction's observing form (a selected entry's, else all); no continuation is used. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun FeedLoadCoroutine(selectedId: String?, viewModel: StoryPostViewModel, familyId: String, userId: String, continuation: Any?): LoadFamilyAction =
    LoadFamilyAction(selectedId, viewModel, familyId, userId)

/** The posting allowance's reload for the user (AppStateCoroutine 11 calls it bindUser): [StoryPostViewModel.refreshLimits]. */
fun StoryPostViewModel.bindUser(userId: String, familyId: String, role: String) = refreshLimits(userId, familyId, role)
