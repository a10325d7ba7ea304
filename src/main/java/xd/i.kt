package xd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The stdlib's SuspendLambda under the name compiled Kotlin extends (androidx.lifecycle.l0_2), whose own is internal
 * to the standard library: a continuation that runs [invokeSuspend] on each resume and hands the outcome to its
 * completion once the body no longer suspends. A failed resume reaches the body as the raw failure that
 * m6.g_2.Z (throwOnFailure) rethrows, as the compiled bodies expect.
 */
abstract class i(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** A fresh instance of the body for one run, resuming [completion] when done. */
    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    /** Runs the body from its current label; COROUTINE_SUSPENDED while it waits. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { m6.g_2.v(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
