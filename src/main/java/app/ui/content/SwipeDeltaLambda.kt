package app.ui.content

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** A horizontal drag's step (kind 9): the step's distance is added to the swipe's [distance]. */
class SwipeDeltaLambda(val distance: Ref.FloatRef, val kind: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        distance.element += delta
    }
}
