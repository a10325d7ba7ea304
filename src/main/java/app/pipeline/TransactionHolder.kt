package app.pipeline

import com.google.firebase.firestore.SetOptions

import com.google.firebase.firestore.DocumentReference

import com.google.firebase.firestore.FieldValue

import com.google.firebase.firestore.DocumentSnapshot

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The transaction as compiled transaction bodies use it (the SDK's Transaction internals): reads
 * as Tasks, writes queued on the running transaction, [secondary] its Firestore.
 */
class TransactionHolder(private val context: com.google.firebase.firestore.Transaction, firestore: FirebaseFirestore) {
    @JvmField val secondary: Any = firestore

    fun getDocumentsInTransaction(ref: DocumentReference): Task<DocumentSnapshot> =
        try {
            Tasks.forResult(context.get(ref))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    fun addUpdateToTransaction(ref: DocumentReference, data: Map<String, Any?>) {
        context.update(ref, data)
    }

    fun addSetToTransaction(ref: DocumentReference, data: Any, options: SetOptions) {
        context.set(ref, data, options)
    }
}

/** Update data as the transaction takes it: a map, or field and value pairs. */
object UpdateDataReader {
    fun parseUpdateData(data: Map<String, Any?>): Map<String, Any?> = data

    fun parseUpdateFields(fieldsAndValues: List<Any?>): Map<String, Any?> =
        fieldsAndValues.chunked(2).associate { (field, value) -> field as String to value }
}

val FirebaseFirestore.dataReader: UpdateDataReader get() = UpdateDataReader

/** A reference read or written in a transaction must come from the same Firestore. */
fun FirebaseFirestore.validateReference(ref: DocumentReference) {
    require(ref.firestore === this) { "Provided document reference is from a different Cloud Firestore instance." }
}

/** FieldValue's array sentinels, under the name transaction bodies use. */
object FieldValues {
    fun arrayUnion(vararg elements: Any): FieldValue = FieldValue.arrayUnion(*elements)
    fun arrayRemove(vararg elements: Any): FieldValue = FieldValue.arrayRemove(*elements)
}
