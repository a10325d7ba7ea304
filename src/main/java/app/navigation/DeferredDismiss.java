/*
 * Gesture tracker that invokes the callback field on cancel, so that field must be set first or a
 * NullPointerException follows.
 */
package app.navigation;

import app.awaiting.TaskAwaiter;
import back.dispatch.GestureTracker;
import app.lambdas.ActionCallback;

public final class DeferredDismiss extends GestureTracker {
    public ActionCallback callback;

    public DeferredDismiss(TaskAwaiter taskAwaiter) {
        super(taskAwaiter);
    }

    @Override
    public final void cancelGesture() {
        this.callback.invoke();
    }
}
