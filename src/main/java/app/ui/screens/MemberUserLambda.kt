package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.family.MemberProfileViewModel
import app.family.unlinkSpouse
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.launch

/**
 * The profile's spouse card action (EventOrMemberListContent kind 1, `MemberUserLambda(viewModel, spouse,
 * currentUser)`): unlinks [spouse] from the loaded member on both sides through the first commit's
 * unlinkSpouse, the audit entries naming [user]. Nothing happens while no member is loaded.
 */
class MemberUserLambda(
    @JvmField val viewModel: MemberProfileViewModel,
    @JvmField val spouse: Member,
    @JvmField val user: AppUser?,
) : () -> Unit {
    override fun invoke() {
        val member = viewModel.uiState.value.member ?: return
        viewModel.viewModelScope.launch { unlinkSpouse(viewModel, member, spouse.memberId, user?.userId.orEmpty(), spouse) }
    }
}
