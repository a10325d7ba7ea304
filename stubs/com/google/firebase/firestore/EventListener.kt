// Stand-in for com.google.firebase.firestore.EventListener: receives snapshots, or an error.
// Declared `in T` so a listener of a wider type (EventListener<Any>) can listen to documents and queries.
package com.google.firebase.firestore

fun interface EventListener<in T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
