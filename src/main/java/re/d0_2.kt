package re

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * kotlinx-coroutines' top-level builders under their shrunk holder name, with only the members the
 * app calls.
 */
object d0_2 {
    /** scope.launch(context, block = block); bit 0 of mask leaves the context at its default. */
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        coroutinebuilders.launch(scope, context, block, mask)

    /** The same launch with a compiled suspend lambda (androidx.lifecycle.l0_2), which runs as the block. */
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext?, block: xd.i, mask: Int): Job =
        y(scope, context, app.bridge.cast<suspend CoroutineScope.() -> Unit>(block), mask)

    /** The same launch with a compiled task of one argument (app.cel.functions.SuspendTask), handed the scope. */
    @JvmStatic
    @JvmName("yTask")
    fun y(scope: CoroutineScope, context: CoroutineContext?, block: suspend (Any?) -> Any?, mask: Int): Job =
        coroutinebuilders.launch(scope, context, { block(this) }, mask)
}
