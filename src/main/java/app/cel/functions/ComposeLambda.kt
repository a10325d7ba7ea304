package app.cel.functions

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * A swipe's cancel (kind 14): the drag distance starts again from zero, so a cancelled drag switches
 * no tab. [blocked] (a menu open, which stops switching) is held as captured and not changed.
 */
class ComposeLambda(val kind: Int, val distance: Ref.FloatRef, val blocked: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        distance.element = 0f
    }
}
