/*
 * Resume frame for AuthRepository.findFamilyByInviteCode, saving two Strings and a Firestore
 * DocumentSnapshot across a suspension.
 */
package app.family2;

import com.google.firebase.firestore.DocumentSnapshot;

public final class MemorialIContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public DocumentSnapshot L$2;
    public String L$3;
    public int label;
    public final AuthRepository this$0;

    public MemorialIContinuation(AuthRepository memberRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // The argument is null on re-entry, so after resuming the call draws on these saved
        // fields, with the sign bit of label marking the resume.
        return this.this$0.findFamilyByInviteCode(null, this);
    }
}
