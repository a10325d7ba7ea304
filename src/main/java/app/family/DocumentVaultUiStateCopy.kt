package app.family

/**
 * DocumentVaultUiState.copy under the names the vault's coroutines (AppTaskContinuation case 8) give its
 * outcome: successMessage is success, errorMessage error.
 */
fun DocumentVaultUiState.copy(
    successMessage: String? = success,
    errorMessage: String? = error,
): DocumentVaultUiState = copy(success = successMessage, error = errorMessage)
