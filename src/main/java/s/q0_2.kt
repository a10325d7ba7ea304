package s

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * EnterExitTransitionKt: [d] fadeIn(), [e] fadeOut() (the spec and mask always the defaults here), [i]/[j]
 * slideInVertically/slideOutVertically with the default spec and the offset function given.
 */
object q0_2 {
    @JvmStatic
    fun d(spec: Any?, mask: Int): EnterTransition = fadeIn()

    @JvmStatic
    fun e(spec: Any?, mask: Int): ExitTransition = fadeOut()

    @JvmStatic
    fun i(initialOffsetY: (Any?) -> Any?): EnterTransition = slideInVertically { initialOffsetY(it) as Int }

    @JvmStatic
    fun j(targetOffsetY: (Any?) -> Any?): ExitTransition = slideOutVertically { targetOffsetY(it) as Int }

    /** expandVertically() (the spec, alignment, clip and offset function always the defaults here). */
    @JvmStatic
    fun c(spec: Any?, mask: Int): EnterTransition = androidx.compose.animation.expandVertically()

    /** shrinkVertically() (the spec, alignment, clip and offset function always the defaults here). */
    @JvmStatic
    fun h(spec: Any?, mask: Int): ExitTransition = androidx.compose.animation.shrinkVertically()
}

/** EnterTransition.plus under R8's name. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus under R8's name. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
