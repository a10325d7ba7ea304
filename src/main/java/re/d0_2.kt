package re

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kotlinx-coroutines' top-level builders under their shrunk holder name, with only the members the
 * app calls.
 */
object d0_2 {
    /** scope.launch(context, block = block); bit 0 of mask leaves the context at its default. */
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
