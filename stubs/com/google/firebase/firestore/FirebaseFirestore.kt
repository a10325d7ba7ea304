// Stand-in for com.google.firebase.firestore.FirebaseFirestore: one in-memory document database per process.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    @Volatile
    private var started = false
    private var settings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    /** Like the real one: other settings are refused once the instance has been used. */
    fun setFirestoreSettings(settings: FirebaseFirestoreSettings) {
        synchronized(this) {
            check(!started || settings == this.settings) {
                "FirebaseFirestore has already been started and its settings can no longer be changed. " +
                    "You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object."
            }
            this.settings = settings
        }
    }

    private fun start(): FirebaseFirestore {
        started = true
        return this
    }

    fun collection(collectionPath: String): CollectionReference {
        start()
        return CollectionReference(this, ResourcePath.collection(collectionPath))
    }

    fun document(documentPath: String): DocumentReference {
        start()
        return DocumentReference(this, ResourcePath.document(documentPath))
    }

    fun batch(): WriteBatch {
        start()
        return WriteBatch(this)
    }

    /** Runs [batchFunction] on a new batch and commits it. */
    fun runBatch(batchFunction: WriteBatch.Function): Task<Void> {
        val batch = batch()
        batchFunction.apply(batch)
        return batch.commit()
    }

    /**
     * Runs [updateFunction] while holding the database lock, then commits its writes together.
     * If the function throws, nothing is written and the Task fails with that exception.
     */
    fun <TResult> runTransaction(updateFunction: Transaction.Function<TResult>): Task<TResult> {
        start()
        return try {
            val result = MemoryStore.withLock {
                val transaction = Transaction(this)
                val value = updateFunction.apply(transaction)
                transaction.commit()
                value
            }
            Tasks.forResult(result)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    companion object {
        private val instance = FirebaseFirestore()

        /**
         * One instance for the JVM. Each Robolectric test starts an Application that sets the same
         * settings again, which is allowed, as on a device.
         */
        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
