package app.family2

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

object LastActiveUpdater {
/** Stamps the signed-in user's profile with [timestamp] as the latest activity time. */
fun updateLastActive(
    timestamp: Long = System.currentTimeMillis(),
    auth: FirebaseAuth = FirebaseAuth.getInstance(),
    db: FirebaseFirestore = FirebaseFirestore.getInstance()
) {
    val user = auth.currentUser
    // With no signed-in user nothing is written.
    if (user != null) {
        val uid: String? = user.uid
        // update needs an existing users document; if it is missing the write fails silently.
        if (uid != null) {
            // Fire-and-forget; the outcome is not reported to the caller.
            db.collection("users")
                .document(uid)
                .update("lastActiveAt", timestamp)
                .addOnSuccessListener { }
                .addOnFailureListener { }
        }
    }
}
}
