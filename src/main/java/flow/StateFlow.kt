@file:JvmName("StateFlowKt")

package flow

/** kotlinx-coroutines' MutableStateFlow(value), handing back the wrapper the Java fields are typed with. */
fun <T> MutableStateFlow(value: T): StateFlowImpl<T> = StateFlowImpl(kotlinx.coroutines.flow.MutableStateFlow(value))
