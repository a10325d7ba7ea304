package ue

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * StateFlowImpl.updateState(expected, new) under the letter compiled Kotlin calls on a view model's real flow
 * (androidx.lifecycle.l0_2), as w0.k: a null expected value sets unconditionally.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.k(expect: Any?, newValue: T): Boolean {
    if (expect == null) {
        value = newValue
        return true
    }
    return compareAndSet(expect as T, newValue)
}

/**
 * StateFlowImpl.compareAndSet under the letter compiled Kotlin calls in an update loop on a view model's real
 * flow (androidx.lifecycle.l0_2 kind 1): false when the value changed since it was read.
 */
fun <T> MutableStateFlow<T>.i(expect: T, newValue: T): Boolean = compareAndSet(expect, newValue)
