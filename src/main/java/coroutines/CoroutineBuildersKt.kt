package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx-coroutines' builders under the class name compiled code calls: [launch] is (scope, context, block, mask), as `app.coroutines.Launcher`. */
object CoroutineBuildersKt {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        app.coroutines.Launcher.launch(scope, context, block, mask)
}
