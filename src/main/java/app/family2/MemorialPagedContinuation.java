/*
 * Resume frame for AuthRepository.generateUniqueInviteCode, which takes nothing but this
 * continuation; two ints, a long and a String are saved between suspensions.
 */
package app.family2;

public final class MemorialPagedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public long J$0;
    public Object L$0;
    public String L$1;
    public int label;
    public final AuthRepository this$0;

    public MemorialPagedContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit of label marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateUniqueInviteCode(this);
    }
}
