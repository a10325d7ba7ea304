/*
 * Attaches a GestureTracker's back handling to one of two dispatchers and detaches it again. When
 * navigationDispatcher is present it is used alone; otherwise the tracker's AuthState is wrapped
 * and registered with backDispatcher. Both fields are val, so register and unregister take the
 * same branch for a given instance.
 */
package back.dispatch

import a5.AuthState
import b.BackPressedHandler
import b.PopBackStackFunction
import b.UserMissing
import jb.ConfigHolder

class BackCallbackRegistrar(
    val navigationDispatcher: ConfigHolder?,
    val backDispatcher: PopBackStackFunction?
) {


    init {
        // The elvis chain is null only when both dispatchers are null, so construction fails
        // unless at least one is supplied.
        if ((navigationDispatcher ?: backDispatcher) == null) {
            throw IllegalArgumentException("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.")
        }
    }

    fun register(owner: GestureTracker) {
        navigationDispatcher?.let {
            ConfigHolder.registerCallback(
                it,
                owner.navigationCallback as NavigationCallback
            )
            return
        }
        // This cannot throw, because init guarantees backDispatcher is non-null whenever
        // navigationDispatcher is null.
        val dispatcher = backDispatcher ?: throw IllegalStateException("Unreachable")
        // The owner must have been built with the TaskAwaiter constructor of GestureTracker, or
        // this cast fails.
        val cb = owner.backCallback as AuthState
        val callback = BackPressedHandler(cb, null)
        val disp = UserMissing(cb, callback)
        // The wrapper is added to the AuthState's own callbacks list before it is registered, and
        // unregister later calls remove() on that same AuthState.
        cb.callbacks.add(disp)
        ConfigHolder.registerCallback(dispatcher.getDispatcher().callbacks, disp)
    }

    fun unregister(owner: GestureTracker) {
        if (navigationDispatcher != null) {
            (owner.navigationCallback as NavigationCallback).remove()
        } else {
            if (backDispatcher == null) {
                throw IllegalStateException("Unreachable")
            }
            (owner.backCallback as AuthState).remove()
        }
    }
}
