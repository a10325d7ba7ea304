/*
 * Restartable render step: it re-runs ErrorMessages.render with the captured flag, action and
 * defaults, using the composer it receives and ignoring the Integer argument.
 */
package app.navigation;

import app.cel.functions.ComposerScope;
import app.cel.functions.ComposerSupport;
import app.common.ErrorMessages;
import app.lambdas.ActionCallback;
import app.lambdas.SuspendFunction2;
import app.runtime.Unit;

public final class LauncherCallback implements SuspendFunction2 {
  public final boolean enabled;
  public final ActionCallback action;
  public final int changed;
  public final int defaults;

  public LauncherCallback(boolean z, ActionCallback actionCallback, int i, int i2) {
    this.enabled = z;
    this.action = actionCallback;
    this.changed = i;
    this.defaults = i2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ComposerScope composer = (ComposerScope) p1;
    ((Integer) p2).intValue();
    // Bit 0 is forced on before the flags are updated; for example, changed 6 becomes 7.
    int updatedFlags = ComposerSupport.updateChangedFlags(this.changed | 1);
    ErrorMessages.render(this.enabled, this.action, composer, updatedFlags, this.defaults);
    return Unit.INSTANCE;
  }
}
