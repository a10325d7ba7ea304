// Stand-in for com.google.firebase.firestore.ListenerRegistration: stops a snapshot listener.
package com.google.firebase.firestore

interface ListenerRegistration {
    /** Stops the listener; deliveries already queued on the main looper are dropped. */
    fun remove()
}
