package app.family

import app.family2.MemberRepository
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The member profile's collector under the name AppTaskContinuation case 13 builds it by (kind 2, over the view
 * model and its second value): each snapshot of the observed member becomes the profile's member, loading done.
 * The second value is kept as [key]; nothing in the tree tells its use.
 */
class ViewModelCollector(
    private val kind: Int,
    private val viewModel: MemberProfileViewModel,
    private val key: String,
) : FlowCollector<Member> {
    override suspend fun emit(value: Member) {
        viewModel.uiState.update { it.copy(member = value, isLoading = false) }
    }
}

/** The profile's repository under the name case 13 calls it by. */
val MemberProfileViewModel.memberRepository: MemberRepository get() = repository
