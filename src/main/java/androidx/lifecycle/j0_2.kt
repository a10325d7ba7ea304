package androidx.lifecycle

import app.family.FamilySelectViewModel
import app.family2.OralHistoryNewestFirst
import com.valtetro.app.data.model.BloodRequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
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

    /**
     * The merged suspend lambda j0_2 as BloodRequestStatusAction builds it (kind 3): writes a blood
     * request's new status through the view model's repository. As on the blood finder before, a
     * failed write (a request that no longer exists) leaves the list as it is.
     */
    operator fun invoke(
        viewModel: FamilySelectViewModel,
        requestId: String,
        status: BloodRequestStatus,
        continuation: Continuation<*>?,
        kind: Int,
    ): suspend CoroutineScope.() -> Unit = {
        runCatching { viewModel.repo.updateRequestStatus(requestId, status) }
    }
}
