package remote

import com.google.firebase.firestore.DocumentSnapshot

/** Firestore's DocumentSnapshot under the name compiled code casts task results to. */
typealias RemoteDocument = DocumentSnapshot

/** The document's value at a field path (DocumentSnapshot.get). */
fun RemoteDocument.field(field: String): Any? = get(field)
