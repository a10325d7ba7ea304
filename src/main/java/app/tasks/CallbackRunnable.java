/*
 * Runnable that delivers a stored TaskResult to its TaskTarget. Both kinds make the same onResult
 * call, and SuccessListener posts it on an executor.
 */
package app.tasks;

import app.rollouts.TaskResult;
import app.subscribers.TaskTarget;

public final class CallbackRunnable implements Runnable {

  public final TaskTarget onSuccessListener;
  public final TaskResult result;
  public final int kind;

  public CallbackRunnable(TaskTarget target, TaskResult taskResult, int i) {
    this.kind = i;
    this.onSuccessListener = target;
    this.result = taskResult;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        onSuccessListener.onResult(result);
        break;
      default:
        onSuccessListener.onResult(result);
        break;
    }
  }
}
