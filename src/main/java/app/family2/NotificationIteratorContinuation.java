/*
 * Resume frame for ChatRepository.createMissingBranchChats, saving a String, an ArrayList, an
 * Iterator and an int across a suspension.
 */
package app.family2;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public ArrayList L$2;
    public Iterator L$3;
    public int I$0;
    public int label;
    public final ChatRepository this$0;

    public NotificationIteratorContinuation(ChatRepository chatRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry; the sign bit of label marks the resume, and the
        // saved fields carry the state.
        return this.this$0.createMissingBranchChats(null, null, this);
    }
}
