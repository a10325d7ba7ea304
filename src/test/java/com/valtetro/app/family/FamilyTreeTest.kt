/*
 * Checks that FamilyTreeViewModel keeps following Firestore after its first load. A member of
 * another family stays out, a member added later joins the list, and a change to the selected
 * member's record replaces the selected member. The view model is put in a ViewModelStore so that
 * clearing it at the end stops its listeners.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyTreeViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.Member
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The family tree follows the family's members and the selected member as they change. */
@RunWith(AndroidJUnit4::class)
class FamilyTreeTest {
    private val familyId = "fam-" + UUID.randomUUID()
    private val db = FirebaseFirestore.getInstance()

    private fun put(member: Member) = db.collection("members").document(member.memberId).set(member).result

    @Test
    fun treeFollowsMembersAndTheSelectedMember() {
        val kofi = Member(memberId = "$familyId-k", familyId = familyId, fullName = "Kofi")
        put(kofi)
        // Same collection, other family, so it must not be loaded.
        put(Member(memberId = "$familyId-x", familyId = "other-$familyId", fullName = "Stranger"))
        val store = ViewModelStore()
        val viewModel = FamilyTreeViewModel().also { store.put("tree", it) }

        viewModel.loadFamily(familyId)
        // selectFamily is given a member id here; the selected member is expected to be Kofi.
        viewModel.selectFamily(kofi.memberId)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Kofi"), viewModel.uiState.value.members.map { it.fullName })
        assertFalse(viewModel.uiState.value.isLoading)
        assertEquals("Kofi", viewModel.uiState.value.selectedMember?.fullName)

        put(Member(memberId = "$familyId-a", familyId = familyId, fullName = "Ama", parentIds = listOf(kofi.memberId)))
        // Rewrites Kofi with a child, which the selected member must reflect without a new
        // selection.
        put(kofi.copy(childrenIds = listOf("$familyId-a")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("Kofi", "Ama"), viewModel.uiState.value.members.map { it.fullName }.toSet())
        assertEquals(listOf("$familyId-a"), viewModel.uiState.value.selectedMember?.childrenIds)
        // Ends the view model's listeners; the idle after lets that finish.
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
