/*
 * Carries MemberRepository.getAnnouncementsPage through a suspension and back into it.
 */
package app.family2;

/**
 * Resume point for MemberRepository.getAnnouncementsPage; L$0 keeps the last value handed to
 * invokeSuspend.
 */
public final class FamilyJContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final MemberRepository this$0;

    public FamilyJContinuation(MemberRepository familyRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = familyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit of label marks a resume with this frame; the remaining bits are left as
        // they were.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null here, so on resume the call gets its state only from this
        // object.
        return this.this$0.getAnnouncementsPage(null, null, this);
    }
}
