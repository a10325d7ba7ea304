// Stand-in for com.google.firebase.firestore.Transaction: reads, then writes committed together by runTransaction.
package com.google.firebase.firestore

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<Mutation>()

    fun get(documentRef: DocumentReference): DocumentSnapshot {
        if (writes.isNotEmpty()) {
            throw FirebaseFirestoreException(
                "Firestore transactions require all reads to be executed before all writes.",
                FirebaseFirestoreException.Code.INVALID_ARGUMENT
            )
        }
        return DocumentSnapshot(firestore, documentRef.key, MemoryStore.read(documentRef.key))
    }

    fun set(documentRef: DocumentReference, data: Any): Transaction = add(Writes.set(documentRef, data, SetOptions.OVERWRITE))

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions): Transaction = add(Writes.set(documentRef, data, options))

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): Transaction = add(Writes.update(documentRef, data))

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?): Transaction =
        add(Writes.update(documentRef, field, value, moreFieldsAndValues))

    fun delete(documentRef: DocumentReference): Transaction = add(Mutation.Delete(documentRef.key))

    private fun add(m: Mutation): Transaction {
        writes.add(m)
        return this
    }

    /**
     * The writes apply under the lock that runTransaction holds, so unlike the real SDK nothing
     * checks for concurrent change and the function never reruns.
     */
    internal fun commit() = MemoryStore.commit(writes)

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult
    }
}
