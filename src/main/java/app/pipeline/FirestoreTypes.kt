package app.pipeline

// Firestore's public types under the names that app Kotlin code imports them by.
typealias DocumentSnapshot = com.google.firebase.firestore.DocumentSnapshot
typealias EventListener<T> = com.google.firebase.firestore.EventListener<T>
typealias QuerySnapshot = com.google.firebase.firestore.QuerySnapshot
