/*
 * Resume frame for AuthRepository.updateFcmToken, keeping one String across a suspension.
 */
package app.family2;

public final class MemorialKContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public int label;
    public final AuthRepository this$0;

    public MemorialKContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with a null argument; the sign bit of label, set just above, marks it as a
        // resume.
        return this.this$0.updateFcmToken(null, this);
    }
}
