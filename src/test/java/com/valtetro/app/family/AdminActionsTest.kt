/*
 * Drives FamilyMembersViewModel against Firestore and Firebase Auth to check three admin actions
 * end to end: rejecting a pending user, changing a member's role, and replacing the family's
 * invite code. Each test writes a fresh family and user documents, signs in the acting account and
 * selects the family on a new view model. It then calls the action and reads both the stored
 * documents and the UI state, with idle() run between each call and its assertions.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyMembersViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.UserRole
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.valtetro.app.screens.idle

/** The admin screen's actions that go through the server functions: rejecting, role changes, invite codes. */
@RunWith(AndroidJUnit4::class)
class AdminActionsTest {
    private val db = FirebaseFirestore.getInstance()

    /** A signed-in user of the family with the given role; the account stays signed in. */
    private fun signedIn(familyId: String, name: String, role: String): AppUser {
        // Creating the account also signs it in, so the most recently created account is the one
        // acting. The email carries the random family id, so accounts made by different tests do
        // not share an address.
        val account = FirebaseAuth.getInstance().createUserWithEmailAndPassword("$name-$familyId@example.com", "secret123").result.user!!
        val user = AppUser(userId = account.uid, familyId = familyId, fullName = name, role = role, approvalStatus = "APPROVED")
        db.collection("users").document(account.uid).set(user).result
        return user
    }

    private fun newFamily(vararg fields: Pair<String, Any>): String {
        val familyId = "fam-" + UUID.randomUUID()
        // Later pairs in fields are added beside familyId and planTier, and they replace those
        // defaults on a repeated key, because Map.plus keeps the right-hand value.
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "planTier" to "FAMILY") + fields).result
        return familyId
    }

    @Test
    fun rejectingAJoinRequestTakesTheUserOffThePendingList() {
        val familyId = newFamily()
        val admin = signedIn(familyId, "admin", "ADMIN")
        // No role is set, so the pending user keeps the model's default role; only the approval
        // status is checked for the pending list.
        val pending = AppUser(userId = "yaw-$familyId", familyId = familyId, fullName = "Yaw", approvalStatus = "PENDING")
        db.collection("users").document(pending.userId).set(pending).result
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, admin.userId)
        idle()
        // The check runs after selectFamily and idle(), so the list it reads is the one loaded for
        // this family.
        assertEquals(listOf("Yaw"), viewModel.uiState.value.pendingUsers.map { it.fullName })

        viewModel.rejectUser(pending.userId)
        idle()

        assertEquals("REJECTED", db.collection("users").document(pending.userId).get().result.getString("approvalStatus"))
        assertTrue(viewModel.uiState.value.pendingUsers.isEmpty())
        assertEquals("Request rejected.", viewModel.uiState.value.success)
    }

    @Test
    fun onlyAnAdminCanChangeARole() {
        val familyId = newFamily()
        val target = AppUser(userId = "esi-$familyId", familyId = familyId, fullName = "Esi", role = "MEMBER", approvalStatus = "APPROVED")
        db.collection("users").document(target.userId).set(target).result
        fun storedRole() = db.collection("users").document(target.userId).get().result.getString("role")

        // A plain member is refused by the server function; the role stays and the error shows.
        val member = signedIn(familyId, "kojo", "MEMBER")
        val asMember = FamilyMembersViewModel()
        asMember.selectFamily(familyId, member.userId)
        idle()
        // changeUserRole takes only the new role, so the target comes from this earlier
        // selectUserForRole call.
        asMember.selectUserForRole(target)
        asMember.changeUserRole(UserRole.ADMIN)
        idle()
        assertEquals("MEMBER", storedRole())
        assertNotNull(asMember.uiState.value.error)
        // isBusy being false shows that the refused call still ended the busy state.
        assertFalse(asMember.uiState.value.isBusy)

        // An admin's change goes through and clears the role section.
        val admin = signedIn(familyId, "akosua", "ADMIN")
        val asAdmin = FamilyMembersViewModel()
        asAdmin.selectFamily(familyId, admin.userId)
        idle()
        asAdmin.selectUserForRole(target)
        asAdmin.changeUserRole(UserRole.ADMIN)
        idle()
        assertEquals("ADMIN", storedRole())
        assertEquals(null, asAdmin.uiState.value.selectedUserForRole)
        assertEquals("Esi's role was updated.", asAdmin.uiState.value.success)
    }

    @Test
    fun regeneratingTheInviteCodeRetiresTheOldOne() {
        val oldCode = "OLD" + UUID.randomUUID().toString().take(5).uppercase()
        val familyId = newFamily("familyName" to "Mensah Family", "inviteCode" to oldCode)
        // The old code gets its own active inviteCodes entry so the test can see
        // regenerateInviteCode switch it to inactive.
        db.collection("inviteCodes").document(oldCode).set(mapOf("inviteCode" to oldCode, "familyId" to familyId, "active" to true)).result
        val admin = signedIn(familyId, "ama", "ADMIN")
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, admin.userId)
        idle()

        viewModel.regenerateInviteCode()
        idle()

        // The new code is read back from the family document. It must differ from the retired
        // code, match the UI state and have an active inviteCodes entry for this family.
        val newCode = db.collection("families").document(familyId).get().result.getString("inviteCode")!!
        assertNotEquals(oldCode, newCode)
        assertEquals(newCode, viewModel.uiState.value.familyInfo?.inviteCode)
        val entry = db.collection("inviteCodes").document(newCode).get().result
        assertEquals(familyId, entry.getString("familyId"))
        assertEquals(true, entry.getBoolean("active"))
        assertEquals(false, db.collection("inviteCodes").document(oldCode).get().result.getBoolean("active"))
        assertEquals("New invite code generated.", viewModel.uiState.value.success)
    }
}
