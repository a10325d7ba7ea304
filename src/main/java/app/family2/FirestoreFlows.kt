package app.family2

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Follows one document as the given model class; a missing document emits null. The listener is
 * registered for sign-out and removed when collection stops.
 */
fun <T> FirebaseFirestore.flowOf(type: Class<T>, collection: String, documentId: String): Flow<T?> = callbackFlow {
    val reg = collection(collection)
        .document(documentId)
        .addSnapshotListener { snap, _ ->
            if (snap != null) trySend(snap.toObject(type))
        }
    CallbackRegistry.registerCallback(reg)
    awaitClose { reg.remove() }
}
