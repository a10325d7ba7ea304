/*
 * Checks that ProfileViewModel loads a family's chat list and the family-wide chat's messages from
 * branch_chats data written through ChatRepository and Firestore. The list must hold one chat per
 * branch root, and a message sent through the repository must reach familyState's messages.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.ProfileViewModel
import app.family2.ChatRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The family's chats: one per branch root in the list, and a sent message reaches the chat's loader. */
@RunWith(AndroidJUnit4::class)
class FamilyChatsTest {
    private val familyId = "fam-" + UUID.randomUUID()

    @Test
    fun chatListHasOneChatPerBranchAndSentMessagesArrive() {
        val db = FirebaseFirestore.getInstance()
        val chats = ChatRepository()
        runBlocking { chats.createMissingBranchChats(familyId, arrayListOf("r1" to "Kofi", "r2" to "Ama")) }
        // A second chat for the same root, and the family-wide chat keyed by the family id.
        db.collection("branch_chats").document("$familyId-dup").set(BranchChat(chatId = "$familyId-dup", familyId = familyId, branchName = "Kofi Branch", rootMemberId = "r1")).result
        db.collection("branch_chats").document(familyId).set(BranchChat(chatId = familyId, familyId = familyId, branchName = "Family")).result
        val store = ViewModelStore()
        val viewModel = ProfileViewModel().also { store.put("chats", it) }

        viewModel.loadProfile(familyId)
        shadowOf(Looper.getMainLooper()).idle()
        val list = viewModel.profileState.value
        assertFalse(list.isLoading)
        // Four chat documents go in but three entries are expected: the duplicate for r1 is
        // collapsed and the family-wide chat has an empty root. Sorting makes the check
        // independent of the list's order.
        assertEquals(listOf("", "r1", "r2"), list.chats.map { (it as BranchChat).rootMemberId }.sorted())

        // The message goes to the chat whose id is the family id, and it arrives in familyState
        // without another load call.
        runBlocking { chats.sendMessage(ChatMessage(chatId = familyId, familyId = familyId, senderId = "u1", text = "Akwaaba")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Akwaaba"), viewModel.familyState.value.messages.map { (it as ChatMessage).text })
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
