package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** kotlinx-coroutines' read-only view of a state flow (`asStateFlow()`), as the Java view models build it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
