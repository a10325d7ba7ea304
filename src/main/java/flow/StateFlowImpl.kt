package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx-coroutines' MutableStateFlow under the name of its implementation class, as the Java view
 * models type their state fields. Wraps the real flow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowImpl<T>(val real: MutableStateFlow<T>) : MutableStateFlow<T> by real
