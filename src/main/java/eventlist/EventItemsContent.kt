package eventlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.screens.EventOrMemberListContent
import app.ui.screens.IdSelectorLambda
import app.ui.screens.ItemKeyLambda
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyEvent

/**
 * An events tab page's list (AnimatedItemsContent): one EventOrMemberListContent kind 0 card per
 * event, keyed by its id. [onSelect] takes the opened event's id; a card's admin action puts its
 * event in [deleteState], which asks to delete it.
 */
class EventItemsContent(
    val items: List<FamilyEvent>,
    val isPast: Boolean,
    val user: AppUser?,
    val onSelect: (Any?) -> Unit,
    val deleteState: MutableState<*>,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as? d0.j_2 ?: d0.j_2(scope as LazyListScope)
        list.p(items.size, ItemKeyLambda(0, IdSelectorLambda(4), items), { null },
            l1.g_2(1631681604, EventOrMemberListContent(items, isPast, user, onSelect, deleteState), true))
    }
}
