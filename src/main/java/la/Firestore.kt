// Firestore types under the obfuscated names compiled app code uses. Snapshots and errors come
// from Firestore itself, so they are the real types.
package la

import com.google.firebase.firestore.EventListener

typealias c0_2 = com.google.firebase.firestore.QuerySnapshot
typealias t_2 = com.google.firebase.firestore.FirebaseFirestoreException

/** EventListener, its onEvent named `a`. */
fun interface i<T> : EventListener<T> {
    fun a(value: T?, error: t_2?)

    override fun onEvent(value: T?, error: t_2?) = a(value, error)
}

/** QuerySnapshot.toObjects. */
fun <T> c0_2.c(clazz: Class<T>): List<T> = toObjects(clazz)
