package setters

import androidx.compose.runtime.MutableState

/**
 * A text field's value callback as compiled Java builds it (RequestFormContent: kind 2's fields, 11-15; kind 0's
 * observed value, 4): it writes the received value into [state].
 */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : ge.c_2, functions.ValueCallback {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
