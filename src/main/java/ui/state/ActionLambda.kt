package ui.state

import androidx.compose.runtime.MutableState

/**
 * A merged action over one state, by [kind]. Kind 28 is the blood request form's completion
 * (PatientFormSubmit): the form's shown state goes false, closing it. ContentLambda's kind 7 is
 * written when that file comes in.
 */
class ActionLambda(val state: MutableState<in Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 28) state.value = false
    }
}
