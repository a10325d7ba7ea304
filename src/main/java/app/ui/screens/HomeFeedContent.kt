/*
 * Fills the home feed's lazy list in a fixed order. A stats item always comes first. Then comes
 * one digest item for each non-empty list of news, events and remembrances, then the add item. A
 * fallback item follows only when all three lists are empty.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member

class HomeFeedContent(
    val newsItems: List<Member>,
    val eventItems: List<FamilyEvent>,
    val remembranceItems: List<String>,
    val selectedTab: Int,
    val tributeState: State<*>,
    val onEventClick: () -> Unit,
    val nowMillis: Long,
    val onAddClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = DigestStats(selectedTab, remembranceItems, tributeState))

        if (newsItems.isNotEmpty()) {
            listScope.item(content = HomeDigestContent(newsItems, 6))
        }
        if (eventItems.isNotEmpty()) {
            listScope.item(content = EventDigestCard(onEventClick, eventItems, nowMillis))
        }
        if (remembranceItems.isNotEmpty()) {
            listScope.item(content = HomeDigestContent(remembranceItems, 7))
        }
        listScope.item(content = HomeContentLambda(onAddClick, 9))
        // This check runs after the add item, so the empty-state item appears below the add item
        // rather than replacing it.
        if (newsItems.isEmpty() && eventItems.isEmpty() && remembranceItems.isEmpty()) {
            listScope.item(content = ComposableSingletons3.lambda1653602244)
        }
    }
}
