package app.lazy

import androidx.compose.runtime.MutableState

/** A click that sets a remembered dialog flag: kind 20 shows it (the delete section's button), kind 21 hides it (the dialog's dismiss). */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : app.functions.ActionCallback {
    override fun invoke(): Any {
        state.value = kind == 20
        return Unit
    }
}
