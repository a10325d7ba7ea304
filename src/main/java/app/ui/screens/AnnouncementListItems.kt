package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import app.data.FeedController
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser

/**
 * The news list's items as AnnouncementListContent builds them: LazyListContent (the cards, then the pager's
 * load-more footer under ALL) over the LazyListScope the LazyColumn hands in; a tap on a card opens its announcement.
 */
fun AnnouncementListItems(
    items: List<*>,
    filter: AnnouncementPriority,
    user: AppUser?,
    onAnnouncementClick: (Announcement) -> Unit,
    itemState: androidx.compose.runtime.MutableState<*>,
    showFooter: androidx.compose.runtime.State<*>,
    controller: FeedController,
    footerState: androidx.compose.runtime.State<*>,
): (Any?) -> Unit {
    val onClick = object : ge.c_2 { override fun invoke(p1: Any?): Any? = onAnnouncementClick(p1 as Announcement) }
    val content = LazyListContent(items, filter, user, onClick, itemState, showFooter, controller, footerState)
    return { scope -> content(scope as? d0.j_2 ?: d0.j_2(scope as LazyListScope)) }
}
