/*
 * Resume frame for AuthRepository.getFamilyIdForInviteCode, holding just the resumed value and the
 * label.
 */
package app.family2;

public final class MemorialJContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final AuthRepository this$0;

    public MemorialJContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit of label flags the re-entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFamilyIdForInviteCode(null, this);
    }
}
