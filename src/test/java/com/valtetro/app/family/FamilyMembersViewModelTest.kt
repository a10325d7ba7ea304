/*
 * Tests the admin members view model on seeded families. It covers plan usage from the family's
 * planTier and its approved users, the approval check against the plan cap, the separate search
 * results of each admin tool, and a status change to LATE. Each test builds its own family with
 * familyWith, calls selectFamily with the family and a user id, and idles the main looper so the
 * loads finish before uiState is read. Approvals and status updates write to Firestore, so the
 * tests read the stored documents back as well as the state.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyMembersViewModel
import app.family.PlanUsage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The admin screen: plan usage against the tier's member cap, approvals within it, and each tool section's search. */
@RunWith(AndroidJUnit4::class)
class FamilyMembersViewModelTest {
    private val db = FirebaseFirestore.getInstance()

    /**
     * Creates a family with a random id, adding planTier only when tier is not null, then approved
     * and pending users under ids built from the family id.
     */
    private fun familyWith(tier: String?, approved: Int, pending: Int): String {
        val familyId = "fam-" + UUID.randomUUID()
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId) + (tier?.let { mapOf("planTier" to it) } ?: emptyMap())).result
        repeat(approved) { db.collection("users").document("a$it-$familyId").set(AppUser(userId = "a$it-$familyId", familyId = familyId, approvalStatus = "APPROVED")).result }
        repeat(pending) { db.collection("users").document("p$it-$familyId").set(AppUser(userId = "p$it-$familyId", familyId = familyId, approvalStatus = "PENDING")).result }
        return familyId
    }

    /**
     * Loads a family in a new view model and returns its plan usage after the main looper runs the
     * load.
     */
    private fun planUsageOf(familyId: String): PlanUsage? {
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, "admin-$familyId")
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.planUsage
    }

    /**
     * A lower-case 'family' is expected back as FAMILY with a cap of 35, a missing tier as FREE
     * with 10, and HERITAGE as unlimited. Only approved users count, so 3 approved and 2 pending
     * give 3.
     */
    @Test
    fun planUsageCountsApprovedUsersAgainstTheTiersCap() {
        assertEquals(PlanUsage("FAMILY", 35, 3), planUsageOf(familyWith("family", approved = 3, pending = 2)))
        assertEquals(PlanUsage("FREE", 10, 1), planUsageOf(familyWith(null, approved = 1, pending = 1)))
        assertEquals(PlanUsage("HERITAGE", Int.MAX_VALUE, 2), planUsageOf(familyWith("HERITAGE", approved = 2, pending = 0)))
    }

    /**
     * The members are Alice, Albert, Alma and Bob; the users are Kofi, approved with an 'al'
     * email, and Alan, still pending.
     */
    @Test
    fun eachSearchFeedsItsOwnSection() {
        val familyId = familyWith("FREE", approved = 0, pending = 0)
        val names = listOf("Alice", "Albert", "Alma", "Bob")
        names.forEach { db.collection("members").document("$it-$familyId").set(Member(memberId = "$it-$familyId", familyId = familyId, fullName = it)).result }
        db.collection("users").document("k-$familyId").set(AppUser(userId = "k-$familyId", familyId = familyId, fullName = "Kofi", email = "al@example.com", approvalStatus = "APPROVED")).result
        db.collection("users").document("n-$familyId").set(AppUser(userId = "n-$familyId", familyId = familyId, fullName = "Alan", approvalStatus = "PENDING")).result
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, "admin-$familyId")
        shadowOf(Looper.getMainLooper()).idle()
        // Members keyed by name, so the tool calls below get the loaded objects.
        val members = viewModel.uiState.value.members.associateBy { it.fullName }
        viewModel.onMoveSearchChange("alb")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Albert"), viewModel.uiState.value.moveSearchResults.map { it.fullName })
        // Choosing Alice to move and Albert as her new parent sets up the parent search's
        // exclusions.
        viewModel.selectMemberToMove(members.getValue("Alice"))
        viewModel.addNewParent(members.getValue("Albert"))

        viewModel.onRoleSearchChange("al") // approved users by name or email
        viewModel.onStatusSearchChange("al")
        viewModel.onParentSearchChange("al") // not the member being moved nor a chosen parent
        // Padding and case are expected not to matter.
        viewModel.onDeleteSearchChange(" AL ")
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.uiState.value
        // Alan matches 'al' but is pending, so only Kofi, matched through his email, remains.
        assertEquals(listOf("Kofi"), state.roleSearchResults.map { it.fullName })
        assertEquals(setOf("Alice", "Albert", "Alma"), state.statusSearchResults.map { it.fullName }.toSet())
        // Alice is being moved and Albert is already chosen, leaving Alma.
        assertEquals(listOf("Alma"), state.parentSearchResults.map { it.fullName })
        assertEquals(setOf("Alice", "Albert", "Alma"), state.deleteSearchResults.map { it.fullName }.toSet())
    }

    /**
     * Nine approved users plus the admin make ten, the FREE cap, so approving one more must be
     * refused until the plan changes.
     */
    @Test
    fun anApprovalAtThePlansCapOpensTheUpgradeDialogInstead() {
        val familyId = familyWith("FREE", approved = 9, pending = 0)
        val admin = FirebaseAuth.getInstance().createUserWithEmailAndPassword("admin-$familyId@example.com", "secret123").result.user!!
        db.collection("users").document(admin.uid).set(AppUser(userId = admin.uid, familyId = familyId, role = "ADMIN", approvalStatus = "APPROVED")).result
        val pending = AppUser(userId = "ama-$familyId", familyId = familyId, fullName = "Ama", approvalStatus = "PENDING")
        db.collection("users").document(pending.userId).set(pending).result
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, admin.uid)
        shadowOf(Looper.getMainLooper()).idle()
        fun status() = db.collection("users").document(pending.userId).get().result.getString("approvalStatus")

        // Ten approved users fill the FREE plan.
        viewModel.approveUser(pending.userId)
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal publishes the plan usage, FREE with 10 of 10, through selectedMember. It
        // leaves the user pending and the view model not busy.
        assertEquals(PlanUsage("FREE", 10, 10), viewModel.selectedMember.value)
        assertEquals("PENDING", status())
        assertFalse(viewModel.uiState.value.isBusy)

        // On the FAMILY plan the same approval goes through.
        viewModel.selectedMember.value = null
        // No selectFamily follows, so the approval must see the new tier from the stored family.
        db.collection("families").document(familyId).update("planTier", "FAMILY").result
        viewModel.approveUser(pending.userId)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, viewModel.selectedMember.value)
        assertEquals("APPROVED", status())
        assertEquals("Ama approved.", viewModel.uiState.value.success)
    }

    /**
     * Sets a passing date before choosing LATE. The date is expected to be stored with the status,
     * and afterwards the status tool's selection and date field are expected to reset to null and
     * empty.
     */
    @Test
    fun markingAMemberLateKeepsThePassingDateAndClearsTheStatusSection() {
        val familyId = familyWith("FREE", approved = 0, pending = 0)
        db.collection("members").document("kwame-$familyId").set(Member(memberId = "kwame-$familyId", familyId = familyId, fullName = "Kwame")).result
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, "admin-$familyId")
        shadowOf(Looper.getMainLooper()).idle()

        // single() also asserts that exactly one member was loaded.
        viewModel.selectMemberForStatus(viewModel.uiState.value.members.single())
        viewModel.onStatusPassingDateChange("2020-05-01")
        viewModel.updateMemberStatus(MemberStatus.LATE)
        shadowOf(Looper.getMainLooper()).idle()

        val stored = db.collection("members").document("kwame-$familyId").get().result
        assertEquals("LATE", stored.getString("status"))
        assertEquals("2020-05-01", stored.getString("passingDate"))
        val state = viewModel.uiState.value
        assertEquals(null, state.selectedMemberForStatus)
        assertEquals("", state.statusPassingDate)
        assertEquals("Kwame's status was updated.", state.success)
    }
}
