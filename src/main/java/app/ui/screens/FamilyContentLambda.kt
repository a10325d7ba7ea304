package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Context
import app.bridge.composable
import app.graphics.Color2
import app.context.appString
import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import app.family.linkSpouse
import app.ui.dispatch.ScreenLambda
import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.launch
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/**
 * Item content of the profile screens (`FamilyContentLambda(a, b, c, kind)`). Kind 10, the member
 * profile's admin item (view model, user, profile state): the spouse search, whose query the view
 * model's search trigger settles into the state's spouse results, drawn as ScreenLambda 12's rows (a click
 * links the spouse). Kinds 12 and 13 are the profile tab's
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
        composable(composer) {
            val query by viewModel.searchQuery.collectAsState()
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedTextField(query, { viewModel.searchQuery.value = it }, Modifier.fillMaxWidth(), label = { Text(appString(R.string.member_find_spouse)) }, singleLine = true)
                // The results are ScreenLambda 12's rows; a row links the member as the loaded member's spouse.
                val onLink = { spouse: Member ->
                    state.value.member?.let { member -> viewModel.viewModelScope.launch { linkSpouse(viewModel, member, spouse) } }
                    Unit
                }
                ScreenLambda(12, state.value.spouseSearchResults, onLink).invoke(null, b1.k0_2.of(currentComposer), 0)
            }
        }
        return Unit
    }

    /**
     * Kind 12: the family's plan (HomeSummaryContent's plan row, from the plan state) and, below the top plan,
     * ButtonRowContent 0's "Upgrade", which opens the pricing page (OpenLinksAction kind 1). Chosen here: the
     * card's look; the plan state holds "FREE" until the family loads.
     */
    private fun planCard(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: b1.k0_2): Any? {
        val user = a as AppUser
        val context = b as Context
        val plan = (c as androidx.compose.runtime.State<*>).value as? String ?: "FREE"
        composable(composer) {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    HomeSummaryContent(plan, Color2.color(0xFFC47A1AL), 0).render(Unit, app.cel.functions.Composer(currentComposer), 0)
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
     * Kind 13: for a user linked to a member, the outlined "Update profile" button (ListKeys' edit icon and
     * label), which opens the member's edit form through onEdit with the member id. Chosen here: onOpen (the
     * selected member card's click, ScreenLambda 14) is not called from this item.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateProfile(composer: b1.k0_2): Any? {
        val user = a as AppUser
        val onEdit = b as ge.c_2
        val memberId = user.memberId
        if (memberId.isNullOrBlank()) return Unit
        composable(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = { onEdit(memberId) }, content = app.bridge.cast(ListKeys.ListKey))
            }
        }
        return Unit
    }
}
