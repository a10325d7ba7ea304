/*
 * Runs one cleanup step when dispose() is called, and the step depends on kind. Kinds 0 to 3
 * detach a LifecycleObserverAdapter, complete and drop a route entry, save a state entry, or drop
 * a transition child. Any other kind runs a callback and then detaches a DisposeObserver. The
 * fields are set once in a constructor and read only in dispose(), so each instance serves exactly
 * one purpose.
 */
package app.screens

import androidx.lifecycle.u_2

import app.cel.functions.DisposeHandle

import app.navigation.DismissRunnable

import kotlin.jvm.internal.y_2

import app.navigation2.RouteEntry
import app.navigation2.RouteNavigator

import app.ui.composables.ScreenNavigator

import app.observers.DisposeObserver

import app.saveable.StateEntry
import app.saveable.StateKeeperImpl

import app.snapshots.SnapshotList

import app.transitions.TransitionHost

class Disposer : DisposeHandle {
    @JvmField val kind: Int
    @JvmField val value: Any?
    @JvmField val target: Any?
    @JvmField val handle: Any?

    constructor(target: Any?, value: Any?, handle: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.handle = handle
    }

    override fun dispose() {
        when (kind) {
            // Detaches the adapter from the lifecycle first, then dismisses any job that the
            // adapter left in the holder's `a` field; a null holder value is skipped.
            0 -> {
                (target as u_2).i().f(value as LifecycleObserverAdapter)
                ((handle as y_2).a as DismissRunnable?)?.dismissDeferred()
            }
            1 -> {
                val navigator: RouteNavigator = target as ScreenNavigator
                val entry = value as RouteEntry
                // The entry is marked complete before it leaves the list, so anything that still
                // looks it up in the navigator state sees it finished.
                navigator.state().markComplete(entry)
                (handle as SnapshotList).remove(entry)
            }
            2 -> {
                val fragment = target as StateKeeperImpl
                val map = fragment.entries
                val event = value
                val data = map.lookup(event)
                val entry = handle as StateEntry
                // Saves only while the map still holds this exact entry for the key, so a newer
                // entry registered under the same key is not overwritten by a stale one.
                if (data === entry) {
                    val bus = fragment.savedStates
                    val res = entry.performSave()
                    // An empty save result removes the key instead of storing an empty value.
                    if (res.isEmpty()) bus.remove(event) else bus.put(event, res)
                }
            }
            3 -> {
                (target as SnapshotList).remove(value)
                (handle as TransitionHost).children.removeKey(value)
            }
            else -> {
                (value as () -> Unit).invoke()
                (target as u_2).i().f(handle as DisposeObserver)
            }
        }
    }

    /**
     * Fixes kind 4, so dispose() takes the last branch: it runs the callback and then removes the
     * observer.
     */
    constructor(value: () -> Unit, target: u_2, handle: DisposeObserver) {
        this.kind = 4
        this.value = value
        this.target = target
        this.handle = handle
    }
}
