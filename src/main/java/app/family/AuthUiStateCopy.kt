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

/**
 * AuthUiState's first six fields under the names the session loader (AuthUserLoader) uses:
 * isLoading is isCheckingSession, isNewAccount isLoading, pendingInviteCode loadingMessage,
 * isSigningUp isCreatingFamily, pendingName creationProgress and currentUser user.
 */
fun AuthUiState.copy(
    isLoading: Boolean = isCheckingSession,
    isNewAccount: Boolean = this.isLoading,
    pendingInviteCode: String? = loadingMessage,
    isSigningUp: Boolean = isCreatingFamily,
    pendingName: String = creationProgress,
    currentUser: AppUser? = user,
): AuthUiState = copy(
    isCheckingSession = isLoading,
    isLoading = isNewAccount,
    loadingMessage = pendingInviteCode,
    isCreatingFamily = isSigningUp,
    creationProgress = pendingName,
    user = currentUser,
)

val AuthUiState.isNewAccount: Boolean get() = isLoading
val AuthUiState.pendingInviteCode: String? get() = loadingMessage
val AuthUiState.isSigningUp: Boolean get() = isCreatingFamily
val AuthUiState.pendingName: String get() = creationProgress
