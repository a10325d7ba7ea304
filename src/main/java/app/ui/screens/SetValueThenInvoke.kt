package app.ui.screens

import androidx.compose.runtime.MutableState

// Variant 0 stores false, any other variant stores the received text; both then run onDone
class SetValueThenInvoke(
    private val onDone: () -> Unit,
    private val state: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Any {
    /**
     * State is written before onDone runs, so onDone already sees the new value.
     */
    override fun invoke(value: Any?): Any {
        if (variant == 0) {
            state.value = false
            onDone.invoke()
            return Unit
        }
        // Non-zero variants require a String argument; null or any other type throws here.
        val s = value as String
        state.value = s
        onDone.invoke()
        return Unit
    }
}
