// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot: a document of a query result (always exists).
package com.google.firebase.firestore

class QueryDocumentSnapshot internal constructor(
    firestore: FirebaseFirestore,
    key: ResourcePath,
    stored: Map<String, Any?>,
) : DocumentSnapshot(firestore, key, stored) {
    override val data: Map<String, Any?> get() = super.data!!

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}
