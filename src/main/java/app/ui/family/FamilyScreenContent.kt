/*
 * Adds the rows of a lazy list for editing one member, in a fixed order, each time it is invoked
 * with a LazyListScope. Each row gets its own content object wrapped in a ComposableLambda. The
 * state holders are passed on to those row contents, while searchResults is the fixed list
 * captured at construction. The parents section depends on parentsState at the moment the list
 * content runs. FilteredMemberListContent creates and remembers this object and rebuilds it when
 * its non-state inputs change.
 */
package app.ui.family

import app.cel.functions.MutableState
import app.navigation.ResultForwarder
import app.family.ChatViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import ui.state.LazyListScope
import ui.state.item
import ge.ActionCallback
import ge.Callback1
import app.ui.dispatch.CandidateListContent
import l1.ComposableLambda
import app.navigation4.StatePairContent
import app.ui.screens.MemberCardContent
import app.ui.screens.RelationshipActionsContent
import app.ui.screens.StateSectionContent

/**
 * Items of the member editing list: the member card, relation sections, the
 * filtered candidates and the relationship actions.
 */
class FamilyScreenContent(
    val member: Member,
    val childrenState: MutableState,
    val spousesState: MutableState,
    val navigator: ResultForwarder,
    val siblingsState: MutableState,
    val eventsState: MutableState,
    val searchQueryState: MutableState,
    val searchResults: List<*>,
    val pendingState: MutableState,
    val parentsState: MutableState,
    val relationsState: MutableState,
    val actions: ChatViewModel,
    val currentUser: AppUser,
    val onDone: ActionCallback
) : Callback1 {
    override fun invoke(
        p1: Any?
    ): Any? {
        // p1 must be a LazyListScope or the cast throws.
        val scope = p1 as LazyListScope
        val memberCard = MemberCardContent(member, 9)
        item(scope, ComposableLambda(-2127073164, memberCard, true))
        val relationPicker = RelationPickerContent(childrenState, spousesState, navigator, 0)
        item(scope, ComposableLambda(1669067357, relationPicker, true))
        val spousesSection = StateSectionContent(spousesState, 23)
        item(scope, ComposableLambda(1102155324, spousesSection, true))
        val siblingsSection = StateSectionContent(siblingsState, 24)
        item(scope, ComposableLambda(535243291, siblingsSection, true))
        val eventsSection = StateSectionContent(eventsState, 25)
        item(scope, ComposableLambda(-31668742, eventsSection, true))
        val searchSection = StateSectionContent(searchQueryState, 26)
        item(scope, ComposableLambda(-598580775, searchSection, true))
        // The candidate rows receive the search results captured when this object was built,
        // together with pendingState.
        val candidateList = CandidateListContent(18, searchResults, pendingState)
        item(scope, ComposableLambda(-1165492808, candidateList, true))
        val pendingParents = StatePairContent(pendingState, parentsState, 1)
        item(scope, ComposableLambda(-1732404841, pendingParents, true))
        // The parents section is only shown once at least one parent is chosen.
        if (!(parentsState.value as List<*>).isEmpty()) {
            val parentsSection = StateSectionContent(parentsState, 27)
            item(scope, ComposableLambda(1681879993, parentsSection, true))
        }
        val relationsSection = StateSectionContent(relationsState, 28)
        item(scope, ComposableLambda(1995650422, relationsSection, true))
        // The action row receives every relation state holder, so it sees the current selections
        // when it runs.
        val relationshipActions = RelationshipActionsContent(actions, member, currentUser, onDone, spousesState,
            siblingsState, eventsState, relationsState, parentsState, childrenState)
        item(scope, ComposableLambda(1428738389, relationshipActions, true))
        return Unit
    }
}
