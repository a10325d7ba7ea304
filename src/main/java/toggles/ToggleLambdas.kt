package toggles

import androidx.compose.runtime.MutableState

/** One-argument state toggles (merged): [kind] 18 flips the vault form's type menu open or shut. */
class ToggleLambdas(private val state: MutableState<Boolean>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = !state.value
        return Unit
    }
}
