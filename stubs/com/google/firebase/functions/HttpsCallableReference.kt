// Stand-ins for com.google.firebase.functions.HttpsCallableReference and HttpsCallableResult.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(): Task<HttpsCallableResult> = call(null)

    /** Runs the handler registered in CallableServer under this name; the Task is already complete. */
    fun call(data: Any?): Task<HttpsCallableResult> {
        val handler = CallableServer.find(name)
            ?: return Tasks.forException(FirebaseFunctionsException("NOT_FOUND", FirebaseFunctionsException.Code.NOT_FOUND, null))
        val callerUid = FirebaseAuth.getInstance().currentUser?.uid
        return try {
            Tasks.forResult(HttpsCallableResult(copy(handler.handle(copy(data), callerUid))))
        } catch (e: FirebaseFunctionsException) {
            Tasks.forException(e)
        } catch (e: Exception) {
            Tasks.forException(FirebaseFunctionsException("INTERNAL", FirebaseFunctionsException.Code.INTERNAL, null, e))
        }
    }

    // Data crosses a process boundary in the real service; copying keeps the two sides apart.
    private fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> LinkedHashMap<Any?, Any?>().also { m -> v.forEach { (k, x) -> m[k] = copy(x) } }
        is Collection<*> -> v.mapTo(ArrayList()) { copy(it) }
        is Array<*> -> v.mapTo(ArrayList()) { copy(it) }
        else -> v
    }
}

class HttpsCallableResult internal constructor(val data: Any?)
