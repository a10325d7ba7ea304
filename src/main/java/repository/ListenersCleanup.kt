package repository

import app.family2.ReleasePairTask
import com.google.firebase.firestore.ListenerRegistration

/**
 * The stories query's close (SuspendTask kind 17's awaitClose): unregisters and removes both listeners
 * ([ReleasePairTask], the same release under the name the query builds).
 */
class ListenersCleanup(first: ListenerRegistration, second: ListenerRegistration, kind: Int) : () -> Unit {
    private val release = ReleasePairTask(first, second, kind)

    override fun invoke() {
        release.invoke()
    }
}
