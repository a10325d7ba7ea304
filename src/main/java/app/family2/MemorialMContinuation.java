/*
 * Resume frame for AuthRepository.lookupJoinableParents, with two String slots and one untyped
 * Object slot.
 */
package app.family2;

public final class MemorialMContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public int label;
    public final AuthRepository this$0;

    public MemorialMContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit of label marks this as a resume; both arguments then go in as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookupJoinableParents(null, null, this);
    }
}
