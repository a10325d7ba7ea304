package app.channels

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** ProducerScope.awaitClose with the scope first: suspends until the channel closes, then runs onClose. */
suspend fun awaitClose(scope: ProducerScope<*>, onClose: () -> Any?) = scope.awaitClose { onClose() }
