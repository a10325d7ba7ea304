package app.cel.functions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose as awaitCloseBlock

/**
 * awaitClose as AppTaskContinuation's default case calls it, with a Java Function0 (app.family2.ReleaseTask, a raw
 * Function0 that Kotlin does not take as `() -> Unit`): suspends until the channel closes, then runs it.
 */
suspend fun ProducerScope<*>.awaitClose(block: Function0<*>) = awaitCloseBlock { block() }
