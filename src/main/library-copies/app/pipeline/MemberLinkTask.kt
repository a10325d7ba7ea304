/*
 * Submits a callable to an executor when called: whatever caseId holds, the else branch casts the
 * three stored arguments to an executor holder, a callable and a registry, wraps them in a
 * CallableTask and returns whatever submit returns.
 */
package app.pipeline

import app.executor.ExecutorHolder
import app.version2.LibraryRegistry
import app.task.CallableTask
import java.util.concurrent.Callable

// The library case of MemberLinkTask (Firestore's executor callable), moved out of the build verbatim.
class MemberLinkTask(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseId: Int
) : Callable<Any?> {

    override fun call(): Any? {
        return when (caseId) {
            else -> {
                val executorHolder = firstArg as ExecutorHolder
                val callable = secondArg as Callable<*>
                val registry = thirdArg as LibraryRegistry
                executorHolder.executor.submit(CallableTask(11, callable, registry))
            }
        }
    }
}
