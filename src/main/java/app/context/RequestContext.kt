package app.context

/** The transaction a runTransaction body runs in (the SDK's core transaction). */
typealias RequestContext = com.google.firebase.firestore.Transaction
