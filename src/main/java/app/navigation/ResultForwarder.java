/*
 * Sends a value through the launcher held by the shared LauncherRef, reading it at call time, and
 * throws IllegalStateException while it is unset.
 */
package app.navigation;

import app.savedstate.ActivityLauncher;
import app.launchers.AppContextHolder;

public final class ResultForwarder extends AppContextHolder {

    public final LauncherRef launcher;

    public ResultForwarder(LauncherRef launcherRef) {
        this.launcher = launcherRef;
    }

    public final void deliverResult(Object obj) {
        ActivityLauncher activityLauncher = this.launcher.launcher;
        if (activityLauncher != null) {
            activityLauncher.launch(obj);
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized");
    }
}
