package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx-coroutines' `launch` under the name the compiled actions call: (scope, context, block, mask), as `coroutinebuilders.launch`. */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        coroutinebuilders.launch(scope, context, block, mask)
}
