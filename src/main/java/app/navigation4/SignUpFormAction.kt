/*
 * Checks the password passed as fourth and either records a weak-password error in the view
 * model's authState or launches ApproveMemberSuspend in viewModelScope with all five arguments.
 */
package app.navigation4

import androidx.lifecycle.viewModelScope
import com.valtetro.app.R
import app.family.AuthViewModel
import app.family.ApproveMemberSuspend
import app.heritage.isStrongPassword
import app.context.AppContextHolder
import kotlinx.coroutines.launch

class SignUpFormAction(
    private val viewModel: AuthViewModel,
) : (String, String, String, String, List<String>) -> Unit {
    override fun invoke(
        first: String,
        second: String,
        third: String,
        fourth: String,
        roles: List<String>,
    ) {
        if (!isStrongPassword(fourth)) {
            val flow = viewModel.authState
            val value = flow.value
            // copy keeps every other field of the current state and clears infoMessage, so only
            // the error shows; no coroutine starts on this path.
            flow.value = value.copy(
                errorMessage = AppContextHolder.application.getString(R.string.auth_error_weak_password),
                infoMessage = null
            )
        } else {
            viewModel.viewModelScope.launch(
                block = ApproveMemberSuspend(
                    viewModel,
                    first,
                    second,
                    third,
                    fourth,
                    roles,
                    null
                )
            )
        }
    }
}
