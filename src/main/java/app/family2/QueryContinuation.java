/*
 * Suspension frame for MemberRepository.detachUsersFromMember, keeping a member, an id and a
 * timestamp. Resuming re-enters detachUsersFromMember with two null arguments and this frame.
 */
package app.family2;

import com.valtetro.app.core.model.Member;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public Member member;
    public Object result;
    public String id;
    public int labelBits;
    public long timestamp;
    public final MemberRepository owner;

    public QueryContinuation(MemberRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of labelBits is set; the lower bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.detachUsersFromMember(null, null, this);
    }
}
