package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of compiled-form suspend lambdas kept in Kotlin source (Kotlin's own SuspendLambda is
 * internal to the standard library): a continuation that runs [invokeSuspend] on each resume and
 * hands the outcome to its completion once the body no longer suspends. A failed resume reaches
 * the body boxed, and [throwOnFailure] rethrows it, as the compiled bodies expect.
 */
abstract class SuspendLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** A fresh instance of the body for one run, resuming [completion] when done. */
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    /** Runs the body from its current label; COROUTINE_SUSPENDED while it waits. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    /** A failed resume as the body receives it. */
    class Failure(@JvmField val exception: Throwable)

    companion object {
        /** Rethrows the failure a resumed body was handed (Kotlin's throwOnFailure). */
        @JvmStatic
        fun throwOnFailure(result: Any?) {
            if (result is Failure) throw result.exception
        }
    }
}
