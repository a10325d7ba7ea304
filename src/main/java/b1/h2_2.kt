package b1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The R8-merged suspend lambdas compiled code launches as `h2_2(receiver, value, null, tag)`, as
 * the block it launches: tag 11 saves the family ancestry and tag 12 the heritage profile, both on
 * the heritage view model (HeritageSaveAction's saves); tag 5 asks for the password reset (ReceiverDispatcher
 * kind 6). All three run the first commit's AppTaskContinuation case of the same number. Tag 16 (the joinable-parent search) is not written yet.
 */
fun h2_2(receiver: Any?, value: Any?, continuation: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit {
    val block: suspend CoroutineScope.() -> Unit = when (tag) {
        11, 12 -> ({ app.cel.functions.AppTaskContinuation(receiver, value, tag).invoke(this) })
        5 -> ({ app.cel.functions.AppTaskContinuation(receiver, value, 5).invoke(this) })
        else -> throw IllegalArgumentException("h2_2 tag $tag has no body here")
    }
    return block
}
