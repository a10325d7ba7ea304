/*
 * Suspension frame for MemberRepository.changeUserRole. It keeps email, role, invite code and
 * display name across suspensions, and invokeSuspend re-enters changeUserRole with four null
 * arguments and this frame.
 */
package app.family2;

import com.valtetro.app.core.model.UserRole;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserRoleUpdateContinuation extends ContinuationImpl {
    public String email;
    public UserRole role;
    public String inviteCode;
    public String displayName;
    public Object result;
    public int labelBits;
    public final MemberRepository owner;

    public UserRoleUpdateContinuation(MemberRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE marks only the sign bit of labelBits, leaving the rest
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.changeUserRole(null, null, null, null, this);
    }
}
