package ue

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * kotlinx-coroutines' ReadonlyStateFlow under its shrunk name: the read-only view of a state flow
 * (`asStateFlow()`), which the Java view models construct for their public flows.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class j0_2<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
