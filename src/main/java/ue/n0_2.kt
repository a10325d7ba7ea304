package ue

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx-coroutines' FlowKt / StateFlowKt top-level functions under their shrunk holder name, with
 * only the members the app calls.
 */
object n0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): w0<T> = w0(MutableStateFlow(value))
}
