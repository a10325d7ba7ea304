package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyMembersViewModel
import app.family.PlanUsage
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The admin screen's plan usage: the family's approved users against its tier's member cap. */
@RunWith(AndroidJUnit4::class)
class FamilyMembersViewModelTest {
    private val db = FirebaseFirestore.getInstance()

    private fun familyWith(tier: String?, approved: Int, pending: Int): String {
        val familyId = "fam-" + UUID.randomUUID()
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId) + (tier?.let { mapOf("planTier" to it) } ?: emptyMap())).result
        repeat(approved) { db.collection("users").document("a$it-$familyId").set(AppUser(userId = "a$it-$familyId", familyId = familyId, approvalStatus = "APPROVED")).result }
        repeat(pending) { db.collection("users").document("p$it-$familyId").set(AppUser(userId = "p$it-$familyId", familyId = familyId, approvalStatus = "PENDING")).result }
        return familyId
    }

    private fun planUsageOf(familyId: String): PlanUsage? {
        val viewModel = FamilyMembersViewModel()
        viewModel.selectFamily(familyId, "admin-$familyId")
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.planUsage
    }

    @Test
    fun planUsageCountsApprovedUsersAgainstTheTiersCap() {
        assertEquals(PlanUsage("FAMILY", 35, 3), planUsageOf(familyWith("family", approved = 3, pending = 2)))
        assertEquals(PlanUsage("FREE", 10, 1), planUsageOf(familyWith(null, approved = 1, pending = 1)))
        assertEquals(PlanUsage("HERITAGE", Int.MAX_VALUE, 2), planUsageOf(familyWith("HERITAGE", approved = 2, pending = 0)))
    }
}
