package app.family2

import java.util.concurrent.CancellationException

// Library branch of NotificationSubscriber (Compose bring-into-view scroll internals), moved out of the build verbatim.
class NotificationSubscriber {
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
