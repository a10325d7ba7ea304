/*
 * Member predicates for filter calls that keep only members whose memberId differs from a given
 * member's.
 */
package app.family

import com.valtetro.app.core.model.Member

class MemberIdFilter(private val rootMemberId: Member) : (Member) -> Boolean {
    override fun invoke(it: Member): Boolean {
        return it.memberId != rootMemberId.memberId
    }
}

class OptionalMemberIdFilter(private val rootMemberId: Member?) : (Member) -> Boolean {
    override fun invoke(it: Member): Boolean {
        // With a null member this compares against null, so it keeps every member whose memberId
        // is not null.
        return it.memberId != rootMemberId?.memberId
    }
}
