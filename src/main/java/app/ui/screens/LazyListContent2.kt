/*
 * Fills the scope passed as input from members in a fixed order: a d0.c_2.b call wrapping a
 * HomeDigestContent, then scope.p with members.size and key, content-type and card lambdas all
 * built over the same members list, then a second d0.c_2.b call with
 * ComposableIconSingletons.ChipLabel. The first and last calls do not depend on the list size, so
 * they run even when members is empty.
 */
package app.ui.screens

import app.ui.screens.IndexedItemLambda
import com.valtetro.app.core.model.AppUser

/** Fills the member list: a header item, one card per entry of [members] and a footer item. */
class LazyListContent2(
    val members: List<*>,
    val currentUser: AppUser?,
    val timestamp: Long,
    val onAction: ge.e_2,
    val onSelect: ge.c_2,
) : ge.c_2 {
    override fun invoke(input: Any?): Any? {
        val scope = input as d0.j_2

        val members = this.members

        d0.c_2.b(
            scope,
            l1.g_2(-133035533, HomeDigestContent(members, 0), true),
        )

        val keySelector = IdSelectorLambda(21)
        val contentTypeSelector = ContentTypeLambda
        val size = members.size
        val key = ItemKeyLambda(0, keySelector, members)
        val contentType = IndexedItemLambda(27, contentTypeSelector, members)

        val itemContent = UserCardContent(
            members,
            this.currentUser,
            this.timestamp,
            this.onAction,
            this.onSelect,
        )

        scope.p(size, key, contentType, l1.g_2(802480018, itemContent, true))

        d0.c_2.b(
            scope,
            ComposableIconSingletons.ChipLabel,
        )

        return Unit
    }
}
