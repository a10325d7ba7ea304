package app.family2

import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer bodies of the branch chat flows; caseIndex selects the chats list or the messages of one chat.
internal class BranchChatLoader(
    private val caseIndex: Int,
    private val repository: ChatRepository,
    private val familyId: String,
) {
    /**
     * caseIndex 0 sends every branch chat of familyId. In any other case familyId fills the place
     * that sendMessage fills with message.chatId.
     */
    suspend fun ProducerScope<Any?>.load() {
        when (caseIndex) {
            0 -> {
                val reg = repository.firestore.collection("branch_chats")
                    .whereEqualTo("familyId", familyId)
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(BranchChat::class.java) ?: emptyList<BranchChat>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            else -> {
                val ordered = repository.firestore.collection("branch_chats")
                    .document(familyId)
                    .collection("messages")
                    .orderBy("sentAt")
                // Same query ordered by sentAt, limited to 100 messages
                // ordered itself is not changed; limited keeps its last 100 messages.
                val limited = ordered.limitToLast(100)
                val reg = limited
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(ChatMessage::class.java) ?: emptyList<ChatMessage>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
        }
    }
}
