/*
 * Looks up Throwable's suppression methods by reflection once, and keeps null for any method that
 * is not found.
 */
package app.util.reflect

import java.lang.reflect.Method

object ThrowableSuppression {
    val addSuppressedMethod: Method?
    val getSuppressedMethod: Method?

    init {
        val throwableMethods = Throwable::class.java.methods
        // Matches only the overload that takes one Throwable parameter.
        addSuppressedMethod = throwableMethods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
        }
        getSuppressedMethod = throwableMethods.firstOrNull { it.name == "getSuppressed" }
    }
}
