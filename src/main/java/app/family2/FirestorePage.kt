/*
 * One page of typed query results, plus a paging cursor.
 */
package app.family2

import com.google.firebase.firestore.DocumentSnapshot
import java.util.ArrayList

data class FirestorePage<T>(
    val items: List<T>,
    val lastDocument: DocumentSnapshot?,
    val hasMore: Boolean
)
