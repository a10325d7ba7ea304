package b1

import app.family2.OralHistoryByDateDesc
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.cel.functions.SuspendTask

/** The static app helper R8 moved into the merged suspend-lambda class i2_2. */
object i2_2 {
    /**
     * Sends one member's oral histories from both queries as one list, newest first. Each query's
     * listener calls it with the two lists in the same order.
     */
    @JvmStatic
    fun o(
        scope: kotlinx.coroutines.channels.ProducerScope<*>,
        first: Ref.ObjectRef<List<OralHistoryEntry>>,
        second: Ref.ObjectRef<List<OralHistoryEntry>>
    ) {
        @Suppress("UNCHECKED_CAST")
        val channel = scope as SendChannel<List<OralHistoryEntry>>
        channel.trySend((first.element + second.element).sortedWith(OralHistoryByDateDesc()))
    }
}

/**
 * The merged suspend lambdas compiled code launches as `i2_2(viewModel, a, b, c, null, tag)` on the admin view model
 * (ReceiverDispatcher kinds 20, 23), run as SuspendTask kinds 4 and 5 (f1 null): tag 4 turns down a join request
 * (a the user id, b the acting user's id, c the pending user or null), tag 5 gives the role section's user a new role
 * (a the user, b the role, c the acting user's id).
 */
fun i2_2(receiver: Any?, a: Any?, b: Any?, c: Any?, continuation: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit =
    when (tag) {
        4, 5 -> ({ SuspendTask(receiver, a, b, c, tag).invoke(this) })
        else -> throw IllegalArgumentException("i2_2 tag $tag has no body here")
    }

/**
 * The five-value form, `i2_2(viewModel, a, b, c, d, null, tag)`: tag 7 posts a tribute (the memorial's view model,
 * the member, the author's id and name, the message; ViewModelActionDispatcher kind 5), run as SuspendTask kind 7.
 */
fun i2_2(receiver: Any?, a: Any?, b: Any?, c: Any?, d: Any?, continuation: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit =
    when (tag) {
        7 -> ({ SuspendTask(receiver, a, b, c, d, 7).invoke(this) })
        else -> throw IllegalArgumentException("i2_2 tag $tag has no body here")
    }
