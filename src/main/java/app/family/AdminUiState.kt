package app.family

import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.SuccessionRequest

/**
 * Holds the whole admin screen state. Every field has a default, so AdminUiState() is a valid
 * empty starting state. Each tool section keeps its own search query, results and selection. A
 * search in one panel therefore leaves the others' selections intact.
 */
data class AdminUiState(
    val familyInfo: Family? = null,
    val totalMembers: Int = 0,
    val totalUsers: Int = 0,
    val pendingCount: Int = 0,
    
    // Approvals & Roles
    val pendingUsers: List<AppUser> = emptyList(),
    val approvedUsers: List<AppUser> = emptyList(),
    val approvedUsersHasMore: Boolean = false,
    val approvedUsersLoadingMore: Boolean = false,
    val allUsers: List<AppUser> = emptyList(),
    val members: List<Member> = emptyList(),
    val allMembers: List<Member> = emptyList(),
    val roleSearchQuery: String = "",
    val roleSearchResults: List<AppUser> = emptyList(),
    val selectedUserForRole: AppUser? = null,

    
    // Member Status
    val statusSearchQuery: String = "",
    val statusSearchResults: List<Member> = emptyList(),
    val selectedMemberForStatus: Member? = null,
    val statusPassingDate: String = "",
    
    // Structural
    val moveSearchQuery: String = "",
    val moveSearchResults: List<Member> = emptyList(),
    val selectedMemberToMove: Member? = null,
    val parentSearchQuery: String = "",
    val parentSearchResults: List<Member> = emptyList(),
    val selectedNewParents: List<Member> = emptyList(),
    
    // Delete Member
    val deleteSearchQuery: String = "",
    val deleteSearchResults: List<Member> = emptyList(),
    val selectedMemberToDelete: Member? = null,
    
    // Succession
    val successionRequest: SuccessionRequest? = null,
    
    // Loading/Error
    val isLoading: Boolean = false,
    val isBusy: Boolean = false,
    val busyMessage: String? = null,
    val error: String? = null,
    val success: String? = null
)
