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
)
