package ue

import app.family2.FamilyDataLoader
import app.flows.FlowBuilders
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * kotlinx-coroutines' FlowKt / StateFlowKt top-level functions under their shrunk holder name, with
 * only the members the app calls.
 */
object n0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): w0<T> = w0(MutableStateFlow(value))

    /** debounce(timeoutMillis). */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> i(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    /** distinctUntilChanged(). */
    @JvmStatic
    fun <T> j(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** callbackFlow over one of FamilyDataLoader's producer bodies. */
    @JvmStatic
    internal fun f(loader: FamilyDataLoader): Flow<Any?> = FlowBuilders.create(loader)

    /** callbackFlow over a producer body (the merged suspend lambda androidx.lifecycle.j0_2's kinds). */
    @JvmStatic
    fun f(body: suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit): Flow<Any?> =
        kotlinx.coroutines.flow.callbackFlow(body)
}
