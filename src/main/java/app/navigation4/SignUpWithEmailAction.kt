/*
 * Checks the password passed as third; a weak one sets an error on authState, and a strong one
 * launches a LoginCoroutine in viewModelScope. The coroutine gets a loading message and a
 * SaveFamilySuspend built from all six arguments in their given order, with roles allowed to be
 * null.
 */
package app.navigation4

import androidx.lifecycle.viewModelScope
import com.valtetro.app.R
import app.family.AuthViewModel
import app.family.AuthUiState
import app.family.SaveFamilySuspend
import app.family.LoginCoroutine
import app.heritage.isStrongPassword
import app.context.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SignUpWithEmailAction(
    private val viewModel: AuthViewModel,
) : (String, String, String, String, String, List<String>?) -> Unit {
    override fun invoke(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        roles: List<String>?,
    ) {
        val password = third
        val flow: MutableStateFlow<AuthUiState>
        val value: AuthUiState
        if (!isStrongPassword(password)) {
            flow = viewModel.authState
            value = flow.value
            // As in SignUpFormAction, other fields are kept, infoMessage is cleared and nothing is
            // launched.
            flow.value = value.copy(
                errorMessage = AppContextHolder.application.getString(R.string.auth_error_weak_password),
                infoMessage = null
            )
        } else {
            // The loading text is read from resources before the launch and handed to
            // LoginCoroutine as a plain string.
            val loading = AppContextHolder.application.getString(R.string.auth_loading_submit_request)
            val saveFamilySuspend = SaveFamilySuspend(
                viewModel,
                first,
                second,
                password,
                fourth,
                fifth,
                roles,
                null
            )
            viewModel.viewModelScope.launch(
                block = LoginCoroutine(
                    viewModel,
                    loading,
                    saveFamilySuspend,
                    null,
                    0
                )
            )
        }
    }
}
