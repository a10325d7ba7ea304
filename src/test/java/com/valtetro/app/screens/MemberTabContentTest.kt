/*
 * Seeds a family, a signed-up admin and a pending join request in Firestore, then points a
 * FamilyMembersViewModel at the family. It hosts the members tab with the view model's collected
 * state. Tapping Approve must change the pending user's stored approvalStatus and show a
 * confirmation that names them.
 */
package com.valtetro.app.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyMembersViewModel
import app.ui.screens.MemberTabContent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The admin screen's members tab over the real view model. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MemberTabContentTest {
    private val db = FirebaseFirestore.getInstance()

    @After
    fun close() = closeHostedTimed()

    @Test
    fun joinRequestsTabApprovesAPendingUserThroughTheViewModel() {
        val familyId = "tab-fam-1"
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Mensah", "planTier" to "FAMILY")).result
        val auth = FirebaseAuth.getInstance().createUserWithEmailAndPassword("tab-admin-1@example.com", "secret123").result.user!!
        val admin = AppUser(userId = auth.uid, familyId = familyId, fullName = "Efua Mensah", role = "ADMIN", approvalStatus = "APPROVED")
        db.collection("users").document(admin.userId).set(admin).result
        val pending = AppUser(userId = "tab-pending-1", familyId = familyId, fullName = "Kwesi Mensah", email = "kwesi@example.com", approvalStatus = "PENDING")
        db.collection("users").document(pending.userId).set(pending).result
        val viewModel = FamilyMembersViewModel()
        // Called before hosting. The tab only receives the view model and its state, not the
        // family id.
        viewModel.selectFamily(familyId, admin.userId)

        val activity = hostTimed {
            val state = viewModel.uiState.collectAsState()
            val context = LocalContext.current
            // A fresh false state and three no-op callbacks fill the remaining parameters. None of
            // them is exercised here.
            val tab = MemberTabContent(context, viewModel, admin, {}, {}, {}, state, mutableStateOf(false))
            // targetState is fixed at 1, so render always gets 1, the index this test treats as
            // the join-requests tab.
            AnimatedContent(targetState = 1) { with(tab) { render(it) } }
        }
        assertShows(tree(activity, "admin-join-requests"), "Kwesi Mensah", "kwesi@example.com", "Approve", "Reject")

        click(activity, "Approve")
        // Read back from the users document to confirm that the approval reached Firestore, not
        // only the screen.
        assertEquals("APPROVED", db.collection("users").document(pending.userId).get().result.getString("approvalStatus"))
        assertShows(tree(activity, "admin-join-requests-approved"), "Kwesi Mensah approved.")
    }
}
