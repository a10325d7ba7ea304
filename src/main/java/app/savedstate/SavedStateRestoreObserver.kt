package app.savedstate

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * MainActivity's lifecycle observer, added in onCreate and removed in onDestroy. The first commit
 * names it but holds no body for it (SavedStateRestoreObserver.java beside this file is
 * androidx.activity's result-registry observer, out of the build for good), so it observes without
 * acting.
 */
class SavedStateRestoreObserver(val activity: ComponentActivity) : DefaultLifecycleObserver
