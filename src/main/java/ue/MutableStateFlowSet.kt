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
