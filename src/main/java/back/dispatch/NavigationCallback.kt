/*
 * Adapts gesture callbacks to a GestureTracker, passing start, cancel, progress and completion
 * straight to the owner's hooks.
 */
package back.dispatch

import b.BackProgress
import e8.TaskAwaiter
import p5.GestureCallback
import p5.GestureEvent

class NavigationCallback(
    val owner: GestureTracker, dispatcher: TaskAwaiter
) : GestureCallback() {


    init {
        this.info = dispatcher

        // It starts disabled, so no gesture events reach the owner until enabled is set to true.
        enabled = false
    }

    override fun onStarted() {
        owner.onBackStarted()
    }

    override fun onCancelled() {
        owner.cancelGesture()
    }

    override fun onProgressed(backEvent: GestureEvent) {
        // Each progress event is wrapped in a new BackProgress before it reaches the owner.
        val progress = BackProgress(backEvent)
        owner.onProgress(progress)
    }

    override fun onCompleted(navigationEvent: GestureEvent) {
        owner.onCommit()
    }
}
