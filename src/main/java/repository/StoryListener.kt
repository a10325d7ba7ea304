package repository

import app.cel.functions.SuspendTask
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.valtetro.app.core.model.OralHistoryEntry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * One of the stories query's two listeners (SuspendTask kind 17; [kind] 0 the family's shared stories,
 * 1 the viewer's private ones): keeps its query's stories in [own] and sends them merged with [other],
 * the shared list first. An error empties its list, as the oral history callbacks do. [viewerId] is kept
 * as built: both queries already hold only what the viewer may see.
 */
class StoryListener(
    private val own: Ref.ObjectRef<List<OralHistoryEntry>>,
    private val scope: ProducerScope<List<OralHistoryEntry>>,
    private val other: Ref.ObjectRef<List<OralHistoryEntry>>,
    val viewerId: String,
    private val kind: Int,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        own.element = if (error != null) emptyList() else value?.toObjects(OralHistoryEntry::class.java) ?: emptyList()
        if (kind == 0) SuspendTask.mergeEntriesDistinct(scope, own, other)
        else SuspendTask.mergeEntriesDistinct(scope, other, own)
    }
}
