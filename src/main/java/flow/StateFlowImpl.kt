package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx-coroutines' MutableStateFlow under the name of its implementation class, as the Java view
 * models type their state fields. Wraps the real flow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowImpl<T>(val real: MutableStateFlow<T>) : MutableStateFlow<T> by real {
    /** updateState(expected, new): a null expected value sets unconditionally. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, newState: T): Boolean {
        if (expected == null) {
            real.value = newState
            return true
        }
        return real.compareAndSet(expected as T, newState)
    }
}
