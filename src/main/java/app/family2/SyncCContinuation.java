/*
 * Resume frame for MemorialRepository.syncChatsFromFirestore; its only saved state is the resumed
 * value and the label.
 */
package app.family2;

import rd.Result;
import wd.CoroutineSingletons;

public final class SyncCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final MemorialRepository this$0;

    public SyncCContinuation(MemorialRepository memorialRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = memorialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.syncChatsFromFirestore(null, this);
        // The COROUTINE_SUSPENDED marker is returned as is; every other result, null included, is
        // wrapped in a new Result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
