package app.family

import kotlinx.coroutines.CoroutineScope

/** An auth request run by LoginCoroutine kind 0 before the signed-in user is reloaded. */
typealias LoginAction = suspend () -> Unit

/** A coroutine body handed to launch (kotlinx-coroutines' block type). */
typealias SuspendFunction = suspend (CoroutineScope) -> Unit
