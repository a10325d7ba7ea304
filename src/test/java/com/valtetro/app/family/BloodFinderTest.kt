package com.valtetro.app.family

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilySelectViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.data.model.BloodRequest
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The blood finder follows its family's ACTIVE requests, newest first. */
@RunWith(AndroidJUnit4::class)
class BloodFinderTest {
    private val familyId = "fam-" + UUID.randomUUID()

    private fun request(id: String, family: String, status: String, at: Long) =
        FirebaseFirestore.getInstance().collection("blood_requests").document(id)
            .set(BloodRequest(requestId = id, familyId = family, status = status, createdAt = at)).result

    @Test
    fun activeRequestsOfTheFamilyShowNewestFirst() {
        request("$familyId-old", familyId, "ACTIVE", 100L)
        request("$familyId-new", familyId, "ACTIVE", 200L)
        request("$familyId-done", familyId, "FULFILLED", 300L)
        request("$familyId-other", "other-$familyId", "ACTIVE", 400L)
        val store = ViewModelStore()
        val viewModel = FamilySelectViewModel().also { store.put("blood", it) }

        viewModel.loadFamily(familyId)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("$familyId-new", "$familyId-old"), viewModel.uiStateFlow.value.activeRequests.map { (it as BloodRequest).requestId })

        request("$familyId-newest", familyId, "ACTIVE", 250L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$familyId-newest", (viewModel.uiStateFlow.value.activeRequests.first() as BloodRequest).requestId)
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
