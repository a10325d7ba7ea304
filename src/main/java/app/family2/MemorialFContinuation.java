/*
 * Resume frame for AuthRepository.getUser; it saves only the resumed value and the state label.
 */
package app.family2;

public final class MemorialFContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final AuthRepository this$0;

    public MemorialFContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit of label marks a resume with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUser(null, this);
    }
}
