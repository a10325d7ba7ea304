/*
 * Resume frame for MemberRepository.rejectPendingUser, keeping two Strings and a boolean across a
 * suspension.
 */
package app.family2;

public final class FamilyQContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public boolean Z$0;
    public int label;
    public final MemberRepository this$0;

    public FamilyQContinuation(MemberRepository familyRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = familyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Label's sign bit is set just before; with both arguments null, the call resumes from the
        // saved fields of this frame.
        return this.this$0.rejectPendingUser(null, null, this);
    }
}
