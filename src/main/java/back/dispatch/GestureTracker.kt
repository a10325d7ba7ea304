/*
 * Base for back-gesture handlers. The TaskAwaiter constructor wires an AuthState and a
 * NavigationCallback that forward gesture events to the open hooks. The no-argument constructor
 * instead turns navigationCallback into a scratch buffer for encodePair.
 */
package back.dispatch

import a5.AuthState
import b.BackProgress
import e8.TaskAwaiter

abstract class GestureTracker {

    var backCallback: Any? = null
    val navigationCallback: Any

    constructor(dispatcher: TaskAwaiter) {
        backCallback = AuthState(this, 2)
        navigationCallback = NavigationCallback(this, dispatcher)
    }

    // Holds a reusable two-element buffer for encodePair
    constructor() {
        navigationCallback = IntArray(2)
    }

    /**
     * True only while both the AuthState and the NavigationCallback are enabled.
     */
    val isActive: Boolean
        get() = (backCallback as AuthState).enabled && (navigationCallback as NavigationCallback).enabled


    open fun onBackStarted() {}

    open fun onProgress(event: BackProgress) {}

    open fun onCommit() {}

    abstract fun computeStart(totalPages: Int): IntArray?

    abstract fun cancelGesture()

    abstract fun computeEnd(totalPages: Int): IntArray

    /**
     * Rejects negative or equal indices and otherwise overwrites and returns the one shared
     * buffer. For example, (2, 5) gives [2, 5] and (3, 3) gives null, and a later call changes an
     * array returned earlier.
     */
    fun encodePair(from: Int, to: Int): IntArray? {
        if (from < 0 || to < 0 || from == to) return null
        return (navigationCallback as IntArray).also {
            it[0] = from
            it[1] = to
        }
    }

    fun getText(): String {
        return (backCallback as String?) ?: throw UninitializedPropertyAccessException("text")
    }
}
