/*
 * Disables a tracker's back handling again after ToggleAction enabled it. Kind 0 switches off a
 * DeferredDismiss's two callbacks directly. Any other kind calls
 * BackCallbackController.setEnabledState(false), which may also tear down a gesture whose job has
 * stopped.
 */
package app.navigation;

import back.dispatch.GestureTracker;
import back.dispatch.NavigationCallback;
import app.backhandler.BackCallbackHandle;
import app.screens.RegistryLifecycleOwner;

public final class DismissRunnable {
  public final GestureTracker tracker;
  public final int kind;

  public DismissRunnable(RegistryLifecycleOwner registryLifecycleOwner, GestureTracker gestureTracker, int i) {
    this.kind = i;
    this.tracker = gestureTracker;
  }

  public final void dismissDeferred() {
    switch (kind) {
      case 0:
        DeferredDismiss deferredDismiss = (DeferredDismiss) this.tracker;
        ((BackCallbackHandle) deferredDismiss.backCallback).setEnabled(false);
        ((NavigationCallback) deferredDismiss.navigationCallback).setEnabled(false);
        return;
      default:
        BackCallbackController backCallbackController = (BackCallbackController) this.tracker;
        backCallbackController.setEnabledState(false);
        return;
    }
  }
}
