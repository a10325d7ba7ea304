/*
 * Suspension frame for MemberRepository.approveUser. Its public fields give the suspended call a
 * place for the user, name, role, token, item list, three document references and a flag.
 * invokeSuspend passes the resumed value back into approveUser.
 */
package app.family2;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.UserRole;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.firebase.firestore.DocumentReference;

import java.util.List;

public final class AccountContinuation extends ContinuationImpl {
    public AppUser user;
    public String name;
    public Object result;
    public UserRole role;
    public String token;
    public int labelBits;
    public List items;
    public final MemberRepository owner;
    public DocumentReference callbackA;
    public DocumentReference callbackB;
    public DocumentReference callbackC;
    public boolean active;

    public AccountContinuation(MemberRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the outcome the awaited step resumed with; it is kept in result before re-entry.
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelBits keep
        // their value.
        this.labelBits |= Integer.MIN_VALUE;
        // Whatever approveUser returns goes straight back to the caller of invokeSuspend.
        return this.owner.approveUser(null, null, null, null, null, this);
    }
}
