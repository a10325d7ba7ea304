/*
 * Streams a member's memorial media or tributes from Firestore into a producer scope. caseIndex 0
 * reads memorial_media and any other value reads memorial_tributes, both filtered by the same
 * familyId and memberId. Each snapshot is sent as a list, empty when the snapshot is null. The
 * listener is removed by awaitClose when the flow closes.
 */
package app.family2

import com.valtetro.app.data.model.MemorialMedia
import com.valtetro.app.data.model.MemorialTribute
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer bodies of the memorial flows; caseIndex selects the collection that is listened to.
internal class MemorialLoader(
    private val caseIndex: Int,
    private val repository: MemorialRepository,
    private val familyId: String,
    private val memberId: String,
) {
    suspend fun ProducerScope<Any?>.load() {
        when (caseIndex) {
            0 -> {
                // Both equality filters must match, so an item with the right member but another
                // family is not sent.
                val reg = repository.firestore.collection("memorial_media")
                    .whereEqualTo("familyId", familyId)
                    .whereEqualTo("memberId", memberId)
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(MemorialMedia::class.java) ?: emptyList<MemorialMedia>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            else -> {
                val reg = repository.firestore.collection("memorial_tributes")
                    .whereEqualTo("familyId", familyId)
                    .whereEqualTo("memberId", memberId)
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(MemorialTribute::class.java) ?: emptyList<MemorialTribute>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
        }
    }
}
