package b1

import app.family2.OralHistoryByDateDesc
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref

/** The static app helper R8 moved into the merged suspend-lambda class i2_2. */
object i2_2 {
    /**
     * Sends one member's oral histories from both queries as one list, newest first. Each query's
     * listener calls it with the two lists in the same order.
     */
    @JvmStatic
    fun o(
        scope: te.v_2,
        first: Ref.ObjectRef<List<OralHistoryEntry>>,
        second: Ref.ObjectRef<List<OralHistoryEntry>>
    ) {
        @Suppress("UNCHECKED_CAST")
        val channel = scope as SendChannel<List<OralHistoryEntry>>
        channel.trySend((first.element + second.element).sortedWith(OralHistoryByDateDesc()))
    }
}
