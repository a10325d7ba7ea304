/*
 * Suspension frame for AuthRepository.createUserProfile. It keeps name, surname, email, phone,
 * relation, a member list and a flag. invokeSuspend re-enters createUserProfile with six null
 * arguments and this frame.
 */
package app.family2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberSaveContinuation extends ContinuationImpl {
    public String surname;
    public Object result;
    public List members;
    public boolean active;
    public int labelBits;
    public final AuthRepository owner;
    public String email;
    public String name;
    public String relation;
    public String phone;

    public MemberSaveContinuation(AuthRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits is switched on; lower bits are unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.createUserProfile(null, null, null, null, null, null, this);
    }
}
