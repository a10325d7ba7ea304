/*
 * Carries StoryPostViewModel.fetchLimits across suspensions in the saved strings and the state
 * int. invokeSuspend stores the resumed value in result, sets the top bit of state, then calls
 * fetchLimits again with three nulls and this object.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link StoryPostViewModel#fetchLimits}. */
public final class ActionContinuation extends ContinuationImpl {

    public String savedFirst;

    public String savedSecond;

    public String savedThird;

    public Object result;

    public int state;

    public final StoryPostViewModel outer;

    public ActionContinuation(StoryPostViewModel storyPostViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = storyPostViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= 0x80000000;
        return StoryPostViewModel.fetchLimits(this.outer, null, null, null, this);
    }
}
