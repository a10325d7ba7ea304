package r2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.PathBuilder

/** R8 outlines under the name compiled app code calls. */
object u_2 {
    /** A navigation destination's opening: checks its scope and entry, then reads [state]. */
    @JvmStatic
    fun n(scope: Any?, scopeName: String, entry: Any?, entryName: String, state: State<*>): Any? {
        checkNotNull(scope) { "Parameter specified as non-null is null: parameter $scopeName" }
        checkNotNull(entry) { "Parameter specified as non-null is null: parameter $entryName" }
        return state.value
    }

    /** first + second. */
    @JvmStatic
    fun B(first: String?, second: String?): String = first + second

    /** first + second. */
    @JvmStatic
    fun p(first: String?, second: String?): String = first + second

    /** A new path starting at (x, y). */
    @JvmStatic
    fun l(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
