/*
 * Fills a lazy list with a member's profile when invoked with the list's item scope. Items are
 * added in a fixed order: the member card, an about card, edit and remove history items, then the
 * parents, spouses and children sections, and a bottom spacer. The about card appears only when
 * about has non-blank text. Each section is a header followed by either an empty placeholder or
 * one row per entry. The actions item sits between spouses and children and appears only when
 * showActions is true.
 */
package app.ui.screens

import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import app.functions.Callback2
import app.functions.ValueCallback
import app.lazy.ItemsScope
import app.lazy.LazyHelpers
import app.runtime.ItemKeyLambda
import app.runtime.lambda.ContentLambda
import app.ui.common.ContentTypeLambda
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

class MemberProfileContent(val member: Member, val showActions: Boolean, val onEdit: Callback2, val onRemove: Callback2, val listState: androidx.compose.runtime.MutableState<MemberDetailUiState>, val onMemberClick: ValueCallback, val viewModel: MemberProfileViewModel, val currentUser: AppUser?) : ValueCallback {
    override fun invoke(input: Any): Any {
        val scope = input as ItemsScope
        val m = member
        LazyHelpers.item(scope, ContentLambda(2018250431, MemberCardRenderer(m, 5), true))
        val about = m.about
        // A null or whitespace-only about skips the card entirely rather than showing an empty
        // one.
        if (about != null && !about.isBlank()) {
            LazyHelpers.item(scope, ContentLambda(-57787814, MemberCardRenderer(m, 6), true))
        }
        LazyHelpers.item(scope, ContentLambda(412982582, MemberHistoryItem(onEdit, m, 0), true))
        LazyHelpers.item(scope, ContentLambda(1995334647, MemberHistoryItem(onRemove, m, 1), true))
        val state = listState
        // Parents section
        LazyHelpers.item(scope, ContentLambda(-717280584, FamilyEditContent(state, 14), true))
        // Each section reads listState at the time of this call, so its rows follow the current
        // value of the state.
        if (state.value.parents.isEmpty()) {
            LazyHelpers.item(scope, ComposableSingletons.emptyParents)
        } else {
            val list = state.value.parents
            // Each row's key and content type are computed from the same list that supplies the
            // count, so all three describe one snapshot of the parents.
            scope.items(list.size, ItemKeyLambda(28, IdSelectorLambda(19), list), ContentTypeLambda(25, ParentContentType.instance, list), ContentLambda(802480018, FamilyListItems(6, onMemberClick, list), true))
        }
        // Spouses section
        LazyHelpers.item(scope, ContentLambda(865071481, FamilyEditContent(state, 15), true))
        if (state.value.spouses.isEmpty()) {
            LazyHelpers.item(scope, ComposableSingletons.emptySpouses)
        } else {
            val list = state.value.spouses
            // Unlike parent and child rows, spouse rows also receive showActions, the view model
            // and the current user.
            scope.items(list.size, ItemKeyLambda(29, IdSelectorLambda(20), list), ContentTypeLambda(26, SpouseContentType.instance, list), ContentLambda(802480018, EventOrMemberListContent(list, showActions, onMemberClick, viewModel, currentUser), true))
        }
        if (showActions) {
            LazyHelpers.item(scope, ContentLambda(1369758611, FamilyContentLambda(viewModel, currentUser, state, 10), true))
        }
        // Children section
        LazyHelpers.item(scope, ContentLambda(-1847543750, FamilyEditContent(state, 16), true))
        if (state.value.children.isEmpty()) {
            LazyHelpers.item(scope, ComposableSingletons.emptyChildren)
        } else {
            val list = state.value.children
            scope.items(list.size, ItemKeyLambda(27, IdSelectorLambda(18), list), ContentTypeLambda(24, ChildContentType.instance, list), ContentLambda(802480018, FamilyListItems(5, onMemberClick, list), true))
        }
        LazyHelpers.item(scope, ComposableSingletons.bottomSpacer)
        return Unit
    }
}
