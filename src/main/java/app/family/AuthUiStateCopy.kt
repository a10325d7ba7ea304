package app.family

import com.valtetro.app.core.model.AppUser

/**
 * AuthUiState.copy under the field names other callers use: errorMessage is error, infoMessage
 * successMessage, showLoadingOverlay isCreatingFamily, progressMessage creationProgress and
 * familyId latestInviteCode (what creating a family hands back).
 */
fun AuthUiState.copy(
    isLoading: Boolean = this.isLoading,
    loadingMessage: String? = this.loadingMessage,
    showLoadingOverlay: Boolean = isCreatingFamily,
    progressMessage: String = creationProgress,
    user: AppUser? = this.user,
    error: String? = this.error,
    errorMessage: String? = error,
    infoMessage: String? = successMessage,
    pendingMessage: String = this.pendingMessage,
    familyId: String? = latestInviteCode,
): AuthUiState = copy(
    isLoading = isLoading,
    loadingMessage = loadingMessage,
    isCreatingFamily = showLoadingOverlay,
    creationProgress = progressMessage,
    user = user,
    error = errorMessage,
    successMessage = infoMessage,
    pendingMessage = pendingMessage,
    latestInviteCode = familyId,
)
