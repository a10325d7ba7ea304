/*
 * Routes Firestore snapshot events to one of several receivers, chosen by an integer kind fixed at
 * construction. Kinds 0 and 1 read a single document into a view model, kind 2 passes a query's
 * mapped documents to a callback, and every other kind writes a plan tier into a Compose state.
 * The target must have the type its kind expects, or the cast throws on the first event.
 */
package app.family

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import mapping.QuerySnapshotMapper
import app.family2.ListDeliveryCallback

class FamilyListenerDispatcher(
    val target: Any,
    val kind: Int,
) : EventListener<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        // Any kind other than 0, 1 or 2 takes the plan tier branch.
        when (kind) {
            DISPATCH_AUTH -> {
                val viewModel = target as AuthViewModel
                val doc = value as DocumentSnapshot?
                if (error == null && doc != null && doc.exists() &&
                    doc.getBoolean("suspended") == true
                ) {
                    // A missing field, a missing document or a listener error never signs the user
                    // out; only an explicit true does.
                    viewModel.signOut()
                }
            }

            DISPATCH_MAINTENANCE -> {
                val viewModel = target as MaintenanceViewModel
                val doc = value as DocumentSnapshot?
                if (error == null && doc != null) {
                    // A missing or non-true "active" field sets false, and a blank or missing
                    // message shows the default text.
                    viewModel.maintenanceState.value = doc.getBoolean("active") == true
                    viewModel.messageState.value = doc.getString("message")
                        ?.takeIf { it.isNotBlank() }
                        ?: "Rootline is undergoing scheduled maintenance. We will be back shortly."
                }
            }

            DISPATCH_MY_DOCS -> {
                val callback = target as ListDeliveryCallback
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    // On error the callback is not invoked, so the receiver keeps its last
                    // delivered list.
                    Log.w("DocumentVault", "My docs query failed: ${error.code}")
                } else {
                    callback(QuerySnapshotMapper.toDocuments(snapshot))
                }
            }

            else -> {
                // Plan tier listener; blank or missing values fall back to "FREE".
                val state = target as MutableState<String>
                val doc = value as DocumentSnapshot?
                if (error == null && doc != null) {
                    state.value = doc.getString("planTier")?.takeIf { it.isNotBlank() } ?: "FREE"
                }
            }
        }
    }

    companion object {
        const val DISPATCH_AUTH = 0
        const val DISPATCH_MAINTENANCE = 1
        const val DISPATCH_MY_DOCS = 2
    }
}
