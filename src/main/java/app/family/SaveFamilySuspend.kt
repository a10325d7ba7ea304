/*
 * Registers an account and creates a family, showing progress through authState and then setting
 * the signed-in status and user. The loading overlay is set before registration, and every exit
 * clears it. joinFamilySuspend only delegates to the repository, so it changes no state and lets
 * exceptions reach its caller.
 */
package app.family

import app.errors.ErrorMessages as ErrorFormatter
import app.context.AppContextHolder
import app.family2.getCurrentUid
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

suspend fun saveFamilySuspend(
    viewModel: AuthViewModel,
    familyName: String,
    adminName: String,
    email: String,
    password: String,
    userInputs: List<String>
) {
    viewModel.authState.value = viewModel.authState.value.copy(
        isLoading = true,
        loadingMessage = AppContextHolder.getString(R.string.auth_loading_creating_account),
        showLoadingOverlay = true,
        progressMessage = AppContextHolder.getString(R.string.auth_loading_creating_account),
        error = null,
        infoMessage = null
    )
    val result: String
    val currentUser: AppUser?
    try {
        // The progress callback updates only loadingMessage, so progressMessage keeps its first
        // text until the end.
        result = viewModel.repository.registerAndCreateFamily(familyName, adminName, email, password, userInputs) { progress ->
            // Reports registration progress to the loading state
            viewModel.authState.value = viewModel.authState.value.copy(loadingMessage = progress)
        }
        // A null uid gives a null user, which sets UnauthenticatedState below. A failure in
        // getUser also ends in the catch block, even after the family has been created.
        currentUser = viewModel.repository.getCurrentUid()?.let { uid ->
            viewModel.repository.getUser(uid)
        }
    } catch (exception: Throwable) {
        val message = AppContextHolder.application.getString(R.string.auth_error_create_family)
        viewModel.authState.value = viewModel.authState.value.copy(
            isLoading = false,
            loadingMessage = null,
            showLoadingOverlay = false,
            progressMessage = "",
            error = ErrorFormatter.format(message, exception)
        )
        return
    }
    // authStatus is set before authState, and the returned family id is stored as familyId and put
    // into the info message.
    viewModel.authStatus.value = if (currentUser == null) UnauthenticatedState else AuthenticatedState
    viewModel.authState.value = viewModel.authState.value.copy(
        isLoading = false,
        loadingMessage = null,
        showLoadingOverlay = false,
        progressMessage = "",
        user = currentUser,
        infoMessage = AppContextHolder.application.getString(R.string.auth_success_family_created, result),
        familyId = result
    )
}

suspend fun joinFamilySuspend(
    viewModel: AuthViewModel,
    email: String,
    password: String,
    fullName: String,
    inviteCode: String,
    relationship: String,
    userInputs: List<String>
) {
    // No loading state is set here, and nothing catches a failure.
    viewModel.repository.registerAndJoinFamily(email, password, fullName, inviteCode, relationship, userInputs)
}
