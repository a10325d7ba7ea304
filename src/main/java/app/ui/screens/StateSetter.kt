/*
 * Writes the argument of invoke into state, with kind choosing the expected type. Most kinds take
 * a String, 3 an Int, 9 a Uri and any other kind a Member. A wrong argument type makes the cast
 * throw ClassCastException.
 */
package app.ui.screens

import android.net.Uri
import com.valtetro.app.core.model.Member

/**
 * Callback that writes the received value into [state]; [kind] selects how the value is applied.
 */
class StateSetter(
    val state: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int
) : ge.c_2 {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0, 1, 4, 5, 6, 7, 10, 11, 12, 13 -> {
                state.value = p1 as String
                return Unit
            }
            2 -> {
                // Kind 2 replaces the list with sd.l_2.H0(current, index + 1). For example, index
                // 2 passes 3.
                val index = p1 as Int
                val current = state.value as List<*>
                state.value = sd.l_2.H0(current, index + 1)
                return Unit
            }
            3 -> {
                state.value = p1 as Int
                return Unit
            }
            8 -> {
                // Kind 8 ignores p1 and flips the stored Boolean, so the current value must
                // already be a Boolean.
                state.value = !((state.value as Boolean))
                return Unit
            }
            9 -> state.value = p1 as Uri
            14 -> state.value = p1 as String
            else -> state.value = p1 as Member
        }
        return Unit
    }
}
