/*
 * Resume frame for AuthRepository.searchJoinableParents, saving a String, a List and an
 * AuthRepository reference across a suspension.
 */
package app.family2;

import java.util.List;

public final class MemorialLContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public List L$2;
    public AuthRepository L$3;
    public int label;
    public final AuthRepository this$0;

    public MemorialLContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; with the sign bit of label set, the call resumes from the saved
        // fields.
        return this.this$0.searchJoinableParents(null, null, this);
    }
}
