/*
 * Fills a lazy list scope with one item per element of items, plus one trailing footer for the ALL
 * filter. Keys come from ScreenLambda(17) through b1.w0, content types from ItemContentType
 * through IndexedItemLambda, and each row is drawn by ListItemContent.
 */
package app.ui.screens

import app.data.FeedController
import app.ui.lists.IndexedItemLambda
import app.ui.lists.ListItemContent
import app.ui.screens.MemberSelectorFunction as ScreenLambda
import com.valtetro.app.core.model.AppUser

class LazyListContent(
    @JvmField val items: List<*>,
    @JvmField val filter: AnnouncementFilter,
    @JvmField val user: AppUser?,
    @JvmField val onItemClick: ge.c_2,
    @JvmField val itemState: androidx.compose.runtime.MutableState<*>,
    @JvmField val showFooter: androidx.compose.runtime.State<*>,
    @JvmField val controller: FeedController,
    @JvmField val footerState: androidx.compose.runtime.State<*>
) : ge.c_2 {
    override fun invoke(scope: Any?): Any {
        val listScope = scope as d0.j_2
        val keySelector = ScreenLambda(17)
        val contentType = ItemContentType
        val size = items.size
        val key = b1.w0(8, keySelector, items)
        val contentTypeOf = IndexedItemLambda(4, contentType, items)
        val itemContent = ListItemContent(items, user, onItemClick, itemState, 2)
        // size, key, contentTypeOf and itemContent all read the same items list, so index i in
        // each refers to the same element.
        listScope.p(size, key, contentTypeOf, l1.g_2(802480018, itemContent, true))
        // The footer item is only shown for the unfiltered list.
        if (filter === AnnouncementFilter.ALL && showFooter.value as Boolean) {
            val footer = j0.r1_2(6, controller, footerState)
            d0.c_2.b(listScope, l1.g_2(2051329072, footer, true))
        }
        return rd.a0_2.a
    }
}
