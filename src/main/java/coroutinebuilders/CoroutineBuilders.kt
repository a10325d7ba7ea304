@file:JvmName("CoroutineBuildersKt")

package coroutinebuilders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx-coroutines' `launch` as Java calls its default-argument form: (scope, context, block, mask);
 * mask bit 0 takes the default context, bit 1 the default start.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
