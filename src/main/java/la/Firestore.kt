// Firestore types under the obfuscated names compiled app code uses. Snapshots and errors come
// from Firestore itself, so they are the real types.
package la

import com.google.firebase.firestore.EventListener

/** EventListener, its onEvent named `a`. */
fun interface i<T> : EventListener<T> {
    fun a(value: T?, error: com.google.firebase.firestore.FirebaseFirestoreException?)

    override fun onEvent(value: T?, error: com.google.firebase.firestore.FirebaseFirestoreException?) = a(value, error)
}

/** QuerySnapshot.toObjects. */
fun <T> com.google.firebase.firestore.QuerySnapshot.c(clazz: Class<T>): List<T> = toObjects(clazz)

/** FirebaseFirestore.getInstance. */
fun com.google.firebase.firestore.FirebaseFirestore.Companion.b(): com.google.firebase.firestore.FirebaseFirestore =
    com.google.firebase.firestore.FirebaseFirestore.getInstance()

/** FirebaseFirestore.collection. */
fun com.google.firebase.firestore.FirebaseFirestore.a(path: String): com.google.firebase.firestore.CollectionReference = collection(path)

/** Query.whereEqualTo, the value first. */
fun com.google.firebase.firestore.Query.j(value: Any?, field: String): com.google.firebase.firestore.Query = whereEqualTo(field, value)

/** Query.orderBy, the direction as R8 unboxed it (1 ascending, 2 descending) first. */
fun com.google.firebase.firestore.Query.e(direction: Int, field: String): com.google.firebase.firestore.Query =
    orderBy(field, if (direction == 2) com.google.firebase.firestore.Query.Direction.DESCENDING else com.google.firebase.firestore.Query.Direction.ASCENDING)

/** Query.limit. */
fun com.google.firebase.firestore.Query.d(limit: Long): com.google.firebase.firestore.Query = limit(limit)

/** Query.addSnapshotListener. */
fun com.google.firebase.firestore.Query.a(listener: EventListener<com.google.firebase.firestore.QuerySnapshot>): com.google.firebase.firestore.ListenerRegistration =
    addSnapshotListener(listener)

/** QuerySnapshot.getDocuments. */
fun com.google.firebase.firestore.QuerySnapshot.a(): List<com.google.firebase.firestore.DocumentSnapshot> = documents

/** DocumentSnapshot.getString. */
fun com.google.firebase.firestore.DocumentSnapshot.f(field: String): String? = getString(field)
