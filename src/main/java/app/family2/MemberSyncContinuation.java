/*
 * Suspension frame for MemberRepository.addMember. It holds a member, a member list, a document
 * reference, several strings and a long version across suspensions. invokeSuspend re-enters
 * addMember with eight null arguments and this frame.
 */
package app.family2;

import com.valtetro.app.core.model.Member;
import com.google.firebase.firestore.DocumentReference;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberSyncContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int labelBits;
    public Member member;
    public final MemberRepository owner;
    public DocumentReference listener;
    public String id;
    public String email;
    public String name;
    public String title;
    public String path;
    public long version;

    public MemberSyncContinuation(MemberRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of labelBits, so the lower bits keep whatever value they held.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.addMember(null, null, null, null, null, null, null, null, this);
    }
}
