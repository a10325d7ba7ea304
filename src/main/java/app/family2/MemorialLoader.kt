package app.family2

import com.valtetro.app.core.model.MemorialMedia
import com.valtetro.app.core.model.MemorialTribute
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer bodies of the memorial flows; caseIndex selects the collection that is listened to.
internal class MemorialLoader(
    private val caseIndex: Int,
    private val repository: MemorialRepository,
    private val familyId: String,
    private val memberId: String,
) {
    /**
     * Any caseIndex other than 0 listens to memorial_tributes. The producer stays suspended in
     * awaitClose until the channel closes, and only then removes reg.
     */
    suspend fun ProducerScope<Any?>.load() {
        when (caseIndex) {
            0 -> {
                // trySend never suspends. A null snapshot sends an empty list, and the second
                // callback argument is ignored.
                val reg = repository.firestore.a("memorial_media")
                    .j(familyId, "familyId")
                    .j(memberId, "memberId")
                    .a { snapshot, _ -> trySend(snapshot?.c(MemorialMedia::class.java) ?: emptyList<MemorialMedia>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            else -> {
                val reg = repository.firestore.a("memorial_tributes")
                    .j(familyId, "familyId")
                    .j(memberId, "memberId")
                    .a { snapshot, _ -> trySend(snapshot?.c(MemorialTribute::class.java) ?: emptyList<MemorialTribute>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
        }
    }
}
