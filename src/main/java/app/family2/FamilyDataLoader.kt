/*
 * Turns Firestore snapshot listeners on family data into flow emissions. A caller runs load inside
 * a callbackFlow, and caseIndex picks one document or query to listen to. Each snapshot is mapped
 * to model objects and pushed with trySend. The listener registration is handed to
 * CallbackRegistry and stays live until the flow's channel closes, when awaitClose removes it.
 */
package app.family2

import app.family2.MemberRepository as FamilyRepository
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member as FamilyMember
import com.valtetro.app.core.model.AppUser as FamilyUser
import com.valtetro.app.core.model.SuccessionRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer bodies of the family data flows; caseIndex selects the document or query that is listened to.
internal class FamilyDataLoader(
    private val caseIndex: Int,
    private val repository: FamilyRepository,
    private val familyId: String,
) {
    /**
     * Must run inside a callbackFlow or other producer, because it suspends in awaitClose until
     * the collector cancels or the channel closes, so it does not return while the listener is
     * active. Listener errors are ignored: the error argument is discarded and only the snapshot,
     * possibly null, is used.
     */
    suspend fun ProducerScope<Any?>.load() {
        // Cases 0, 2, 4, 5 and the else branch read one document whose id is the familyId value
        // and send a single object or null. Cases 1, 3, 6 and 7 run a query and send a list.
        when (caseIndex) {
            0 -> {
                // toObject yields null for a missing document, and a null snapshot also sends
                // null, so collectors of this case must accept null values.
                val reg = repository.firestore.collection("announcements")
                    .document(familyId)
                    .addSnapshotListener { doc, _ -> trySend(doc?.toObject(Announcement::class.java)) }
                CallbackRegistry.registerCallback(reg)
                // awaitClose keeps the producer suspended; its block removes the listener so
                // Firestore stops delivering snapshots after the collector leaves.
                awaitClose { reg.remove() }
            }
            1 -> {
                // A null snapshot, as on a listener error, becomes an empty list, so collectors
                // see no announcements rather than a failure.
                val reg = repository.firestore.collection("announcements")
                    .whereEqualTo("familyId", familyId)
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(Announcement::class.java) ?: emptyList<Announcement>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            2 -> {
                val reg = repository.firestore.collection("events")
                    .document(familyId)
                    .addSnapshotListener { doc, _ -> trySend(doc?.toObject(FamilyEvent::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            3 -> {
                val reg = repository.firestore.collection("events")
                    .whereEqualTo("familyId", familyId)
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(FamilyEvent::class.java) ?: emptyList<FamilyEvent>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            4 -> {
                val reg = repository.firestore.collection("families")
                    .document(familyId)
                    .addSnapshotListener { doc, _ -> trySend(doc?.toObject(Family::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            5 -> {
                // Here the familyId value is used as a member document id, not as a field filter.
                val reg = repository.firestore.collection("members")
                    .document(familyId)
                    .addSnapshotListener { doc, _ -> trySend(doc?.toObject(FamilyMember::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            6 -> {
                val reg = repository.firestore.collection("members")
                    .whereEqualTo("familyId", familyId)
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(FamilyMember::class.java) ?: emptyList<FamilyMember>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            7 -> {
                // With both equality filters, only users of this family whose approvalStatus is
                // exactly PENDING are sent, and a user whose status changes drops out on the next
                // snapshot.
                val reg = repository.firestore.collection("users")
                    .whereEqualTo("familyId", familyId)
                    .whereEqualTo("approvalStatus", "PENDING")
                    .addSnapshotListener { snapshot, _ -> trySend(snapshot?.toObjects(FamilyUser::class.java) ?: emptyList<FamilyUser>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            else -> {
                // Any caseIndex other than 0 to 7, such as 9, lands here and reads a succession
                // request document.
                val reg = repository.firestore.collection("succession_requests")
                    .document(familyId)
                    .addSnapshotListener { doc, _ -> trySend(doc?.toObject(SuccessionRequest::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
        }
    }
}
