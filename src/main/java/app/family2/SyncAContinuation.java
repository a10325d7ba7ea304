/*
 * Resume frame for MemorialRepository.syncBothWays; a finished value comes back wrapped in Result,
 * a suspension comes back unwrapped.
 */
package app.family2;

import rd.Result;
import wd.CoroutineSingletons;

public final class SyncAContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final MemorialRepository this$0;

    public SyncAContinuation(MemorialRepository memorialRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memorialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.syncBothWays(null, this);
        // Comparing by identity with COROUTINE_SUSPENDED keeps the marker from being wrapped,
        // which would hide the suspension from the caller.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
