package app.family

import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.JoinableParent as JoinableParentFamily
import app.context.AppContextHolder

// ==================== UI State ====================

data class AuthUiState(
    val isCheckingSession: Boolean = true,
    val isLoading: Boolean = false,
    val loadingMessage: String? = null,
    val isCreatingFamily: Boolean = false,
    val creationProgress: String = "",
    @JvmField val user: AppUser? = null,
    val error: String? = null,
    @JvmField val successMessage: String? = null,
    val pendingMessage: String = AppContextHolder.application.getString(R.string.auth_pending_join_request),
    val isSearchingParents: Boolean = false,
    val latestInviteCode: String? = null,
    val joinableParents: List<JoinableParentFamily> = emptyList(),
    val joinableParentsInviteCode: String = "",
    val joinableParentsQuery: String = ""
)
