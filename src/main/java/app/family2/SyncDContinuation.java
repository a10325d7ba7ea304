/*
 * Resume frame for MemorialRepository.syncChatsToFirestore, saving three Strings, a Firestore
 * DocumentReference and an int across suspensions.
 */
package app.family2;

import rd.Result;
import wd.CoroutineSingletons;

public final class SyncDContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public com.google.firebase.firestore.DocumentReference L$4;
    public int I$0;
    public int label;
    public final MemorialRepository this$0;

    public SyncDContinuation(MemorialRepository memorialRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memorialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null and the sign bit of label is set, so the call resumes from
        // this frame.
        Object object = this.this$0.syncChatsToFirestore(null, null, null, null, this);
        // Only a finished value is wrapped in Result; the suspension marker is passed straight
        // back.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
