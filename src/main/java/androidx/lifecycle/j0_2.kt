package androidx.lifecycle

import app.family2.OralHistoryNewestFirst
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref

/** The static app helper R8 moved into the merged class j0_2. */
object j0_2 {
    /**
     * Sends the oral histories from both queries as one list, newest first. Each query's listener
     * calls it with the two lists in the same order.
     */
    @JvmStatic
    fun j(
        scope: te.v_2,
        first: Ref.ObjectRef<List<OralHistoryEntry>>,
        second: Ref.ObjectRef<List<OralHistoryEntry>>
    ) {
        @Suppress("UNCHECKED_CAST")
        val channel = scope as SendChannel<List<OralHistoryEntry>>
        channel.trySend((first.element + second.element).sortedWith(OralHistoryNewestFirst()))
    }
}
