/*
 * Resume frame for MemorialRepository.mediaSync that saves an int, a MemorialMedia and a
 * MemorialRepository reference, and wraps a finished result in Result.
 */
package app.family2;

import com.valtetro.app.data.model.MemorialMedia;
import rd.Result;
import wd.CoroutineSingletons;

public final class MemorialMediaSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public Object L$0;
    public MemorialMedia L$1;
    public MemorialRepository L$2;
    public int label;
    public final MemorialRepository this$0;

    public MemorialMediaSyncContinuation(MemorialRepository memorialRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memorialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.mediaSync(null, this);
        // COROUTINE_SUSPENDED goes back unwrapped so the suspension reaches the caller; any other
        // value, null included, is wrapped in a new Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
