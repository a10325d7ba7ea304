// Stand-in for com.google.firebase.firestore.QuerySnapshot: the documents a query matched, in query order.
package com.google.firebase.firestore

/**
 * Unlike the real class, this holds no metadata or document changes.
 */
class QuerySnapshot internal constructor(private val docs: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> get() = docs
    val isEmpty: Boolean get() = docs.isEmpty()

    fun size(): Int = docs.size

    fun <T> toObjects(clazz: Class<T>): List<T> = docs.map { it.toObject(clazz) }

    override fun iterator(): Iterator<QueryDocumentSnapshot> = docs.iterator()

    override fun equals(other: Any?) = other is QuerySnapshot && other.docs == docs
    override fun hashCode() = docs.hashCode()
}
