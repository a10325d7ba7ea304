// Stand-in for com.google.firebase.firestore.WriteBatch: writes collected, then applied all or nothing.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<Mutation>()
    private var committed = false

    fun set(documentRef: DocumentReference, data: Any): WriteBatch = add(Writes.set(documentRef, data, SetOptions.OVERWRITE))

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions): WriteBatch = add(Writes.set(documentRef, data, options))

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): WriteBatch = add(Writes.update(documentRef, data))

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?): WriteBatch =
        add(Writes.update(documentRef, field, value, moreFieldsAndValues))

    fun delete(documentRef: DocumentReference): WriteBatch = add(Mutation.Delete(documentRef.key))

    /** Applies every write, or none if one fails (e.g. update of a missing document: NOT_FOUND). */
    fun commit(): Task<Void> {
        verifyNotCommitted()
        committed = true
        // The Task comes back already complete, unlike the real SDK's, which completes only once
        // the server acknowledges the batch.
        return Writes.commit(writes.toList())
    }

    private fun add(m: Mutation): WriteBatch {
        verifyNotCommitted()
        writes.add(m)
        return this
    }

    private fun verifyNotCommitted() = check(!committed) { "A write batch can no longer be used after commit() has been called." }

    fun interface Function {
        fun apply(batch: WriteBatch)
    }
}
