package app.family

import com.valtetro.app.core.model.AppUser

/**
 * AuthUiState.copy under the field names other callers use: errorMessage is error, infoMessage
 * successMessage, showLoadingOverlay isCreatingFamily, progressMessage creationProgress and
 * familyId latestInviteCode (what creating a family hands back). successMessage may stand beside
 * errorMessage (the password reset, AppTaskContinuation case 5).
 */
fun AuthUiState.copy(
    isLoading: Boolean = this.isLoading,
    loadingMessage: String? = this.loadingMessage,
    showLoadingOverlay: Boolean = isCreatingFamily,
    progressMessage: String = creationProgress,
    user: AppUser? = this.user,
    error: String? = this.error,
    errorMessage: String? = error,
    infoMessage: String? = this.successMessage,
    pendingMessage: String = this.pendingMessage,
    familyId: String? = latestInviteCode,
    successMessage: String? = infoMessage,
): AuthUiState = copy(
    isLoading = isLoading,
    loadingMessage = loadingMessage,
    isCreatingFamily = showLoadingOverlay,
    creationProgress = progressMessage,
    user = user,
    error = errorMessage,
    successMessage = successMessage,
    pendingMessage = pendingMessage,
    latestInviteCode = familyId,
)
