package g8

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Obfuscated static holder (R8-merged): kotlin.comparisons' compareValues, kotlinx.coroutines' awaitClose. */
object g_2 {
    @JvmStatic
    fun <T : Comparable<*>> o(a: T?, b: T?): Int = compareValues(a, b)

    @JvmStatic
    suspend fun i(scope: ProducerScope<*>, block: () -> Any?) = scope.awaitClose { block() }
}
