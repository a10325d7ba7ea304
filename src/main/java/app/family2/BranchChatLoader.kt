package app.family2

import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.pipeline.a0_2
import na.s_2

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
                val reg = repository.firestore.a("branch_chats")
                    .j(familyId, "familyId")
                    .a { snapshot, _ -> trySend(snapshot?.c(BranchChat::class.java) ?: emptyList<BranchChat>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            else -> {
                val ordered = repository.firestore.a("branch_chats")
                    .l(familyId)
                    .c("messages")
                    .e(1, "sentAt")
                // Same query ordered by sentAt, limited to 100 messages
                val base = ordered.a
                // ordered itself is not changed. limited is a new query built from base's fields,
                // with 100L and 2 in place of two of them.
                val limited = s_2(base.e, base.f, base.d, base.a, 100L, 2, base.i, base.j)
                val reg = a0_2(limited, ordered.b)
                    .a { snapshot, _ -> trySend(snapshot?.c(ChatMessage::class.java) ?: emptyList<ChatMessage>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
        }
    }
}
