/*
 * Holds one immutable snapshot of the sign-in and family-joining screen. It covers the session
 * check, loading and family-creation progress, the signed-in user, error and success texts, parent
 * search results and typed text. The defaults describe the start: a session check running and
 * nothing loaded yet. The default pendingMessage reads a string resource through
 * AppContextHolder.application whenever an instance is built, so that application must already be
 * set, as ValteTroApplication.onCreate does first. The companion copy builds a changed state from
 * per-field values and a bit mask.
 */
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
    val joinableParentsQuery: String = "",
    // A typed text and the text waiting to be sent, both set at once by af.b_2 kind 4 (an auth field's change).
    val inputText: String = "",
    val pendingText: String = ""
) {
    /**
     * Changes go through state.copy, so the passed state itself is never modified. inputText and
     * pendingText have no parameter here and always carry over from state.
     */
    companion object {
        /**
         * copy as compiled Kotlin calls it (copy$default: androidx.lifecycle.l0_2 kind 2): the state, a value for each
         * field in order, then the mask; a set bit keeps [state]'s field.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: AuthUiState, isCheckingSession: Boolean, isLoading: Boolean, loadingMessage: String?, isCreatingFamily: Boolean,
            creationProgress: String?, user: AppUser?, error: String?, successMessage: String?, pendingMessage: String?,
            isSearchingParents: Boolean, latestInviteCode: String?, joinableParents: List<*>?, joinableParentsInviteCode: String?,
            joinableParentsQuery: String?, mask: Int,
        ): AuthUiState {
            // Bit n of mask belongs to the n-th value after state, from isCheckingSession at bit 0
            // to joinableParentsQuery at bit 13. With mask 2 only bit 1 is set, so isLoading stays
            // as in state and every other field takes its argument. With mask 16383 all 14 bits
            // are set and the result equals state.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // creationProgress, pendingMessage, joinableParentsInviteCode and joinableParentsQuery
            // are non-null fields, so a null argument for any of them with its bit clear throws.
            // joinableParents is cast without a check, and a null there with its bit clear also
            // throws.
            return state.copy(
                isCheckingSession = if (keep(0)) state.isCheckingSession else isCheckingSession,
                isLoading = if (keep(1)) state.isLoading else isLoading,
                loadingMessage = if (keep(2)) state.loadingMessage else loadingMessage,
                isCreatingFamily = if (keep(3)) state.isCreatingFamily else isCreatingFamily,
                creationProgress = if (keep(4)) state.creationProgress else creationProgress!!,
                user = if (keep(5)) state.user else user,
                error = if (keep(6)) state.error else error,
                successMessage = if (keep(7)) state.successMessage else successMessage,
                pendingMessage = if (keep(8)) state.pendingMessage else pendingMessage!!,
                isSearchingParents = if (keep(9)) state.isSearchingParents else isSearchingParents,
                latestInviteCode = if (keep(10)) state.latestInviteCode else latestInviteCode,
                joinableParents = if (keep(11)) state.joinableParents else joinableParents as List<JoinableParentFamily>,
                joinableParentsInviteCode = if (keep(12)) state.joinableParentsInviteCode else joinableParentsInviteCode!!,
                joinableParentsQuery = if (keep(13)) state.joinableParentsQuery else joinableParentsQuery!!,
            )
        }
    }
}
