package app.family2

import app.family2.MemberRepository as ValueScheduleTestActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class NotificationSubscriber(
    private val firestoreQuery: ValueScheduleTestActivity,
    private val familyId: String,
    private val lastSeenTimestamp: Long,
    private val zoneIdString: String
) {
    /** As the unread-notifications sync builds it, with the (unused) completion of its compiled form. */
    constructor(
        repository: ValueScheduleTestActivity,
        familyId: String,
        lastSeenTimestamp: Long,
        userId: String,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, familyId, lastSeenTimestamp, userId)

    // Listens to the family's notifications and removes the listener once the producer closes.
    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        val query = firestoreQuery.firestore
            .collection("notifications")
            .whereEqualTo("familyId", familyId)

        val listener = query.addSnapshotListener(
            UnreadNotificationsCallback(
                producerScope,
                lastSeenTimestamp,
                zoneIdString
            )
        )

        // The same listener object goes to the registry and to the release task, so both act on
        // one registration.
        CallbackRegistry.registerCallback(listener)

        g8.g_2.i(producerScope, ReleaseTask(listener, 6))
    }
}
