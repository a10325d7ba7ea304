/*
 * Tracks a back gesture by pushing its progress events into a channel that a coroutine, launched
 * in the given scope, drains. job, cancelJob and started are shared by every method. onCommit
 * clears any earlier gesture and, if the tracker is active, opens a fresh channel, launches the
 * collector and sets started. onProgress offers events to whatever channel is open. cancelGesture
 * closes the channel, first replacing it if it was not started. onBackStarted cancels both the
 * channel and the job and resets all three fields.
 */
package app.navigation;

import androidx.lifecycle.SuspendStateMachine;

import app.awaiting.TaskAwaiter;
import app.back.BackEvent;
import back.dispatch.GestureTracker;
import back.dispatch.NavigationCallback;
import app.backhandler.BackCallbackHandle;
import app.channels.EventChannel;
import app.channels.EventSink;
import app.channels.OverflowPolicy;
import app.concurrency.ActiveJob;
import app.concurrency.CoroutineLaunchers;
import app.concurrency.CoroutineScope;
import app.concurrency.LaunchedJob;
import app.lambdas.SuspendFunction2;

import java.util.concurrent.CancellationException;

public final class BackCallbackController extends GestureTracker {
    public LaunchedJob cancelJob;
    public final CoroutineScope scope;
    public boolean started;
    public EventChannel job;
    /**
     * The default handler is a kind 0 ChoreographerSuspend, which rethrows a failed result and
     * otherwise completes with Unit.
     */
    public SuspendFunction2 onBack = new ChoreographerSuspend(2, null, 0);

    public BackCallbackController(CoroutineScope coroutineScope, LoadResult loadResult) {
        super(loadResult);
        this.scope = coroutineScope;
    }

    @Override
    public final void onBackStarted() {
        EventChannel eventChannel = this.job;
        if (eventChannel != null) {
            // The channel is cancelled with a CancellationException and the launched job is
            // cancelled separately. Both references are then nulled so later calls see no gesture
            // in flight.
            eventChannel.cancelWith(new CancellationException("onBack cancelled"), true);
        }
        ActiveJob activeJob = this.cancelJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.job = null;
        this.cancelJob = null;
        this.started = false;
    }

    @Override
    public final void cancelGesture() {
        // A channel that onCommit opened (started is true) is kept and closed. An unstarted one is
        // torn down and replaced by a new channel and collector, which is then closed at once.
        if (this.job != null && !this.started) {
            onBackStarted();
        }
        if (this.job == null) {
            this.started = false;
            EventChannel channel = TaskAwaiter.createChannel(-2, 4, OverflowPolicy.SUSPEND);
            this.job = channel;
            SuspendStateMachine suspendStateMachine = new SuspendStateMachine(this, null, 1);
            this.cancelJob = CoroutineLaunchers.launch(this.scope, null, suspendStateMachine, 3);
        }
        EventChannel current = this.job;
        if (current != null) {
            current.close(null);
        }
        this.started = false;
    }

    @Override
    public final void onProgress(BackEvent backEvent) {
        EventSink eventSink = this.job;
        // With no channel open, the event is dropped.
        if (eventSink != null) {
            eventSink.offer(backEvent);
        }
    }

    @Override
    public final void onCommit() {
        // Any earlier gesture is torn down first, so an old channel and job never remain alongside
        // the new ones.
        onBackStarted();
        if (super.isActive()) {
            this.started = true;
            EventChannel channel = TaskAwaiter.createChannel(-2, 4, OverflowPolicy.SUSPEND);
            this.job = channel;
            SuspendStateMachine suspendStateMachine = new SuspendStateMachine(this, null, 1);
            this.cancelJob = CoroutineLaunchers.launch(this.scope, null, suspendStateMachine, 3);
        }
    }

    public final void setEnabledState(boolean z) {
        // Disabling an active tracker tears down state only when the launched job is no longer
        // active; a running collector is left alone. Both callbacks then take the new flag.
        if (!z && super.isActive()) {
            ActiveJob activeJob = this.cancelJob;
            if (activeJob != null && !activeJob.isActive()) {
                onBackStarted();
            }
        }
        ((BackCallbackHandle) this.backCallback).setEnabled(z);
        ((NavigationCallback) this.navigationCallback).setEnabled(z);
    }
}
