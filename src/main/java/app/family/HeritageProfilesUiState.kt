package app.family

import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile

/**
 * Saved profile and ancestry sit beside separate drafts, so edits leave the saved copies alone
 * until saved. Loading starts true.
 */
data class HeritageProfilesUiState(
    val profile: HeritageProfile = HeritageProfile(),
    val familyAncestry: FamilyAncestry = FamilyAncestry(),
    val hasProfile: Boolean = false,
    val hasFamilyAncestry: Boolean = false,
    val profileEditing: Boolean = false,
    val familyEditing: Boolean = false,
    val profileDraft: HeritageProfile = HeritageProfile(),
    val familyDraft: FamilyAncestry = FamilyAncestry(),
    val loading: Boolean = true,
    val savingProfile: Boolean = false,
    val savingFamily: Boolean = false,
    val error: String? = null,
    val success: String? = null,
) {
    /** Loading as the heritage profiles screen (ProfileScreenLambda kind 1) reads it. */
    val isLoading: Boolean get() = loading

    /** The profile shown, once one is saved (the heritage list's empty state, ProfileContentLambda 5, reads it). */
    val selectedProfile: HeritageProfile? get() = profile.takeIf { hasProfile }

    /** The heritage list's title item (LazyColumnContent) reads the failure as its message... */
    val message: String? get() = error

    /** ...and which save succeeded ("profile" or "family", set by the saves) as its saved kind. */
    val savedKind: String? get() = success

    /**
     * The saved ancestry as the family edit's start and cancel (ChatActionDispatcher 26, 27) read it: their masks pass
     * the draft explicitly (the loader's own read of the draft is named familyDraft), so the draft starts from it.
     */
    val relationDraft: FamilyAncestry get() = familyAncestry

    companion object {
        /**
         * Kotlin's copy with a default mask, for the Java collectors: a clear bit takes the
         * argument. The collectors pass no savingFamily (bit 10), which is kept.
         */
        @JvmStatic
        fun `copy$default`(
            state: HeritageProfilesUiState,
            profile: HeritageProfile?,
            familyAncestry: FamilyAncestry?,
            hasProfile: Boolean,
            hasFamilyAncestry: Boolean,
            profileEditing: Boolean,
            familyEditing: Boolean,
            profileDraft: HeritageProfile?,
            familyDraft: FamilyAncestry?,
            loading: Boolean,
            savingProfile: Boolean,
            error: String?,
            success: String?,
            mask: Int,
        ): HeritageProfilesUiState = HeritageProfilesUiState(
            profile = if (mask and 1 == 0) profile!! else state.profile,
            familyAncestry = if (mask and 2 == 0) familyAncestry!! else state.familyAncestry,
            hasProfile = if (mask and 4 == 0) hasProfile else state.hasProfile,
            hasFamilyAncestry = if (mask and 8 == 0) hasFamilyAncestry else state.hasFamilyAncestry,
            profileEditing = if (mask and 16 == 0) profileEditing else state.profileEditing,
            familyEditing = if (mask and 32 == 0) familyEditing else state.familyEditing,
            profileDraft = if (mask and 64 == 0) profileDraft!! else state.profileDraft,
            familyDraft = if (mask and 128 == 0) familyDraft!! else state.familyDraft,
            loading = if (mask and 256 == 0) loading else state.loading,
            savingProfile = if (mask and 512 == 0) savingProfile else state.savingProfile,
            savingFamily = state.savingFamily,
            error = if (mask and 2048 == 0) error else state.error,
            success = if (mask and 4096 == 0) success else state.success,
        )

        /** The same masked copy under the name the family edit's actions (ChatActionDispatcher 26, 27) call. */
        @JvmStatic
        fun copyWith(
            state: HeritageProfilesUiState,
            profile: HeritageProfile?,
            familyAncestry: FamilyAncestry?,
            hasProfile: Boolean,
            hasFamilyAncestry: Boolean,
            profileEditing: Boolean,
            familyEditing: Boolean,
            profileDraft: HeritageProfile?,
            familyDraft: FamilyAncestry?,
            loading: Boolean,
            savingProfile: Boolean,
            error: String?,
            success: String?,
            mask: Int,
        ): HeritageProfilesUiState = `copy$default`(
            state, profile, familyAncestry, hasProfile, hasFamilyAncestry, profileEditing, familyEditing, profileDraft,
            familyDraft, loading, savingProfile, error, success, mask,
        )
    }
}

/** copy as the draft references (StateUpdateRef 3, 4) call it, with the transformed draft typed nullable. */
fun HeritageProfilesUiState.copy(familyDraft: FamilyAncestry?): HeritageProfilesUiState = copy(familyDraft = familyDraft!!)

fun HeritageProfilesUiState.copy(profileDraft: HeritageProfile?): HeritageProfilesUiState = copy(profileDraft = profileDraft!!)

/**
 * copy as AppTaskContinuation's saves (cases 11, 12) call it: ancestry, hasAncestry, isEditingAncestry and isSavingAncestry
 * are the family fields, isEditingProfile and isSavingProfile the profile's, errorMessage the error, savedSection the
 * saved kind.
 */
fun HeritageProfilesUiState.copy(
    profile: HeritageProfile = this.profile,
    hasProfile: Boolean = this.hasProfile,
    ancestry: FamilyAncestry = familyAncestry,
    hasAncestry: Boolean = hasFamilyAncestry,
    isEditingProfile: Boolean = profileEditing,
    isEditingAncestry: Boolean = familyEditing,
    isSavingProfile: Boolean = savingProfile,
    isSavingAncestry: Boolean = savingFamily,
    errorMessage: String? = error,
    savedSection: String? = success,
): HeritageProfilesUiState = copy(
    profile = profile, familyAncestry = ancestry, hasProfile = hasProfile, hasFamilyAncestry = hasAncestry,
    profileEditing = isEditingProfile, familyEditing = isEditingAncestry, savingProfile = isSavingProfile,
    savingFamily = isSavingAncestry, error = errorMessage, success = savedSection,
)
