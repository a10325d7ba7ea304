/*
 * Resume frame for StoryRepository.deleteStory that keeps an OralHistoryEntry in L$1 across a
 * suspension.
 */
package app.family2;

import com.valtetro.app.core.model.OralHistoryEntry;

public final class OralHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public OralHistoryEntry L$1;
    public int label;
    public final StoryRepository this$0;

    public OralHistoryContinuation(StoryRepository storyRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = storyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with a null argument after the sign bit of label is set, so the saved fields
        // carry the state.
        return this.this$0.deleteStory(null, this);
    }
}
