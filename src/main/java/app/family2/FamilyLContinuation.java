/*
 * Resume frame for MemberRepository.markNotificationsRead, with two String slots kept across a
 * suspension.
 */
package app.family2;

public final class FamilyLContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public int label;
    public final MemberRepository this$0;

    public FamilyLContinuation(MemberRepository familyRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = familyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit of label set, all three arguments go in as null, so the saved fields
        // are the only state carried into the resumed call.
        return this.this$0.markNotificationsRead(null, null, null, this);
    }
}
