package components

import app.bridge.composable
import app.family.OralHistoryUiState
import app.family.StoryPostViewModel
import app.ui.screens.StoryCard
import app.ui.screens.createdBy
import app.ui.screens.id
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.OralHistoryEntry

/**
 * A lazy list item's content, (scope, index, composer, changed), over [entities]. Kind 7 (DispatchingLambda 7,
 * the stories list; the only kind built) draws the story at the index as the stories screen's card for [user],
 * playing as [state]'s screen state tells, with [viewModel]'s actions.
 */
class ItemContentLambda(
    private val entities: List<Any?>,
    private val user: AppUser?,
    private val viewModel: StoryPostViewModel,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : ge.g_2 {
    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val entry = entities[p2 as Int] as OralHistoryEntry
        val uiState = state.value as OralHistoryUiState
        composable(p3 as b1.k0_2) {
            // When no user is signed in, currentUserId is null and that null is passed on for
            // ownership and reaction checks.
            StoryCard(
                entry = entry,
                currentUserId = user?.userId,
                isOwner = entry.createdBy == user?.userId,
                isPlaying = uiState.playingStoryId == entry.id,
                onPlay = { viewModel.togglePlayback(entry) },
                onDelete = { viewModel.deleteStory(entry) },
                onToggleVisibility = { viewModel.toggleVisibility(entry) },
                onReact = { emoji -> viewModel.react(entry, emoji) },
            )
        }
        return Unit
    }
}
