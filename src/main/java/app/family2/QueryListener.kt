/*
 * Listens to a Firestore query in one of three roles, chosen by the constructor used. In the
 * audit-log role it writes loaded entries, an error message and a false flag into Compose states.
 * In the two document-vault roles, each instance rebuilds one map from every successful snapshot
 * and passes it to deliverMerged together with a second map that it reads but never changes.
 * deliverMerged always gets the family map before the admin-only map. A failed query only logs, so
 * the instance's map and the last delivery stay as they were.
 */
package app.family2

import android.util.Log
import app.family2.FamilyDocumentRepository as DocumentVaultRepository
import app.family2.ListDeliveryCallback as DocumentVaultProducer
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.valtetro.app.R
import com.valtetro.app.data.model.AuditLog
import com.valtetro.app.data.model.FamilyDocument
import app.context.AppContextHolder
import mapping.QuerySnapshotMapper as SnapshotMapper

internal class QueryListener : EventListener<QuerySnapshot> {
    // Selects which of the snapshot handlers below this instance runs.
    private val kind: Int
    /**
     * All three are stored untyped and cast again in onEvent according to kind, so a kind that
     * does not match the constructor fails there with ClassCastException.
     */
    private val primary: Any?
    private val secondary: Any?
    private val sink: Any?

    constructor(
        adminState: androidx.compose.runtime.MutableState<Boolean>,
        errorState: androidx.compose.runtime.MutableState<String?>,
        logsState: androidx.compose.runtime.MutableState<List<AuditLog>>
    ) {
        kind = AUDIT_LOGS
        primary = adminState
        secondary = errorState
        sink = logsState
    }

    /**
     * kind must be FAMILY_DOCUMENTS or ADMIN_DOCUMENTS, because any other value falls to the audit
     * branch and its casts.
     */
    constructor(
        documents: LinkedHashMap<String, FamilyDocument>,
        producer: DocumentVaultProducer,
        otherDocuments: LinkedHashMap<String, FamilyDocument>,
        kind: Int
    ) {
        this.kind = kind
        primary = documents
        sink = producer
        secondary = otherDocuments
    }

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        when (kind) {
            FAMILY_DOCUMENTS -> {
                val documents = primary as LinkedHashMap<String, FamilyDocument>
                val producer = sink as DocumentVaultProducer
                val otherDocuments = secondary as LinkedHashMap<String, FamilyDocument>
                if (error != null) {
                    // Nothing is delivered, so consumers keep the last merged result.
                    Log.w("DocumentVault", "Family docs query failed: ${error.code}")
                } else {
                    // Clearing before refilling drops documents that have left the query. If two
                    // snapshot documents share a documentId, the later one's value wins and the
                    // first one's position is kept.
                    documents.clear()
                    for (document in SnapshotMapper.toDocuments(snapshot)) {
                        documents[document.documentId] = document
                    }
                    DocumentVaultRepository.deliverMerged(producer, documents, otherDocuments)
                }
            }
            ADMIN_DOCUMENTS -> {
                val documents = primary as LinkedHashMap<String, FamilyDocument>
                val producer = sink as DocumentVaultProducer
                val otherDocuments = secondary as LinkedHashMap<String, FamilyDocument>
                if (error != null) {
                    Log.w("DocumentVault", "Admin-only docs query failed: ${error.code}")
                } else {
                    documents.clear()
                    for (document in SnapshotMapper.toDocuments(snapshot)) {
                        documents[document.documentId] = document
                    }
                    // The arguments are swapped relative to the family branch, so deliverMerged
                    // always receives the family map first and the admin-only map second.
                    DocumentVaultRepository.deliverMerged(producer, otherDocuments, documents)
                }
            }
            else -> {
                val adminState = primary as androidx.compose.runtime.MutableState<Boolean>
                val errorState = secondary as androidx.compose.runtime.MutableState<String?>
                val logsState = sink as androidx.compose.runtime.MutableState<List<AuditLog>>
                // Reset on every event, on success and on failure, before any other state is
                // written.
                adminState.value = false
                if (error != null) {
                    // The message comes from a string resource through the application context,
                    // and the log list is emptied.
                    errorState.value = AppContextHolder.application.getString(R.string.audit_load_error)
                    logsState.value = emptyList()
                    return
                }

                errorState.value = null
                // A null snapshot yields an empty list, and documents for which toObject returns
                // null are dropped.
                logsState.value = snapshot?.mapNotNull { it.toObject(AuditLog::class.java) }.orEmpty()
            }
        }
    }

    companion object {
        /**
         * Any kind value other than 0 or 1 is handled as AUDIT_LOGS.
         */
        const val FAMILY_DOCUMENTS = 0
        const val ADMIN_DOCUMENTS = 1
        const val AUDIT_LOGS = 2
    }
}
