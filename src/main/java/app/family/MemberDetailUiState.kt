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
