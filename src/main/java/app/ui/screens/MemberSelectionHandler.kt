package app.ui.screens

import app.family.MemberNameViewModel
import app.functions.ValueCallback
import com.valtetro.app.core.model.Member

/**
 * kind 0 stores the chosen member as first, any other kind as second. Both clear the result and error,
 * so an earlier result or error is not kept for the new pair.
 */
class MemberSelectionHandler(val viewModel: MemberNameViewModel, val nameState: androidx.compose.runtime.MutableState<String>, val kind: Int) : ValueCallback {
    override fun invoke(input: Any): Any {
        val kind = kind
        when (kind) {
        0 -> {
            val member = input as Member
            // The name field is overwritten with the chosen member's fullName.
            nameState.value = member.fullName
            val viewModel = viewModel
            viewModel._state.value = viewModel._state.value.copy(first = member, result = null, error = null)
        }
        else -> {
            val member = input as Member
            nameState.value = member.fullName
            val viewModel = viewModel
            viewModel._state.value = viewModel._state.value.copy(second = member, result = null, error = null)
        }
        }
        return Unit
    }
}
