/*
 * Resume frame for MemorialRepository.uploadMedia: it saves seven Strings, a Firestore
 * DocumentReference, a Storage StorageReference and two ints across suspensions, re-enters
 * uploadMedia and wraps a finished value in Result.
 */
package app.family2;

import java.io.Serializable;
import rd.Result;
import wd.CoroutineSingletons;

public final class MediaUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public com.google.firebase.firestore.DocumentReference L$7;
    public String L$8;
    public com.google.firebase.storage.StorageReference L$9;
    public int I$0;
    public int I$1;
    public int label;
    public final MemorialRepository this$0;

    public MediaUploadContinuation(MemorialRepository memorialRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memorialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Eight null references and a zero int are passed; the return is cast to Serializable, so
        // a value that is not Serializable throws ClassCastException before the check below.
        Serializable object = (Serializable) this.this$0.uploadMedia(null, null, null, null, null, null, null, null, 0, this);
        // The COROUTINE_SUSPENDED marker goes back unwrapped so the caller sees the suspension;
        // only a finished value reaches new Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
