package app.cel.functions

import androidx.lifecycle.Lifecycle
import com.valtetro.app.core.model.OralHistoryEntry
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import repository.DocumentRepository
import repository.ListenerCleanup
import repository.ListenerRegistry
import repository.ListenersCleanup
import repository.StoryComparator
import repository.StoryListener
import app.family2.StoryRepository
import ui.MemorialViewModel
import ui.StateCollector

/**
 * SuspendTask's app kinds 8 (update a memorial tribute) and 16 (a document listener), split off when its kind 17
 * (the stories query) joined the build (kind 6, the spouse link, 7, a tribute's save, 9, a story reaction, and 3-5,
 * the admin's move, reject and role change, joined it since); built as SuspendTask is.
 */
class SuspendTaskBranches(
    val kind: Int,
    var f0: Any?,
    var f1: Any?,
    var f2: Any?,
    var f3: Any?,
    val f4: Any?,
) : suspend (Any?) -> Any? {

    private suspend fun updateTribute() {
        val memorialRepository = (f0 as MemorialViewModel).memorialRepository
        // Changes no state; anything thrown reaches the caller.
        memorialRepository.updateTribute(f1 as String, f2 as String, f3 as String, f4 as String)
    }

    private suspend fun fetchSharedLinks(scope: ProducerScope<Any?>) {
        val document = (f0 as DocumentRepository).firestore.collection(f2 as String).document(f3 as String)
        val registration = document.addSnapshotListener(la.d_2(2, scope, f4 as Class<*>))
        ListenerRegistry.register(registration)
        // Suspends until the channel closes; the cleanup built from this registration then runs.
        scope.awaitClose(ListenerCleanup(registration, 1))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        8 -> updateTribute()
        16 -> fetchSharedLinks(receiver as ProducerScope<Any?>)
        else -> Unit
    }
}
