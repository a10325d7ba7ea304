package app.pipeline

typealias EventListener<T> = com.google.firebase.firestore.EventListener<T>
