package b1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The R8-merged suspend lambdas compiled code launches as `h2_2(receiver, value, null, tag)`, as
 * the block it launches: tag 11 saves the family ancestry and tag 12 the heritage profile, both on
 * the heritage view model (HeritageSaveAction's saves); tag 5 asks for the password reset (ReceiverDispatcher
 * kind 6). All three run the first commit's AppTaskContinuation case of the same number. Tag 16, the join wizard's parent search,
 * is the class below.
 */
fun h2_2(receiver: Any?, value: Any?, continuation: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit {
    val block: suspend CoroutineScope.() -> Unit = when (tag) {
        11, 12 -> ({ app.cel.functions.AppTaskContinuation(receiver, value, tag).invoke(this) })
        5 -> ({ app.cel.functions.AppTaskContinuation(receiver, value, 5).invoke(this) })
        else -> throw IllegalArgumentException("h2_2 tag $tag has no body here")
    }
    return block
}

/**
 * The merged suspend lambda as compiled Java builds it with two values (`new b1.h2_2(owner, inviteCode, query, null, 16)`,
 * SearchQueryCollector's parent search): tag 16 runs the first commit's AppTaskContinuation case 16.
 */
class h2_2(
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    continuation: Continuation<*>?,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(tag == 16) { "h2_2 tag $tag has no body here" }
        app.cel.functions.AppTaskContinuation(receiver, firstArg, secondArg, tag).invoke(scope)
    }
}
