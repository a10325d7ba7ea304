// Stand-in for com.google.firebase.firestore.DocumentReference: reads and writes one in-memory document.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, internal val key: ResourcePath) {
    val id: String get() = key.lastSegment
    val path: String get() = key.path

    fun collection(collectionPath: String): CollectionReference {
        val child = key.child(collectionPath)
        require(!child.isDocument) { "Invalid collection reference. Collection references must have an odd number of segments, but ${child.path} has ${child.segments.size}" }
        return CollectionReference(firestore, child)
    }

    /**
     * Never fails; the real get can fail when the server is unreachable and no cached copy exists.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(firestore, key, MemoryStore.read(key)))

    fun set(data: Any): Task<Void> = Writes.commit(listOf(Writes.set(this, data, SetOptions.OVERWRITE)))

    fun set(data: Any, options: SetOptions): Task<Void> = Writes.commit(listOf(Writes.set(this, data, options)))

    /** Fails with NOT_FOUND if the document does not exist. Keys may be dotted field paths. */
    fun update(data: Map<String, Any?>): Task<Void> = Writes.commit(listOf(Writes.update(this, data)))

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        Writes.commit(listOf(Writes.update(this, field, value, moreFieldsAndValues)))

    fun delete(): Task<Void> = Writes.commit(listOf(Mutation.Delete(key)))

    /** Fires now and on every later change of the document, on the main looper, until removed. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        MemoryStore.listen(object : MemoryStore.Watch() {
            override fun current(): Any? = MemoryStore.read(key)

            @Suppress("UNCHECKED_CAST")
            override fun deliver(state: Any?) =
                listener.onEvent(DocumentSnapshot(firestore, key, state as Map<String, Any?>?), null)
        })

    override fun equals(other: Any?) = other is DocumentReference && other.key == key
    override fun hashCode() = key.hashCode()
    override fun toString() = "DocumentReference(${key.path})"
}
