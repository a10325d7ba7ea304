package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.cel.functions.Composer
import app.heritage.TreeScreenComposablesKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.appString
import app.heritage.LabelCard
import com.valtetro.app.R
import theme.AccentPrimary
import theme.TextSecondary

/** What the search body shows (MemberSearchViewModel.getRecentSearchState), one branch of RecentSearchContent each. */
enum class RecentSearchState { NoQueryRecentSearches, Loading, NoResults, HasResults }

/**
 * The recent searches, newest first, as RecentSearchContent calls them: drawn by the first commit's
 * TreeScreenComposablesKt.MemberActionRow (a tap searches again, Remove drops one, Clear all drops them all).
 */
@Composable
fun MemberActionRow(recentSearches: List<Any>, onSearchClick: (String) -> Unit, onRemove: (String) -> Unit, onClearAll: () -> Unit) {
    val search = remember(onSearchClick) { object : callbacks.ValueCallback { override fun invoke(p1: Any?) = onSearchClick(p1 as String) } }
    val remove = remember(onRemove) { object : callbacks.ValueCallback { override fun invoke(p1: Any?) = onRemove(p1 as String) } }
    val clear = remember(onClearAll) { object : callbacks.ActionCallback { override fun invoke() = onClearAll() } }
    TreeScreenComposablesKt.MemberActionRow(recentSearches.map { it.toString() }, search, remove, clear, Composer(currentComposer), 0)
}

/** A settled query that matched nothing. */
@Composable
fun NoSearchResults(query: String) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        item { LabelCard(appString(R.string.nav_search_no_results), 5) }
    }
}

/**
 * The results of [query]: the first commit's SectionListContent on the list's scope (a header with the total,
 * then members, events and announcements, each under its heading with its count, keyed by ContentLambda5 1-3,
 * its rows BloodGroupItemContent 5, 4, 3); a row opens through its section's handler with the result's id:
 * [onSearch] a member, [onRemove] an event, [onSelect] an announcement (the names RecentSearchContent calls them by).
 */
@Composable
fun MemberListSection(
    query: String,
    memberResults: List<Any>,
    eventResults: List<Any>,
    announcementResults: List<Any>,
    onSearch: ge.c_2,
    onRemove: ge.c_2,
    onSelect: ge.c_2,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        SectionListContent(
            memberResults.size + eventResults.size + announcementResults.size, onSearch, onRemove, onSelect, query,
            memberResults, eventResults, announcementResults,
        ).invoke(d0.j_2(this))
    }
}
