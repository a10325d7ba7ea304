package ue

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx-coroutines' MutableStateFlow under its shrunk name, as the Java view models type their
 * state fields (`ue.w0`). Wraps the real flow, with the shrunk members those files call.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class w0<T>(val real: MutableStateFlow<T>) : MutableStateFlow<T> by real {
    /** compareAndSet(expect, update). */
    fun i(expect: T, update: T): Boolean = real.compareAndSet(expect, update)

    /** value = newValue. */
    fun j(newValue: T) {
        real.value = newValue
    }

    /** StateFlowImpl.updateState(expected, new): a null expected value sets unconditionally. */
    @Suppress("UNCHECKED_CAST")
    fun k(expect: Any?, newValue: T): Boolean {
        if (expect == null) {
            real.value = newValue
            return true
        }
        return real.compareAndSet(expect as T, newValue)
    }

    /** value = items (the list state's setter). */
    fun setItems(items: T) {
        real.value = items
    }

    /** updateState(expected, new) under the name the vault's upload (ActionRunner) calls: as [k]. */
    fun storeValue(expect: Any?, newValue: T): Boolean = k(expect, newValue)

    /** updateState(expected, new) under the name the story player (OralHistoryPlaybackLambda) calls: as [k]. */
    fun updateState(expect: Any?, newValue: T): Boolean = k(expect, newValue)
}
