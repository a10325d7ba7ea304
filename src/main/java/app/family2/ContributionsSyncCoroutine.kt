/*
 * Two extension functions turn Firestore snapshot listeners into flows. One watches a project's
 * contributions subcollection and the other watches the projects of a family. Each sends every
 * non-null snapshot, ends the flow when the listener reports an error, and hands its registration
 * to CallbackRegistry. The listener is removed once collection stops.
 */
package app.family2

import app.family2.ContributionRepository as FamilyProjectRepository
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Live updates of the contributions recorded for the project [projectId]. */
fun FamilyProjectRepository.observeContributions(projectId: String): Flow<QuerySnapshot> = callbackFlow {
    val registration = firestore.collection("family_projects")
        .document(projectId)
        .collection("contributions")
        .addSnapshotListener { snapshot, error ->
            if (error != null) {
                // A listener error ends the flow with that exception, so collectors see a failure
                // rather than an empty result.
                close(error)
            } else if (snapshot != null) {
                // trySend never suspends, so if the channel buffer is full the snapshot is dropped
                // rather than blocking the listener.
                trySend(snapshot)
            }
        }
    CallbackRegistry.registerCallback(registration)
    // awaitClose keeps the producer open until cancellation or close, and callbackFlow fails
    // without it; remove() then detaches the listener.
    awaitClose { registration.remove() }
}

/** Live updates of the projects belonging to [familyId]. */
fun FamilyProjectRepository.observeProjects(familyId: String): Flow<QuerySnapshot> = callbackFlow {
    val registration = firestore.collection("family_projects")
        .whereEqualTo("familyId", familyId)
        .addSnapshotListener { snapshot, error ->
            if (error != null) {
                close(error)
            } else if (snapshot != null) {
                trySend(snapshot)
            }
        }
    CallbackRegistry.registerCallback(registration)
    awaitClose { registration.remove() }
}
