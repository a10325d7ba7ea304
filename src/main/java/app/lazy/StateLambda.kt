package app.lazy

import androidx.compose.runtime.MutableState

/**
 * A click that sets a remembered dialog flag: kinds 20 and 28 show it (the delete section's button, the profile tab's
 * log-out row), kind 21 hides it (the dialog's dismiss).
 */
class StateLambda(private val state: MutableState<Boolean>?, private val kind: Int) : app.functions.ActionCallback {
    override fun invoke(): Any {
        state!!.value = kind == 20 || kind == 28
        return Unit
    }
}
