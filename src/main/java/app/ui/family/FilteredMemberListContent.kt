/*
 * Screen body for choosing relatives of the selected tree member, invoked with padding, a composer
 * and change flags. It reads TreeUiState from selectedMemberState. When both a selected member and
 * a current user exist, it filters the tree's other members into search results and passes a
 * remembered FamilyScreenContent to ScreenList. Otherwise it shows a loading indicator. Each
 * branch opens a replace group with its own key and closes it with end(false), so the two layouts
 * are kept apart in the composer.
 */
package app.ui.family

import app.functions.PaddingValues
import app.cel.functions.Composer
import app.cel.functions.MutableState
import app.cel.functions.State
import app.navigation.ResultForwarder
import app.family.ChatViewModel
import app.family.TreeUiState
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import ge.ActionCallback
import ge.Callback1
import ge.Callback3
import app.heritage.LoadingIndicator
import app.heritage.ScreenList

/**
 * Searchable member picker: lists the other members of the tree that are not yet
 * chosen as parents and whose name matches the search query, at most 30 of them.
 * Shows a loading indicator until a member is selected and a user is known.
 */
class FilteredMemberListContent(
    val currentUser: AppUser?,
    val navigator: ResultForwarder,
    val actions: ChatViewModel,
    val onDone: ActionCallback,
    selectedMemberState: MutableState,
    val parentsState: MutableState,
    val searchQueryState: MutableState,
    val childrenState: MutableState,
    val spousesState: MutableState,
    val siblingsState: MutableState,
    val eventsState: MutableState,
    val pendingState: MutableState,
    val relationsState: MutableState
) : Callback3 {
    /**
     * The constructor takes a MutableState, but the field exposes it only as a read-only State.
     */
    val selectedMemberState: State = selectedMemberState

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // Padding change bits are computed here only when the caller left both bits of mask 6
        // clear: 4 is ORed in if the composer reports a change in padding, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val member = (selectedMemberState.value as TreeUiState).selectedMember
            val user = currentUser
            if (member != null && user != null) {
                composer.startReplaceGroup(771378544)
                val allMembers = (selectedMemberState.value as TreeUiState).members.filter { it.memberId != member.memberId }
                // Example: with 50 other members, 3 of them already parents and 40 of the rest
                // whose names contain the query (ignoring case), take(30) keeps the first 30 in
                // the tree's order. parentsState must hold a List and searchQueryState a String,
                // or the casts throw.
                val searchResults = allMembers
                    .filter { candidate -> (parentsState.value as List<Member>).none { it.memberId == candidate.memberId } }
                    .filter { candidate -> candidate.fullName.contains(searchQueryState.value as String, true) }
                    .take(30)
                // The list content is rebuilt only when one of its non-state inputs changes.
                val invalid = composer.changedInstance(member) or composer.changedInstance(navigator) or
                    composer.changedInstance(searchResults) or composer.changedInstance(actions) or
                    composer.changedInstance(user) or composer.changed(onDone)
                var familyComposeFn = composer.rememberedValue()
                // The content is also built on the first run, when nothing has been remembered
                // yet, and then stored with updateRememberedValue for later runs.
                if (invalid || familyComposeFn === Composer.Empty) {
                    val content = FamilyScreenContent(member, childrenState, spousesState, navigator, siblingsState,
                        eventsState, searchQueryState, searchResults, pendingState, parentsState, relationsState, actions,
                        user, onDone)
                    composer.updateRememberedValue(content)
                    familyComposeFn = content
                }
                // Only the padding bits of changed are passed on to ScreenList.
                ScreenList(padding, familyComposeFn as Callback1, composer, changed and 0xe)
                composer.end(false)
            } else {
                composer.startReplaceGroup(771146230)
                // Shown while there is no selected member or no current user.
                LoadingIndicator(null, composer, 0)
                composer.end(false)
            }
        } else {
            // When the guard reports no work, the previous content is kept and neither branch
            // runs.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
