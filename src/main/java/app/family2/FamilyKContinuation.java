/*
 * Carries MemberRepository.getUsersPage through a suspension; invokeSuspend re-enters it with this
 * frame.
 */
package app.family2;

/**
 * Resume point for MemberRepository.getUsersPage; L$0 keeps the value handed to invokeSuspend.
 */
public final class FamilyKContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final MemberRepository this$0;

    public FamilyKContinuation(MemberRepository familyRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = familyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit of label marks this entry as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; state for the resumed call lives in this object.
        return this.this$0.getUsersPage(null, null, this);
    }
}
