/*
 * Resume frame for AuthRepository.isInviteCodeTaken, with an int, a String and a further
 * AuthRepository reference saved across a suspension.
 */
package app.family2;

public final class MemorialDContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public Object L$0;
    public String L$1;
    public AuthRepository L$2;
    public int label;
    public final AuthRepository this$0;

    public MemorialDContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit of label marks the re-entry as a resume with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isInviteCodeTaken(null, this);
    }
}
