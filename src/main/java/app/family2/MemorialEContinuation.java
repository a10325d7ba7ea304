/*
 * Resume frame for AuthRepository.requestJoinFamily, holding no saved locals beyond the resumed
 * value and label.
 */
package app.family2;

public final class MemorialEContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final AuthRepository this$0;

    public MemorialEContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // All five arguments are null on re-entry, so the call resumes only from this object.
        return this.this$0.requestJoinFamily(null, null, null, null, null, this);
    }
}
