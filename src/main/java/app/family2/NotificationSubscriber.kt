package app.family2

import java.util.concurrent.CancellationException

class NotificationSubscriber(
    private val firestoreQuery: ValueScheduleTestActivity,
    private val familyId: String,
    private val lastSeenTimestamp: Long,
    private val zoneIdString: String
) {
    // Listens to the family's notifications and removes the listener once the producer closes.
    suspend operator fun invoke(producerScope: te.v_2) {
        val query = firestoreQuery.firestore
            .a("notifications")
            .j(familyId, "familyId")

        val listener = query.a(
            UnreadNotificationsCallback(
                producerScope = producerScope,
                lastSeenTimestamp = lastSeenTimestamp,
                zoneIdString = zoneIdString
            )
        )

        // The same listener object goes to the registry and to the release task, so both act on
        // one registration.
        CallbackRegistry.registerCallback(listener)

        g8.g_2.i(producerScope, ReleaseTask(listener, 6))
    }

    // The running flag, pending requests and tracking flag are reset however the run ends.
    suspend fun invokeWithCleanup(
        connectRunnable: x.f_2,
        listenFlow: x.j3_2,
        connectCompleter: x.c_2,
        timestamp: Long,
        channel: re.b0_2
    ) {
        val job = re.d0_2.p(channel.d())
        val pendingRequests = connectRunnable.w
        // This stays null on normal completion, so the pending requests are released without a
        // cause unless the run was cancelled.
        var cancellation: CancellationException? = null
        try {
            connectRunnable.z = true
            connectRunnable.t.f(
                v.f1_2.Default,
                u0.v0_2(listenFlow, connectRunnable, connectCompleter, timestamp, job, null)
            )
            pendingRequests.d()
        } catch (e: CancellationException) {
            cancellation = e
            // The cancellation is rethrown after being recorded so it still reaches the caller.
            throw e
        } finally {
            connectRunnable.z = false
            pendingRequests.b(cancellation)
            connectRunnable.x_3 = false
        }
    }
}
