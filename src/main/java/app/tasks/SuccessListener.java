/*
 * Success listener for two task pipelines chosen by kind. Kind 0 reads a RolloutsState from a
 * stored task and parses it through the config holder's dispatch holder. It then posts the result
 * to a subscriber on the holder's executor, logging and swallowing a RemoteConfigException so that
 * listening continues. Any other kind chains a SuccessContinuation: it maps the storage result to
 * a new task and relays that task's success and failure into a TaskCompletionSource, and its
 * cancellation to a CancellationTokenSource.
 */
package app.tasks;

import app.core.DispatchHolder;
import app.errors.RemoteConfigException;
import app.remoteconfig.ConfigHolder;
import app.rollouts.TaskResult;
import app.subscribers.TaskTarget;
import app.support.RolloutsState;

import android.util.Log;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.FailureRelay;
import com.google.firebase.storage.ResultRelay;
import com.google.firebase.storage.StorageResult;

import java.util.concurrent.Executor;

public final class SuccessListener implements OnSuccessListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SuccessListener(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                ConfigHolder configHolder = (ConfigHolder) first;
                Task task = (Task) second;
                TaskTarget target = (TaskTarget) third;
                // The success value is not used. The state is read from the stored task, which
                // must already be complete, because Task.getResult throws otherwise.
                RolloutsState state = (RolloutsState) obj;
                try {
                    // Never taken; lets the checked exception be caught below.
                    if (false) {
                        throw (RemoteConfigException) null;
                    }
                    RolloutsState state2 = (RolloutsState) task.getResult();
                    // A null state publishes nothing.
                    if (state2 != null) {
                        TaskResult result = ((DispatchHolder) configHolder.dispatchHolder).parseRolloutsState(state2);
                        ((Executor) configHolder.executor).execute(new CallbackRunnable(target, result, 1));
                        return;
                    }
                    return;
                } catch (RemoteConfigException e) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
                    return;
                }
            default:
                SuccessContinuation successContinuation = (SuccessContinuation) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) third;
                StorageResult storageResult = (StorageResult) obj;
                Task then;
                try {
                    // Every exception from the continuation goes into the completion source
                    // instead of escaping the listener.
                    then = successContinuation.then(storageResult);
                } catch (RuntimeExecutionException e2) {
                    // A RuntimeExecutionException is unwrapped when its cause is an Exception;
                    // otherwise the wrapper itself fails the source.
                    if (e2.getCause() instanceof Exception) {
                        taskCompletionSource.setException((Exception) e2.getCause());
                        return;
                    } else {
                        taskCompletionSource.setException(e2);
                        return;
                    }
                } catch (Exception e3) {
                    taskCompletionSource.setException(e3);
                    return;
                }
                // The chained task's success and failure go to the same completion source. Its
                // cancellation cancels the token source, not the completion source.
                then.addOnSuccessListener(new ResultRelay(taskCompletionSource, 0));
                then.addOnFailureListener(new FailureRelay(taskCompletionSource, 0));
                then.addOnCanceledListener(() -> cancellationTokenSource.cancel());
                return;
        }
    }
}
