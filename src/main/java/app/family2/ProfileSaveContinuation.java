/*
 * Suspension frame for AuthRepository.registerAndJoinFamily. It keeps names, email, phone,
 * relation, a member list, a Family and a Throwable across suspensions. invokeSuspend re-enters
 * registerAndJoinFamily with six null arguments and this frame.
 */
package app.family2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valtetro.app.core.model.Family;

public final class ProfileSaveContinuation extends ContinuationImpl {
    public String email;
    public Object result;
    public List members;
    public String firstName;
    public String lastName;
    public Family lookup;
    public int labelBits;
    public Throwable failure;
    public String relation;
    public final AuthRepository owner;
    public String phone;

    public ProfileSaveContinuation(AuthRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit while the lower bits of labelBits remain as
        // they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.registerAndJoinFamily(null, null, null, null, null, null, this);
    }
}
