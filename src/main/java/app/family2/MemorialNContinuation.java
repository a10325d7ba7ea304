package app.family2;

/**
 * Resume point for AuthRepository.getOrCreateUser; L$0 keeps the value handed in.
 */
public final class MemorialNContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final AuthRepository this$0;

    public MemorialNContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // OR keeps the stored state bits.
        this.label |= Integer.MIN_VALUE;
        // getOrCreateUser is signIn(email, password): the one AuthRepository function with two
        // arguments and no other resume point.
        return this.this$0.signIn(null, null, this);
    }
}
