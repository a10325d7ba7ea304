package app.pipeline

// Firestore's public types under the names that app Kotlin code imports them by.
typealias DocumentSnapshot = com.google.firebase.firestore.DocumentSnapshot
typealias EventListener<T> = com.google.firebase.firestore.EventListener<T>
typealias QuerySnapshot = com.google.firebase.firestore.QuerySnapshot
typealias FieldValue = com.google.firebase.firestore.FieldValue
typealias DocumentReference = com.google.firebase.firestore.DocumentReference
typealias SetOptions = com.google.firebase.firestore.SetOptions
