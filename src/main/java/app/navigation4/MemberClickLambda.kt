package app.navigation4

import com.valtetro.app.core.model.Member

/**
 * A member row's click as compiled list items build it (`MemberClickLambda(onSelect, member, kind)`):
 * the tree tab's rows (kind 1) hand the member's id to the list's callback, as MemberRemovalAction does
 * for a member with no children; the profile's spouse rows (kind 3) hand the member, as its parent and
 * child rows (FamilyListItems) do on the same callback.
 */
class MemberClickLambda(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val member: Member,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = callback(if (kind == 3) member else member.memberId)
}
