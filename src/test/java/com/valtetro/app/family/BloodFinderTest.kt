/*
 * Exercises FamilySelectViewModel on Firestore data. loadFamily follows a family's active blood
 * requests, findDonors searches members by blood group, and MemberSaveLambda posts a new request
 * from form values. Each view model goes into a ViewModelStore so that store.clear() at the end of
 * a test clears it. The main looper is idled after each step that waits on Firestore.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilySelectViewModel
import app.family.MemberSaveLambda
import app.ui.screens.findDonors
import kotlinx.coroutines.runBlocking
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.BloodRequest
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The blood finder follows its family's ACTIVE requests, newest first. */
@RunWith(AndroidJUnit4::class)
class BloodFinderTest {
    /**
     * JUnit makes a new instance of the test class for each test, so every test gets its own
     * family id and does not see the other tests' documents.
     */
    private val familyId = "fam-" + UUID.randomUUID()

    private fun request(id: String, family: String, status: String, at: Long) =
        FirebaseFirestore.getInstance().collection("blood_requests").document(id)
            .set(BloodRequest(requestId = id, familyId = family, status = status, createdAt = at)).result

    @Test
    fun activeRequestsOfTheFamilyShowNewestFirst() {
        request("$familyId-old", familyId, "ACTIVE", 100L)
        request("$familyId-new", familyId, "ACTIVE", 200L)
        request("$familyId-done", familyId, "FULFILLED", 300L)
        // Of these four requests only old and new match: done is FULFILLED, and other belongs to a
        // different family even though it is the newest.
        request("$familyId-other", "other-$familyId", "ACTIVE", 400L)
        val store = ViewModelStore()
        val viewModel = FamilySelectViewModel().also { store.put("blood", it) }

        viewModel.loadFamily(familyId)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("$familyId-new", "$familyId-old"), viewModel.uiStateFlow.value.activeRequests.map { (it as BloodRequest).requestId })

        // At 250 the new request sorts above new at 200. It shows up without loadFamily being
        // called again, so the view model follows the query live.
        request("$familyId-newest", familyId, "ACTIVE", 250L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$familyId-newest", (viewModel.uiStateFlow.value.activeRequests.first() as BloodRequest).requestId)
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFailedDonorSearchForAnotherGroupListsNoneOfTheFormerGroupsDonors() {
        val members = FirebaseFirestore.getInstance().collection("members")
        members.document("kofi-$familyId").set(Member(memberId = "kofi-$familyId", familyId = familyId, fullName = "Kofi", bloodGroup = "A+")).result
        val store = ViewModelStore()
        val viewModel = FamilySelectViewModel().also { store.put("blood", it) }
        viewModel.findDonors(familyId, BloodGroup.A_POS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.uiStateFlow.value.donors.size)

        // A member that cannot be read fails the next search.
        members.document("unreadable-$familyId").set(mapOf("familyId" to familyId, "parentIds" to "none")).result
        viewModel.findDonors(familyId, BloodGroup.B_POS)
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiStateFlow.value
        // The selected group still moves to B+ while the donors from the A+ search are cleared, so
        // Kofi is not shown under the wrong group after the failure.
        assertEquals("B+", state.selectedBloodGroup)
        assertTrue(state.error != null && state.donors.isEmpty())
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRequestFromTheFormJoinsTheFamilysActiveRequests() {
        val store = ViewModelStore()
        val viewModel = FamilySelectViewModel().also { store.put("blood", it) }
        viewModel.loadFamily(familyId)
        shadowOf(Looper.getMainLooper()).idle()
        var completed = false

        runBlocking {
            // Name, hospital and phone are padded with spaces and are expected to come back
            // trimmed in the stored request. The trailing lambda is expected to run once the
            // request is saved.
            MemberSaveLambda(0, 0, null, viewModel, familyId, " Yaw Boateng ", "O-", " Korle Bu ", " 0244 000 000 ", "Surgery at noon",
                "u-$familyId", { completed = true }).run()
        }
        shadowOf(Looper.getMainLooper()).idle()

        val request = viewModel.uiStateFlow.value.activeRequests.single() as BloodRequest
        assertEquals("Yaw Boateng", request.patientName)
        assertEquals("O-", request.bloodGroupNeeded)
        assertEquals("Korle Bu", request.hospital)
        assertEquals("0244 000 000", request.contactPhone)
        assertEquals("u-$familyId", request.createdByUserId)
        assertTrue(completed)
        assertFalse(viewModel.uiStateFlow.value.isLoading)
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
