package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.context.appString
import app.heritage.LabelCard
import app.heritage.TreeScreenComposablesKt
import com.valtetro.app.R
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import theme.AccentPrimary
import theme.TextPrimary
import theme.TextSecondary

/** What the search body shows (MemberSearchViewModel.getRecentSearchState), one branch of RecentSearchContent each. */
enum class RecentSearchState { NoQueryRecentSearches, Loading, NoResults, HasResults }

/** The recent searches, newest first: a tap searches again, Remove drops one, Clear all drops them all. */
@Composable
fun MemberActionRow(recentSearches: List<Any>, onSearchClick: (String) -> Unit, onRemove: (String) -> Unit, onClearAll: () -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        if (recentSearches.isNotEmpty()) item {
            TextButton(onClick = onClearAll) { Text(appString(R.string.search_clear_all), color = AccentPrimary) }
        }
        items(recentSearches.map { it.toString() }) { recent ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(recent, Modifier.weight(1f).clickable { onSearchClick(recent) }.padding(vertical = 8.dp), color = TextSecondary)
                TextButton(onClick = { onRemove(recent) }) { Text(appString(R.string.common_remove)) }
            }
        }
    }
}

/** A settled query that matched nothing. */
@Composable
fun NoSearchResults(query: String) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        item { LabelCard(appString(R.string.nav_search_no_results), 5) }
    }
}

/**
 * The results of [query]: members, events and announcements, each under its heading with its count;
 * a result opens through its section's handler with its id: [onSearch] a member, [onRemove] an event,
 * [onSelect] an announcement (the names RecentSearchContent calls them by).
 */
@Composable
fun MemberListSection(
    query: String,
    memberResults: List<Any>,
    eventResults: List<Any>,
    announcementResults: List<Any>,
    onSearch: (Any?) -> Any?,
    onRemove: (Any?) -> Any?,
    onSelect: (Any?) -> Any?,
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        results(query, appString(R.string.search_members), memberResults.filterIsInstance<Member>(), { it.memberId }, { it.fullName }, onSearch)
        results(query, appString(R.string.search_events), eventResults.filterIsInstance<FamilyEvent>(), { it.eventId }, { it.title }, onRemove)
        results(query, appString(R.string.search_announcements), announcementResults.filterIsInstance<Announcement>(), { it.announcementId }, { it.title }, onSelect)
    }
}

private fun <T> LazyListScope.results(query: String, title: String, found: List<T>, id: (T) -> String, label: (T) -> String, onOpen: (Any?) -> Any?) {
    if (found.isEmpty()) return
    item { Text("$title (${found.size})", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold) }
    items(found, key = { "$title-${id(it)}" }) { result ->
        // The name with the query's matches highlighted (TreeScreenComposablesKt.HighlightedText).
        Box(Modifier.fillMaxWidth().clickable { onOpen(id(result)) }.padding(vertical = 8.dp)) {
            TreeScreenComposablesKt.HighlightedText(label(result), query, MaterialTheme.typography.bodyLarge.copy(color = TextPrimary), b1.k0_2.of(currentComposer), 0)
        }
    }
}
