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
    // Read as fields by StateUpdateCollector.
    @JvmField
    val members: List<Member> = emptyList(),
    val allMembers: List<Member> = emptyList(),
    val roleSearchQuery: String = "",
    val roleSearchResults: List<AppUser> = emptyList(),
    val selectedUserForRole: AppUser? = null,

    
    // Member Status
    @JvmField
    val statusSearchQuery: String = "",
    val statusSearchResults: List<Member> = emptyList(),
    val selectedMemberForStatus: Member? = null,
    val statusPassingDate: String = "",
    
    // Structural
    @JvmField
    val moveSearchQuery: String = "",
    val moveSearchResults: List<Member> = emptyList(),
    val selectedMemberToMove: Member? = null,
    @JvmField
    val parentSearchQuery: String = "",
    val parentSearchResults: List<Member> = emptyList(),
    val selectedNewParents: List<Member> = emptyList(),
    
    // Delete Member
    @JvmField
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
    val success: String? = null,
    // What the admin screen shows of the plan's member cap; null until loaded.
    val planUsage: PlanUsage? = null,
    // The super-admin succession request in flight: its progress text, then its outcome
    // (SuccessionCoroutine).
    val isSuccessionLoading: Boolean = false,
    val successionStatus: String? = null,
    val successionError: String? = null,
    val successionMessage: String? = null,
) {
    // The admin header's counts under the names its compiled block (AdminContent kind 3) reads.
    val memberCount: Int get() = totalMembers
    val accountCount: Int get() = totalUsers
    // The admin panel's succession banner (SuccessionPanelContent): the request while it is pending, and
    // whether a request or withdrawal is under way.
    val pendingSuccession: SuccessionRequest? get() = successionRequest?.takeIf { it.status == "PENDING" }
    val isSuccessionUpdating: Boolean get() = isSuccessionLoading
    // The same under the name the succession section's request button (ScreenLambda kind 5) reads.
    val isRequestingSuccession: Boolean get() = isSuccessionLoading
    // The move section's new parents and the role section's user under the names the tools' inputs
    // (ReceiverDispatcher kinds 15, 16, 23) read.
    val selectedParents: List<Member> get() = selectedNewParents
    val selectedUser: AppUser? get() = selectedUserForRole

    companion object {
        /**
         * The copy compiled callers make: field i keeps its current value when bit i of mask (bit
         * i - 32 of mask2) is set, and takes the argument otherwise. planUsage and the succession
         * request's progress fields are always kept.
         */
        @JvmStatic
        fun copy(
            s: AdminUiState,
            familyInfo: Family?,
            totalMembers: Int,
            totalUsers: Int,
            pendingCount: Int,
            pendingUsers: List<AppUser>?,
            approvedUsers: List<AppUser>?,
            approvedUsersHasMore: Boolean,
            approvedUsersLoadingMore: Boolean,
            allUsers: List<AppUser>?,
            members: List<Member>?,
            allMembers: List<Member>?,
            roleSearchQuery: String?,
            roleSearchResults: List<AppUser>?,
            selectedUserForRole: AppUser?,
            statusSearchQuery: String?,
            statusSearchResults: List<Member>?,
            selectedMemberForStatus: Member?,
            statusPassingDate: String?,
            moveSearchQuery: String?,
            moveSearchResults: List<Member>?,
            selectedMemberToMove: Member?,
            parentSearchQuery: String?,
            parentSearchResults: List<Member>?,
            selectedNewParents: List<Member>?,
            deleteSearchQuery: String?,
            deleteSearchResults: List<Member>?,
            selectedMemberToDelete: Member?,
            successionRequest: SuccessionRequest?,
            isLoading: Boolean,
            isBusy: Boolean,
            busyMessage: String?,
            error: String?,
            success: String?,
            mask: Int,
            mask2: Int,
        ): AdminUiState {
            fun keep(i: Int) = if (i < 32) mask and (1 shl i) != 0 else mask2 and (1 shl (i - 32)) != 0
            return s.copy(
                familyInfo = if (keep(0)) s.familyInfo else familyInfo,
                totalMembers = if (keep(1)) s.totalMembers else totalMembers,
                totalUsers = if (keep(2)) s.totalUsers else totalUsers,
                pendingCount = if (keep(3)) s.pendingCount else pendingCount,
                pendingUsers = if (keep(4)) s.pendingUsers else pendingUsers!!,
                approvedUsers = if (keep(5)) s.approvedUsers else approvedUsers!!,
                approvedUsersHasMore = if (keep(6)) s.approvedUsersHasMore else approvedUsersHasMore,
                approvedUsersLoadingMore = if (keep(7)) s.approvedUsersLoadingMore else approvedUsersLoadingMore,
                allUsers = if (keep(8)) s.allUsers else allUsers!!,
                members = if (keep(9)) s.members else members!!,
                allMembers = if (keep(10)) s.allMembers else allMembers!!,
                roleSearchQuery = if (keep(11)) s.roleSearchQuery else roleSearchQuery!!,
                roleSearchResults = if (keep(12)) s.roleSearchResults else roleSearchResults!!,
                selectedUserForRole = if (keep(13)) s.selectedUserForRole else selectedUserForRole,
                statusSearchQuery = if (keep(14)) s.statusSearchQuery else statusSearchQuery!!,
                statusSearchResults = if (keep(15)) s.statusSearchResults else statusSearchResults!!,
                selectedMemberForStatus = if (keep(16)) s.selectedMemberForStatus else selectedMemberForStatus,
                statusPassingDate = if (keep(17)) s.statusPassingDate else statusPassingDate!!,
                moveSearchQuery = if (keep(18)) s.moveSearchQuery else moveSearchQuery!!,
                moveSearchResults = if (keep(19)) s.moveSearchResults else moveSearchResults!!,
                selectedMemberToMove = if (keep(20)) s.selectedMemberToMove else selectedMemberToMove,
                parentSearchQuery = if (keep(21)) s.parentSearchQuery else parentSearchQuery!!,
                parentSearchResults = if (keep(22)) s.parentSearchResults else parentSearchResults!!,
                selectedNewParents = if (keep(23)) s.selectedNewParents else selectedNewParents!!,
                deleteSearchQuery = if (keep(24)) s.deleteSearchQuery else deleteSearchQuery!!,
                deleteSearchResults = if (keep(25)) s.deleteSearchResults else deleteSearchResults!!,
                selectedMemberToDelete = if (keep(26)) s.selectedMemberToDelete else selectedMemberToDelete,
                successionRequest = if (keep(27)) s.successionRequest else successionRequest,
                isLoading = if (keep(28)) s.isLoading else isLoading,
                isBusy = if (keep(29)) s.isBusy else isBusy,
                busyMessage = if (keep(30)) s.busyMessage else busyMessage,
                error = if (keep(31)) s.error else error,
                success = if (keep(32)) s.success else success,
            )
        }
    }
}

/**
 * The copy the admin tools' inputs (ReceiverDispatcher kinds 8-23) make, under their section names:
 * member* the status section, relative* the member to move, parent* and selectedParents its new
 * parents, partner* the member to delete, user* the role section. Each field not named is kept.
 */
fun AdminUiState.copy(
    memberQuery: String = statusSearchQuery,
    memberSuggestions: List<Member> = statusSearchResults,
    selectedMember: Member? = selectedMemberForStatus,
    passingDate: String = statusPassingDate,
    relativeQuery: String = moveSearchQuery,
    relativeSuggestions: List<Member> = moveSearchResults,
    selectedRelative: Member? = selectedMemberToMove,
    parentQuery: String = parentSearchQuery,
    parentSuggestions: List<Member> = parentSearchResults,
    selectedParents: List<Member> = selectedNewParents,
    partnerQuery: String = deleteSearchQuery,
    partnerSuggestions: List<Member> = deleteSearchResults,
    selectedPartner: Member? = selectedMemberToDelete,
    userQuery: String = roleSearchQuery,
    userSuggestions: List<AppUser> = roleSearchResults,
    selectedUser: AppUser? = selectedUserForRole,
): AdminUiState = copy(
    statusSearchQuery = memberQuery,
    statusSearchResults = memberSuggestions,
    selectedMemberForStatus = selectedMember,
    statusPassingDate = passingDate,
    moveSearchQuery = relativeQuery,
    moveSearchResults = relativeSuggestions,
    selectedMemberToMove = selectedRelative,
    parentSearchQuery = parentQuery,
    parentSearchResults = parentSuggestions,
    selectedNewParents = selectedParents,
    deleteSearchQuery = partnerQuery,
    deleteSearchResults = partnerSuggestions,
    selectedMemberToDelete = selectedPartner,
    roleSearchQuery = userQuery,
    roleSearchResults = userSuggestions,
    selectedUserForRole = selectedUser,
)

/**
 * The copy SuspendTask kinds 3-5 (move, reject, role change) make, under their names: isActionRunning and
 * actionMessage the busy line, errorMessage and successMessage the outcome, moveMember* and memberToMove the
 * member to move, moveTarget* its new parents' search, user* and selectedUser the role section. Each field not
 * named is kept.
 */
fun AdminUiState.copy(
    isActionRunning: Boolean,
    actionMessage: String? = busyMessage,
    errorMessage: String? = error,
    successMessage: String? = success,
    moveMemberQuery: String = moveSearchQuery,
    memberToMove: Member? = selectedMemberToMove,
    moveTargetQuery: String = parentSearchQuery,
    moveMemberResults: List<Member> = moveSearchResults,
    moveTargetResults: List<Member> = parentSearchResults,
    userSearchQuery: String = roleSearchQuery,
    userSearchResults: List<AppUser> = roleSearchResults,
    selectedUser: AppUser? = selectedUserForRole,
): AdminUiState = copy(
    isBusy = isActionRunning,
    busyMessage = actionMessage,
    error = errorMessage,
    success = successMessage,
    moveSearchQuery = moveMemberQuery,
    selectedMemberToMove = memberToMove,
    parentSearchQuery = moveTargetQuery,
    moveSearchResults = moveMemberResults,
    parentSearchResults = moveTargetResults,
    roleSearchQuery = userSearchQuery,
    roleSearchResults = userSearchResults,
    selectedUserForRole = selectedUser,
)
