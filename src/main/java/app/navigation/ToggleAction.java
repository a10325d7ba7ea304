package app.navigation;

import back.dispatch.GestureTracker;
import back.dispatch.NavigationCallback;
import app.backhandler.BackCallbackHandle;
import app.common.ErrorMessages;
import app.graphics.LayerScope;
import app.lambdas.ActionCallback;
import app.lambdas.ValueCallback;
import app.reflect.ArgumentSpec;
import app.runtime.Unit;
import app.screens.RegistryLifecycleOwner;
import app.semantics.ScreenAction;
import app.semantics.ScreenActions;
import app.semantics.ScreenBuilder;
import app.semantics.ScreenKey;
import app.semantics.ScreenKeys;
import app.semantics.ScreenModifiers;
import app.ui2.ProgressModel;
import app.ui2.ProgressSetter;

/**
 * Value callback whose action is fixed by kind. Kinds 0 and 1 set a gesture tracker's back
 * handling to the stored flag and return a DismissRunnable of the same kind that later disables
 * it. Kind 2 sets a layer's alpha. Any other kind writes progress semantics onto a ScreenBuilder.
 * The two constructors differ only in parameter order.
 */
public final class ToggleAction implements ValueCallback {
  public final Object target;
  public final boolean enabled;
  public final int kind;

  public ToggleAction(int i, Object obj, boolean z) {
    this.kind = i;
    this.enabled = z;
    this.target = obj;
  }

  public ToggleAction(GestureTracker gestureTracker, boolean z, int i) {
    this.kind = i;
    this.target = gestureTracker;
    this.enabled = z;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    Object obj2 = target;
    boolean z = enabled;
    switch (kind) {
      case 0:
        DeferredDismiss deferredDismiss = (DeferredDismiss) obj2;
        RegistryLifecycleOwner registryLifecycleOwner = (RegistryLifecycleOwner) obj;
        ((BackCallbackHandle) deferredDismiss.backCallback).setEnabled(z);
        ((NavigationCallback) deferredDismiss.navigationCallback).setEnabled(z);
        return new DismissRunnable(registryLifecycleOwner, deferredDismiss, 0);
      case 1:
        BackCallbackController backCallbackController = (BackCallbackController) obj2;
        RegistryLifecycleOwner registryLifecycleOwner2 = (RegistryLifecycleOwner) obj;
        // This goes through setEnabledState, so disabling can also tear down a gesture whose job
        // has stopped.
        backCallbackController.setEnabledState(z);
        return new DismissRunnable(registryLifecycleOwner2, backCallbackController, 1);
      case 2:
        ActionCallback actionCallback = (ActionCallback) obj2;
        ((LayerScope) obj).setAlpha(z ? 1.0f : ((Number) actionCallback.invoke()).floatValue());
        return unit;
      default:
        ProgressModel progressModel = (ProgressModel) obj2;
        ScreenBuilder screenBuilder = (ScreenBuilder) obj;
        // Only a disabled control gets the DISABLED mark, while the state text is set in both
        // cases.
        if (!z) {
          ArgumentSpec[] specArr = ScreenModifiers.properties;
          screenBuilder.set(ScreenKeys.DISABLED, unit);
        }
        // Progress is scaled by 100, turned into an int by roundToInt and divided by 100f; for
        // example, 0.4567 becomes 45.67, then 46, then "0.46".
        String valueOf = String.valueOf(ErrorMessages.roundToInt(progressModel.progress.getFloatValue() * 100) / 100.0f);
        ArgumentSpec[] specArr2 = ScreenModifiers.properties;
        ScreenKey screenKey = ScreenKeys.STATE_TEXT;
        ArgumentSpec spec = ScreenModifiers.properties[0];
        screenBuilder.set(screenKey, valueOf);
        ProgressSetter progressSetter = new ProgressSetter(progressModel, 1);
        // The SET_VALUE action wraps a kind 1 ProgressSetter bound to the same model, so the
        // action writes back into it.
        screenBuilder.set(ScreenActions.SET_VALUE, new ScreenAction(null, progressSetter));
        return unit;
    }
  }
}
