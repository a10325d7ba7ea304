package app.family2

import app.family.SortComparator
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.BloodRequest
import com.valtetro.app.data.model.BloodRequestStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/** Blood donor requests stored in Firestore. */
class BloodRequestRepository {

    private val db = FirebaseFirestore.getInstance()

    val firestore: FirebaseFirestore get() = db

    /**
     * The family's ACTIVE requests, newest first, while collected. A blank familyId emits one
     * empty list and ends without a listener.
     */
    fun observeActiveRequests(familyId: String): Flow<List<BloodRequest>> = callbackFlow {
        // The first commit's listener body: AppTaskContinuation's default case (29 here; any unlisted case).
        app.cel.functions.AppTaskContinuation(familyId, this@BloodRequestRepository, 29).invoke(this)
    }

    suspend fun createBloodRequest(
        familyId: String,
        patientName: String,
        bloodGroup: String,
        hospitalName: String,
        contact: String,
        details: String?,
        requesterId: String,
    ) {
        // document() with no path generates a new id, which is stored inside the request as well.
        val ref = db.collection("blood_requests").document()
        val now = System.currentTimeMillis()
        // Contact, names and details are trimmed and a null details becomes empty; bloodGroup is
        // stored as given.
        ref.set(
            BloodRequest(
                requestId = ref.id,
                // The form passes the family first and the requesting user last.
                familyId = familyId,
                createdByUserId = requesterId,
                contactPhone = contact.trim(),
                bloodGroupNeeded = bloodGroup,
                patientName = patientName.trim(),
                hospital = hospitalName.trim(),
                message = details?.trim().orEmpty(),
                createdAt = now,
                updatedAt = now,
            )
        ).await()
    }

    /** Family members whose blood group can donate to [bloodGroup], O- donors first. */
    suspend fun findCompatibleDonors(familyId: String, bloodGroup: String): List<Member> {
        val compatible = BloodGroup.compatibleDonorLabels(bloodGroup)
        // A blank family or a group with no compatible donors returns empty without querying.
        if (familyId.isBlank() || compatible.isEmpty()) return emptyList()
        val snap = db.collection("members")
            .whereEqualTo("familyId", familyId)
            .get()
            .await()
        // The blood group filter runs on the device, so every member of the family is downloaded.
        return snap.toObjects(Member::class.java)
            .filter { it.bloodGroup in compatible }
            .sortedWith(SortComparator(BloodGroupComparator(), 4))
    }

    suspend fun updateRequestStatus(requestId: String, status: BloodRequestStatus) {
        // update fails if the request does not exist, and await rethrows that failure.
        db.collection("blood_requests").document(requestId)
            .update(mapOf("status" to status.name, "updatedAt" to System.currentTimeMillis()))
            .await()
    }
}
