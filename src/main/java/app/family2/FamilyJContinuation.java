package app.family2;

/**
 * Resume point for FamilyRepository.announcementsPage; L$0 keeps the last value handed to
 * invokeSuspend.
 */
public final class FamilyJContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final FamilyRepository this$0;

    public FamilyJContinuation(FamilyRepository familyRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = familyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // OR sets the top bit and leaves the lower state bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.announcementsPage(null, null, this);
    }
}
