package flows

import app.family2.NotificationSubscriber
import kotlinx.coroutines.flow.callbackFlow

/**
 * kotlinx-coroutines' flow builders under the name the compiled-form coroutine bodies call them by:
 * each producer body becomes a callbackFlow.
 */
object FlowBuilders {
    /** The family's unread notifications (NotificationSubscriber's listener). */
    @JvmStatic
    fun flow(subscriber: NotificationSubscriber): FlowHolder = FlowHolder(callbackFlow<Any?> { subscriber(this) })
}
