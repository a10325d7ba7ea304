package androidx.lifecycle

import app.family.FamilySelectViewModel
import app.family2.OralHistoryNewestFirst
import com.valtetro.app.data.model.BloodRequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.valtetro.app.core.model.OralHistoryEntry
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref

/** The static app helper R8 moved into the merged class j0_2. */
object j0_2 {
    /**
     * Sends the oral histories from both queries as one list, newest first. Each query's listener
     * calls it with the two lists in the same order.
     */
    @JvmStatic
    fun j(
        scope: kotlinx.coroutines.channels.ProducerScope<*>,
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

    /**
     * The merged suspend lambda j0_2 as AppTaskContinuation case 7 builds it (kind 15): the producer body of the
     * vault's own-documents listener, the family's documents that [userId] keeps private (an upload that is not
     * shared is stored PRIVATE under its owner, UploadDocumentAction); each snapshot sends the whole list.
     */
    operator fun invoke(
        repository: app.family2.FamilyDocumentRepository,
        familyId: String,
        userId: String,
        continuation: Continuation<*>?,
        kind: Int,
    ): suspend ProducerScope<Any?>.() -> Unit = {
        val registration = repository.firestore.collection("family_documents")
            .whereEqualTo("familyId", familyId)
            .whereEqualTo("ownerUserId", userId)
            .whereEqualTo("visibility", "PRIVATE")
            .addSnapshotListener { snapshot, _ ->
                if (snapshot != null) trySend(snapshot.toObjects(com.valtetro.app.data.model.FamilyDocument::class.java))
            }
        app.family2.CallbackRegistry.registerCallback(registration)
        awaitClose { registration.remove() }
    }
}
