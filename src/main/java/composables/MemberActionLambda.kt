package composables

import com.valtetro.app.core.model.Member

/** A member card's click as compiled content builds it (`MemberActionLambda(onMemberClick, member, 4)`): hands [member] to [onMemberClick]. */
class MemberActionLambda(
    @JvmField val onMemberClick: (Member) -> Unit,
    @JvmField val member: Member,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = onMemberClick(member)
}
