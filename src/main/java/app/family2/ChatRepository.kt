package app.family2

import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChatRepository(val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {

    /**
     * Creates a BranchChat for every given member that is not yet the root member of one.
     */
    suspend fun createMissingBranchChats(familyId: String, members: ArrayList<Pair<String, String>>) {
        // members is a list of (rootMemberId, name)
        val existingChats = firestore.collection("branch_chats")
            .whereEqualTo("familyId", familyId)
            .get()
            .await()
            .toObjects(com.valtetro.app.core.model.BranchChat::class.java)
            .map { it.rootMemberId }
            .toSet()

        // Members are checked only against the ids read once above. A member id listed twice and
        // not yet present gets one chat per entry.
        val newChats = members.filter { it.first !in existingChats }
        
        for ((memberId, name) in newChats) {
            val docRef = firestore.collection("branch_chats").document()
            val chat = com.valtetro.app.core.model.BranchChat(
                chatId = docRef.id,
                familyId = familyId,
                branchName = "$name Branch",
                rootMemberId = memberId
            )
            // Writes are awaited one at a time. If one fails, await throws, the rest are skipped
            // and earlier chats stay.
            docRef.set(chat).await()
        }
    }

    /** The same, for a read-only list of (rootMemberId, name). */
    suspend fun createMissingBranchChats(familyId: String, members: List<Pair<String, String>>) =
        createMissingBranchChats(familyId, ArrayList(members))

    suspend fun sendMessage(message: ChatMessage) {
        val docRef = firestore.collection("branch_chats")
            .document(message.chatId)
            .collection("messages")
            .document()
        
        val msgWithId = message.copy(messageId = docRef.id)
        // The parent chat is updated only after this write succeeds, and its lastMessage keeps at
        // most the first 80 chars of the text. A failed parent update still leaves the message
        // stored.
        docRef.set(msgWithId).await()
        
        // Update parent chat last activity
        firestore.collection("branch_chats")
            .document(message.chatId)
            .update(mapOf(
                "lastMessage" to message.text.take(80),
                "lastMessageAt" to message.sentAt
            ))
            .await()
    }

    /**
     * sendMessage as compiled Kotlin calls it (androidx.lifecycle.l0_2 kind 3, the branch chat send): with the
     * caller's continuation; Unit, or COROUTINE_SUSPENDED while it waits.
     */
    @JvmName("sendMessageFrom")
    fun sendMessage(message: ChatMessage?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val send: suspend () -> Any? = { sendMessage(message!!) }
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The family's branch chats while collected. */
    @Suppress("UNCHECKED_CAST")
    fun branches(familyId: String): Flow<List<BranchChat>> = callbackFlow {
        with(BranchChatLoader(0, this@ChatRepository, familyId)) { (this@callbackFlow as ProducerScope<Any?>).load() }
    }

    /** The last 100 messages of one chat, oldest first, while collected. */
    @Suppress("UNCHECKED_CAST")
    fun familyMessages(chatId: String): Flow<List<ChatMessage>> = callbackFlow {
        with(BranchChatLoader(1, this@ChatRepository, chatId)) { (this@callbackFlow as ProducerScope<Any?>).load() }
    }
}
