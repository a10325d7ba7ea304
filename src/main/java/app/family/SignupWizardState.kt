package app.family

import com.valtetro.app.core.model.Member

/**
 * The defaults describe a wizard that has just started: no code entered, and no parents searched
 * or selected.
 */
data class SignupWizardState(
    @JvmField
    val inviteCode: String = "",
    @JvmField
    val inviteCodeValid: Boolean = false,
    val inviteCodeChecking: Boolean = false,
    val inviteCodeError: String? = null,
    val resolvedFamilyId: String? = null,
    val parentSearchQuery: String = "",
    val parentSearchResults: List<Member> = emptyList(),
    val isSearchingParents: Boolean = false,
    val selectedParents: List<Member> = emptyList(),
) {
    /**
     * The parents step as the first commit's page reads this state (navigation4.ProfileScreenLambda kind 3):
     * the search opens once the invite code names a family (a notice shows until then), the parents picked so
     * far are its rows (each removes its parent), then the query, the lookup's progress and the parents found.
     */
    val parentsUnlocked: Boolean get() = inviteCodeValid
    val joinableParents: List<com.valtetro.app.core.model.JoinableParent>
        get() = selectedParents.map { com.valtetro.app.core.model.JoinableParent(it.memberId, it.fullName, it.currentLocation) }
    val parentQuery: String get() = parentSearchQuery
    val isSearching: Boolean get() = isSearchingParents
    val searchResults: List<com.valtetro.app.core.model.JoinableParent> get() = resolvedParents

    companion object {
        /** copy as the Java collectors call it: each set bit of mask keeps that field's current value. */
        @JvmStatic
        fun copy(
            state: SignupWizardState,
            inviteCode: String?,
            inviteCodeValid: Boolean,
            inviteCodeChecking: Boolean,
            inviteCodeError: String?,
            resolvedFamilyId: String?,
            parentSearchQuery: String?,
            parentSearchResults: List<Member>?,
            isSearchingParents: Boolean,
            selectedParents: List<Member>?,
            mask: Int,
        ): SignupWizardState = state.copy(
            inviteCode = if (mask and 1 != 0) state.inviteCode else inviteCode!!,
            inviteCodeValid = if (mask and 2 != 0) state.inviteCodeValid else inviteCodeValid,
            inviteCodeChecking = if (mask and 4 != 0) state.inviteCodeChecking else inviteCodeChecking,
            inviteCodeError = if (mask and 8 != 0) state.inviteCodeError else inviteCodeError,
            resolvedFamilyId = if (mask and 16 != 0) state.resolvedFamilyId else resolvedFamilyId,
            parentSearchQuery = if (mask and 32 != 0) state.parentSearchQuery else parentSearchQuery!!,
            parentSearchResults = if (mask and 64 != 0) state.parentSearchResults else parentSearchResults!!,
            isSearchingParents = if (mask and 128 != 0) state.isSearchingParents else isSearchingParents,
            selectedParents = if (mask and 256 != 0) state.selectedParents else selectedParents!!,
        )
    }
}
