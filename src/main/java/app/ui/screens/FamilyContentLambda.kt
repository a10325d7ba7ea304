package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.FamilyViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Context
import app.bridge.composable
import app.graphics.Color2
import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import app.actions2.UiActionFunction
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/**
 * Item content of the profile screens (`FamilyContentLambda(a, b, c, kind)`). Kind 10, the member
 * profile's admin item (view model, user, profile state): the first commit's spouse link card
 * (ProjectScreenLambda 0), whose query the view model's search trigger settles into the state's spouse
 * results, drawn as ScreenLambda 12's rows (a click links the spouse: UiActionFunction 28, SuspendTask 6). Kinds 12 and 13 are the profile tab's
 * (ProfileListContent): 12 (user, context, plan state) the plan card, 13 (user, onEdit, onOpen) the way to
 * update the user's own member.
 */
class FamilyContentLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : ge.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        when (kind) {
            12 -> return planCard(p1 as androidx.compose.foundation.lazy.LazyItemScope, composer)
            13 -> return updateProfile(composer)
        }
        if (kind != 10) return Unit
        val viewModel = a as MemberProfileViewModel
        val state = c as androidx.compose.runtime.MutableState<MemberDetailUiState>
        val profile = state.value
        // ProjectScreenLambda 0, the spouse link card: the query goes to the state and the search trigger
        // (StateUpdateRef 5), a result row links the member as the loaded member's spouse (UiActionFunction 28).
        val onQuery = StateUpdateRef(1, viewModel, MemberProfileViewModel::class.java, "onSpouseQuery", "onSpouseQuery(Ljava/lang/String;)V", 0, 5)
        val onLink = UiActionFunction(28, viewModel, b as AppUser?)
        val onRowClick = object : ge.c_2 {
            override fun invoke(p1: Any?): Any? = onLink(p1)
        }
        ProjectScreenLambda(profile.spouseSearchQuery, onQuery, profile.spouseSearchResults, profile.isSearchingSpouses, onRowClick).b(p1, composer, 0)
        return Unit
    }

    /**
     * Kind 12: the family's plan (the first commit's FamilyEditContent kind 13 over the home state of HomeScaffold's
     * FamilyViewModel: HomeSummaryContent's plan row) and, below the top plan,
     * ButtonRowContent 0's "Upgrade", which opens the pricing page (OpenLinksAction kind 1). Chosen here: the
     * card's look; the plan state holds "FREE" until the family loads.
     */
    private fun planCard(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: b1.k0_2): Any? {
        val user = a as AppUser
        val context = b as Context
        val plan = (c as androidx.compose.runtime.State<*>).value as? String ?: "FREE"
        composable(composer) {
            val home = viewModel<FamilyViewModel>().members.collectAsState().value
            val homeState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(home) }
            homeState.value = home
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    FamilyEditContent(homeState, 13).invoke(this, b1.k0_2.of(currentComposer), 0)
                    if (plan != "HERITAGE") {
                        TextButton(onClick = { OpenLinksAction(user, scope, context).invoke() }) {
                            ButtonRowContent(0, Color2.color(0xFFC47A1AL)).b(this, b1.k0_2.of(currentComposer), 0)
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Kind 13: for a user linked to a member, the first commit's completeness card (ProfileCompletenessUi's
     * ProfileCompletenessCard, over the member in the home state of HomeScaffold's FamilyViewModel; its button opens
     * the edit form too), then the outlined "Update profile" button (ListKeys' edit icon and label), which opens the
     * member's edit form through onEdit with the member id. Chosen here: onOpen (the selected member card's click,
     * ScreenLambda 14) is not called from this item.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateProfile(composer: b1.k0_2): Any? {
        val user = a as AppUser
        val onEdit = b as ge.c_2
        val memberId = user.memberId
        if (memberId.isNullOrBlank()) return Unit
        composable(composer) {
            val home = viewModel<FamilyViewModel>().members.collectAsState().value
            Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                ProfileCompletenessCard(home.members.firstOrNull { it.memberId == memberId }) { onEdit(memberId) }
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = { onEdit(memberId) }, content = app.bridge.cast(ListKeys.ListKey))
            }
        }
        return Unit
    }
}
