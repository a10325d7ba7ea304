/*
 * Shows the recent-search area of a member search screen as one of four panels. The view model's
 * getRecentSearchState picks the panel. The data each panel shows comes from the view model's
 * state, which is collected here. The callbacks handed to the results list are wrapped by the view
 * model's getIdActionHandler.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.family.MemberSearchViewModel
import app.heritage.LoadingIndicator
import app.state.FocusState

@Composable
internal fun RecentSearchContent(
    viewModel: MemberSearchViewModel,
    focusState: FocusState,
    onSearch: (String) -> Unit,
    onRemove: (String) -> Unit,
    onSelect: (String) -> Unit,
) {
    // Collecting the state makes this function recompose on each new emission, and each
    // recomposition calls getRecentSearchState again to pick the target panel.
    val uiState by viewModel.state.collectAsState()
    // Both transitions are None, so a change of target state swaps the panel at once with no
    // animation.
    AnimatedContent(
        targetState = viewModel.getRecentSearchState(),
        transitionSpec = {
            EnterTransition.None togetherWith ExitTransition.None
        },
        label = "recent_search_content",
    ) { state ->
        when (state) {
            RecentSearchState.NoQueryRecentSearches -> {
                // remember keyed on viewModel keeps the same method references across
                // recompositions and builds new ones only when the view model instance changes.
                MemberActionRow(
                    recentSearches = uiState.recentSearches,
                    onSearchClick = remember(viewModel) { viewModel::onQueryChange },
                    onRemove = remember(viewModel) { viewModel::removeRecentSearch },
                    onClearAll = remember(viewModel) { viewModel::clearRecentSearches },
                )
            }
            RecentSearchState.Loading -> LoadingIndicator()
            RecentSearchState.NoResults -> {
                NoSearchResults(uiState.query)
            }
            RecentSearchState.HasResults -> {
                // Each handler is rebuilt only when focusState, the view model or that callback
                // changes; focusState is a key here although it is not passed to
                // getIdActionHandler.
                MemberListSection(
                    query = uiState.query,
                    memberResults = uiState.memberResults,
                    eventResults = uiState.eventResults,
                    announcementResults = uiState.announcementResults,
                    onSearch = remember(focusState, viewModel, onSearch) { viewModel.getIdActionHandler(onSearch) },
                    onRemove = remember(focusState, viewModel, onRemove) { viewModel.getIdActionHandler(onRemove) },
                    onSelect = remember(focusState, viewModel, onSelect) { viewModel.getIdActionHandler(onSelect) },
                )
            }
        }
    }
}
