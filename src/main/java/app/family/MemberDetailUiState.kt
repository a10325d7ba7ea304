package app.family

import com.valtetro.app.core.model.Member

// ---------------------------------------------------------------------------
// UI state
// ---------------------------------------------------------------------------

data class MemberDetailUiState(
    val member: Member? = null,
    val parents: List<Member> = emptyList(),
    val spouses: List<Member> = emptyList(),
    val children: List<Member> = emptyList(),
    val allMembers: List<Member> = emptyList(),
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val spouseSearchQuery: String = "",
    val spouseSearchResults: List<Member> = emptyList(),
    val isSearchingSpouses: Boolean = false,
    val error: String? = null,
    val success: String? = null,
    // The relative picked on the profile, and the member's tie to them.
    val selectedRelativeId: String? = null,
    val relationship: String? = null,
)

/**
 * The copy under the names the spouse link (SuspendTask kind 6) gives the state's fields: isLinking is isSaving,
 * errorMessage and successMessage are error and success, spouseQuery and spouseResults the spouse search's query
 * and results.
 */
fun MemberDetailUiState.copy(
    isLinking: Boolean = isSaving,
    errorMessage: String? = error,
    successMessage: String? = success,
    spouseQuery: String = spouseSearchQuery,
    spouseResults: List<Member> = spouseSearchResults,
): MemberDetailUiState = copy(
    isSaving = isLinking,
    error = errorMessage,
    success = successMessage,
    spouseSearchQuery = spouseQuery,
    spouseSearchResults = spouseResults,
)
