// Stand-in for com.google.firebase.firestore.CollectionReference: a query over one in-memory collection.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(firestore: FirebaseFirestore, internal val key: ResourcePath) :
    Query(firestore, QuerySpec(key)) {

    val id: String get() = key.lastSegment
    val path: String get() = key.path

    /** A new document with an auto-generated id (nothing is written yet). */
    fun document(): DocumentReference = DocumentReference(firestore, key.child(ResourcePath.autoId()))

    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty()) { "Provided document path must not be empty." }
        val child = key.child(documentPath)
        require(child.isDocument) { "Invalid document reference. Document references must have an even number of segments, but ${child.path} has ${child.segments.size}" }
        return DocumentReference(firestore, child)
    }

    fun add(data: Any): Task<DocumentReference> {
        val ref = document()
        val write = ref.set(data)
        // Fails or succeeds at once; the real add task completes only when the server acknowledges
        // the write.
        return if (write.isSuccessful) Tasks.forResult(ref) else Tasks.forException(write.exception!!)
    }
}
