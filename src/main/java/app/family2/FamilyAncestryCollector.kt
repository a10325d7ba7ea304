/*
 * Exposes a family's ancestry document and heritage profiles from Firestore as Flows. Each flow is
 * backed by a snapshot listener that is passed to CallbackRegistry.registerCallback and removed
 * when collection stops. Two flows convert snapshots inline and ignore the listener's error
 * argument, leaving the flow open. The other two hand each result to a QueryResultHandler built
 * with the producer scope and a kind number.
 */
package app.family2

import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.FamilyAncestry as FamilyAncestryNode
import com.valtetro.app.core.model.HeritageProfile as HeritageDeceased
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FamilyAncestryCollector(private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {

    fun ancestryNodes(familyId: String): Flow<FamilyAncestryNode?> = callbackFlow {
        // toObject yields null when the document does not exist, hence the nullable element type.
        val reg = firestore.collection("family_ancestry")
            .document(familyId)
            .addSnapshotListener { snap, _ ->
                if (snap != null) trySend(snap.toObject(FamilyAncestryNode::class.java))
            }
        CallbackRegistry.registerCallback(reg)
        awaitClose { reg.remove() }
    }

    fun deceasedProfiles(familyId: String): Flow<List<HeritageDeceased>> = callbackFlow {
        // The error argument is ignored, and only non-null snapshots are sent.
        val reg = firestore.collection("heritage_profiles")
            .whereEqualTo("familyId", familyId)
            .addSnapshotListener { snap, _ ->
                if (snap != null) trySend(snap.toObjects(HeritageDeceased::class.java))
            }
        CallbackRegistry.registerCallback(reg)
        awaitClose { reg.remove() }
    }

    /** The family's heritage profiles, or the read error (QueryResultHandler kind 11), as they change. */
    fun profilesSnapshots(familyId: String): Flow<HeritageProfilesSnapshot> = callbackFlow {
        val reg = firestore.collection("heritage_profiles")
            .whereEqualTo("familyId", familyId)
            .addSnapshotListener(QueryResultHandler(this, 11))
        CallbackRegistry.registerCallback(reg)
        awaitClose { reg.remove() }
    }

    /** The family's ancestry document, or the read error (QueryResultHandler kind 10), as it changes. */
    fun ancestrySnapshots(familyId: String): Flow<FamilyAncestrySnapshot> = callbackFlow {
        val reg = firestore.collection("family_ancestry")
            .document(familyId)
            .addSnapshotListener(QueryResultHandler(this, 10))
        CallbackRegistry.registerCallback(reg)
        awaitClose { reg.remove() }
    }
}
