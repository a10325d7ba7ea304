package app.family

import app.family2.MemberRepository
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names AppTaskContinuation case 10 (the heritage view model's member list) calls.

/** The family's members as the heritage view model follows them (case 10's familyRepository). */
class HeritageFamilyMembers(private val members: MemberRepository) {
    /** The family's members as they change: what StateCollector2 kind 0 takes (MemberRepository.observeMembers). */
    fun observeFamily(familyId: String): Flow<List<Member>> = members.observeMembers(familyId)
}

/** The heritage view model's family repository: its member cache, followed by family. */
val MemberProfileViewModel2.familyRepository: HeritageFamilyMembers get() = HeritageFamilyMembers(familyCache)

/**
 * StateUpdateCollector's (view model, member id, user, 0) form, as case 10 builds it: the first commit's StateCollector2
 * kind 0 (the member by id, else the one the user claimed, and the fallback profile while none is stored).
 */
fun StateUpdateCollector(viewModel: MemberProfileViewModel2, memberId: String, user: AppUser, kind: Int): FlowCollector<Any?> =
    StateCollector2(viewModel, memberId, user, kind)
