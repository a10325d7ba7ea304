package app.family

import app.family2.MemberRepository as FamilyRepository
import app.family.PlanUsage as UpgradeDialogState
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.family2.FamilyDataLoader
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.core.model.UserRole
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import app.ui.dispatch.ReceiverDispatcher
import app.request.ChatActionDispatcher

/**
 * Loads one family's members, users, plan usage and approved users into uiState. The searches
 * below only filter lists already loaded here.
 */
class FamilyMembersViewModel : ViewModel() {

    internal val memberRepository = FamilyRepository()
    internal val firestore = FirebaseFirestore.getInstance()

    // The repository under the name the succession and status coroutines use.
    internal val repository: FamilyRepository get() = memberRepository

    var selectedFamilyId: String? = null
        private set
    var currentFamily: DocumentSnapshot? = null
        internal set

    internal val _uiState = MutableStateFlow(AdminUiState())
    @JvmField val uiState: ue.w0<AdminUiState> = ue.w0(_uiState)

    // The upgrade dialog's plan usage, set when an approval meets the plan's member cap.
    private val _selectedMember = MutableStateFlow<UpgradeDialogState?>(null)
    val selectedMember: MutableStateFlow<UpgradeDialogState?> = _selectedMember
    // The same under the name the dialog's dismissal (ChatActionDispatcher kind 13) clears.
    val dialogState: MutableStateFlow<UpgradeDialogState?> get() = _selectedMember

    val _searchQuery = MutableStateFlow("")
    val _relationshipQueryA = MutableStateFlow("")
    val _relationshipQueryB = MutableStateFlow("")
    val _certificatePath = MutableStateFlow("")
    val _error = MutableStateFlow("")

    var currentUserId: String = ""
        private set

    // The state and the sections' query flows under the names the tools' inputs (ReceiverDispatcher
    // kinds 8-23) use: status (_error), move (_relationshipQueryA), new parents (_relationshipQueryB),
    // delete (_searchQuery) and role (_certificatePath).
    internal val state: MutableStateFlow<AdminUiState> get() = _uiState
    val memberQueryInput: MutableStateFlow<String> get() = _error
    val relativeQueryInput: MutableStateFlow<String> get() = _relationshipQueryA
    val parentQueryInput: MutableStateFlow<String> get() = _relationshipQueryB
    val partnerQueryInput: MutableStateFlow<String> get() = _searchQuery
    val userQueryInput: MutableStateFlow<String> get() = _certificatePath

    // The acting user and the current user under the names the tools' actions (ChatActionDispatcher) read.
    val actorUserId: String get() = currentUserId
    fun currentUser(): AppUser? = findCurrentUser()
    // The acting user under the name the status update (androidx.lifecycle.l0_2 kind 1) reads for its audit entry.
    fun familyId(): AppUser? = currentUser()

    // The compiled bound reference `this::name` of an action without arguments (ChatActionDispatcher).
    private fun action(name: String, kind: Int) =
        ChatActionDispatcher(0, this, FamilyMembersViewModel::class.java, name, "$name()V", 0, kind)

    // The compiled bound reference `this::name` (ReceiverDispatcher) that runs one of the tools' inputs.
    private fun input(name: String, signature: String, kind: Int) =
        ReceiverDispatcher(1, this, FamilyMembersViewModel::class.java, name, signature, 0, kind)

    // Each query flow drives one of the searches below.
    init {
        viewModelScope.launch { _searchQuery.collect { searchMembers(it) } }
        viewModelScope.launch { _relationshipQueryA.collect { searchLinkMembers(it) } }
        viewModelScope.launch { _relationshipQueryB.collect { searchUnlinked(it) } }
        viewModelScope.launch { _certificatePath.collect { searchUsers(it) } }
        viewModelScope.launch { _error.collect { filterMembers(it) } }
    }

    /**
     * Compares the family's plan limit with how many of its users are approved.
     */
    internal suspend fun fetchPlanUsage(familyId: String): UpgradeDialogState {
        val familyDoc = firestore.collection("families").document(familyId).get().await()
        // A missing tier counts as FREE, and case is ignored, so "family" reads as FAMILY with a
        // limit of 35.
        val plan = familyDoc.getString("planTier")?.uppercase() ?: "FREE"
        // A tier not listed in PLAN_LIMITS gets the FREE limit of 10.
        val allowed = PLAN_LIMITS[plan] ?: PLAN_LIMITS.getValue("FREE")

        // Counts every approved user in one read, not just the pages of 50 loaded by loadInsights.
        val approvedCount = firestore.collection("users")
            .whereEqualTo("familyId", familyId)
            .whereEqualTo("approvalStatus", "APPROVED").get().await().size()

        return UpgradeDialogState(plan, allowed, approvedCount)
    }

    private fun searchMembers(rawQuery: String) {
        val query = rawQuery.trim()
        // Queries shorter than two characters after trimming clear the results. Matching is a
        // case-insensitive substring, so " al " finds "Alice". At most 8 results are kept.
        if (query.length < 2) {
            _uiState.update { s -> s.copy(deleteSearchResults = emptyList()) }
            return
        }
        val lower = query.lowercase()
        _uiState.update { s ->
            s.copy(deleteSearchResults = s.members.filter { it.fullName.lowercase().contains(lower) }.take(8))
        }
    }

    private fun searchLinkMembers(rawQuery: String) {
        val query = rawQuery.trim()
        if (query.length < 2) {
            _uiState.update { s -> s.copy(moveSearchResults = emptyList()) }
            return
        }
        val lower = query.lowercase()
        _uiState.update { s ->
            s.copy(moveSearchResults = s.members.filter { it.fullName.lowercase().contains(lower) }.take(8))
        }
    }

    private fun searchUnlinked(rawQuery: String) {
        val query = rawQuery.trim()
        // These results are recomputed only when the query emits, so changing the selection later
        // keeps the old results.
        val selected = _uiState.value.selectedMemberToMove
        if (query.length < 2 || selected == null) {
            _uiState.update { s -> s.copy(parentSearchResults = emptyList()) }
            return
        }
        val lower = query.lowercase()
        // Leaves out the member being moved and any parent already chosen, so neither can be
        // picked twice.
        val existingIds = _uiState.value.selectedNewParents.map { it.memberId }.toSet()
        _uiState.update { s ->
            s.copy(parentSearchResults = s.members
                .filter { it.memberId != selected.memberId }
                .filter { !existingIds.contains(it.memberId) }
                .filter { it.fullName.lowercase().contains(lower) }
                .take(8))
        }
    }

    private fun searchUsers(rawQuery: String) {
        val query = rawQuery.trim()
        if (query.length < 2) {
            _uiState.update { s -> s.copy(roleSearchResults = emptyList()) }
            return
        }
        val lower = query.lowercase()
        _uiState.update { s ->
            s.copy(roleSearchResults = s.approvedUsers.filter { u ->
                u.fullName.lowercase().contains(lower) || u.email.lowercase().contains(lower)
            }.take(8))
        }
    }

    private fun filterMembers(rawQuery: String) {
        val query = rawQuery.trim()
        if (query.length < 2) {
            _uiState.update { s -> s.copy(statusSearchResults = emptyList()) }
            return
        }
        val lower = query.lowercase()
        _uiState.update { s ->
            s.copy(statusSearchResults = s.members.filter { it.fullName.lowercase().contains(lower) }.take(8))
        }
    }

    /**
     * Returns null while currentUserId is blank or the users have not loaded yet.
     */
    fun findCurrentUser(): AppUser? = _uiState.value.allUsers.find { it.userId == currentUserId }

    /** The admin tab's load (FamilyRemovalCoroutine), under the name it calls: [selectFamily] for the signed-in user. */
    fun loadMember(familyId: String, userId: String) = selectFamily(familyId, userId)

    fun selectFamily(familyId: String, currentActorUserId: String) {
        // A blank id keeps the previous actor.
        if (currentActorUserId.isNotBlank()) {
            currentUserId = currentActorUserId
        }
        // Selecting the same family again reloads nothing, but the actor id above is still
        // updated.
        if (familyId == selectedFamilyId) return
        selectedFamilyId = familyId
        // Only the members load clears isLoading. The loads run concurrently, and each failure
        // overwrites the shared error, so the last one wins.
        _uiState.update { s -> s.copy(familyInfo = null, isLoading = true) }
        familyLoads.forEach { it.cancel() }
        val membersLoad = viewModelScope.launch {
            try {
                val members = firestore.collection("members").whereEqualTo("familyId", familyId)
                    .get().await().toObjects(Member::class.java)
                _uiState.update { s -> s.copy(members = members, totalMembers = members.size, isLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { s -> s.copy(error = e.message, isLoading = false) }
            }
        }
        val familyLoad = viewModelScope.launch {
            try {
                val family = firestore.collection("families").document(familyId)
                    .get().await().toObject(Family::class.java)
                _uiState.update { s -> s.copy(familyInfo = family) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { s -> s.copy(error = e.message) }
            }
        }
        val usersLoad = viewModelScope.launch {
            try {
                val users = firestore.collection("users").whereEqualTo("familyId", familyId)
                    .get().await().toObjects(AppUser::class.java)
                _uiState.update { s -> s.copy(allUsers = users) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { s -> s.copy(error = e.message) }
            }
        }
        familyLoads = listOf(membersLoad, familyLoad, usersLoad)
        // Pending join requests and the succession request follow their documents (StateUpdateCollector
        // kinds 7 and 6); the previous family's listeners stop.
        familyListeners.forEach { it.cancel() }
        familyListeners = listOf(
            viewModelScope.launch { familyData(7, familyId).collect(StateUpdateCollector(this@FamilyMembersViewModel, 7)) },
            viewModelScope.launch { familyData(8, familyId).collect(StateUpdateCollector(this@FamilyMembersViewModel, 6)) },
        )
        // Drops the previous family's paging cursor.
        currentFamily = null
        loadInsights(true)
        viewModelScope.launch {
            try {
                val usage = fetchPlanUsage(familyId)
                _uiState.update { s -> s.copy(planUsage = usage) }
            } catch (e: Exception) {
                _uiState.update { s -> s.copy(error = e.message) }
            }
        }
    }

    private var familyListeners: List<Job> = emptyList()
    private var familyLoads: List<Job> = emptyList()
    private var insightsLoad: Job? = null

    // FamilyDataLoader's listener for one of the family's documents or queries.
    private fun familyData(caseIndex: Int, familyId: String): Flow<Any?> =
        app.flows.FlowBuilders.create(FamilyDataLoader(caseIndex, memberRepository, familyId))

    /**
     * Approves a pending user as a MEMBER, acting as currentUserId; an id not among the pending
     * users does nothing. A plan at its member cap opens the upgrade dialog instead.
     */
    fun approveUser(userId: String) {
        input("approveUser", "approveUser(Ljava/lang/String;)V", 19).invoke(userId)
    }

    /**
     * Replaces the family's invite code with a new one (RegenerateInviteCode); the old code stops
     * working. Nothing happens before the family has loaded.
     */
    fun regenerateInviteCode() {
        action("regenerateInviteCode", 19).invoke()
    }

    /**
     * Turns down a pending join request through the rejectPendingUser function, as currentUserId;
     * the user leaves the pending list once the server has rejected them.
     */
    fun rejectUser(userId: String) {
        input("rejectUser", "rejectUser(Ljava/lang/String;)V", 20).invoke(userId)
    }

    /**
     * Gives the user chosen in the role section a new role through the changeUserRole function,
     * which refuses callers who are not admins. Success clears the role section.
     */
    fun changeUserRole(role: UserRole) {
        input("changeUserRole", "changeUserRole(Lcom/valtetro/app/core/model/UserRole;)V", 23).invoke(role)
    }

    /**
     * Moves the member chosen in the structure section under the parents picked for it, as
     * currentUserId. Success clears the section.
     */
    fun confirmMoveMember() {
        action("confirmMoveMember", 15).invoke()
    }

    /** Asks to take over from the super admin (SuccessionCoroutine). */
    fun requestSuperAdminSuccession() {
        action("requestSuperAdminSuccession", 14).invoke()
    }

    /** Withdraws the pending super-admin succession request. */
    fun cancelSuperAdminSuccession() {
        action("cancelSuperAdminSuccession", 16).invoke()
    }

    /**
     * Deletes the member chosen in the delete section, as currentUserId: relatives and linked
     * users drop it in the same commit. Success clears the section.
     */
    fun deleteSelectedMember() {
        action("deleteSelectedMember", 18).invoke()
    }

    // The tool sections' inputs, as the admin tabs call them. Typing a query drops the section's
    // selection and hands the query to the flow that drives its search (see init).

    fun onRoleSearchChange(query: String) {
        input("onRoleSearchChange", "onRoleSearchChange(Ljava/lang/String;)V", 21).invoke(query)
    }

    fun selectUserForRole(user: AppUser) {
        input("selectUserForRole", "selectUserForRole(Lcom/valtetro/app/core/model/AppUser;)V", 22).invoke(user)
    }

    /** The next page of approved users, while more remain. */
    fun loadMoreApprovedUsers() = loadInsights(false)

    fun onStatusSearchChange(query: String) {
        input("onStatusSearchChange", "onStatusSearchChange(Ljava/lang/String;)V", 8).invoke(query)
    }

    fun selectMemberForStatus(member: Member) {
        input("selectMemberForStatus", "selectMemberForStatus(Lcom/valtetro/app/core/model/Member;)V", 9).invoke(member)
    }

    fun onStatusPassingDateChange(date: String) {
        input("onStatusPassingDateChange", "onStatusPassingDateChange(Ljava/lang/String;)V", 10).invoke(date)
    }

    /**
     * Sets the selected member's status (with the passing date for LATE), as currentUserId. Without
     * a selected member nothing happens. Success clears the status section.
     */
    fun updateMemberStatus(status: MemberStatus) {
        input("updateMemberStatus", "updateMemberStatus(Lcom/valtetro/app/core/model/MemberStatus;)V", 11).invoke(status)
    }

    /** Closes the upgrade dialog (the plan usage of an approval that met the cap goes). */
    fun dismissUpgradeDialog() {
        action("dismissUpgradeDialog", 13).invoke()
    }

    fun onMoveSearchChange(query: String) {
        input("onMoveSearchChange", "onMoveSearchChange(Ljava/lang/String;)V", 12).invoke(query)
    }

    /** Choosing the member to move resets the parent search and the parents picked before. */
    fun selectMemberToMove(member: Member) {
        input("selectMemberToMove", "selectMemberToMove(Lcom/valtetro/app/core/model/Member;)V", 13).invoke(member)
    }

    fun onParentSearchChange(query: String) {
        input("onParentSearchChange", "onParentSearchChange(Ljava/lang/String;)V", 14).invoke(query)
    }

    /** At most two new parents, each once. */
    fun addNewParent(member: Member) {
        input("addNewParent", "addNewParent(Lcom/valtetro/app/core/model/Member;)V", 15).invoke(member)
    }

    fun removeNewParent(memberId: String) {
        input("removeNewParent", "removeNewParent(Ljava/lang/String;)V", 16).invoke(memberId)
    }

    fun onDeleteSearchChange(query: String) {
        input("onDeleteSearchChange", "onDeleteSearchChange(Ljava/lang/String;)V", 17).invoke(query)
    }

    fun selectMemberToDelete(member: Member) {
        input("selectMemberToDelete", "selectMemberToDelete(Lcom/valtetro/app/core/model/Member;)V", 18).invoke(member)
    }

    private fun loadInsights(force: Boolean) {
        val familyId = selectedFamilyId ?: return
        val state = _uiState.value
        // A forced load replaces any page in flight and always runs. A non-forced one skips while
        // a page is in flight and runs only while more pages remain.
        if (force) insightsLoad?.cancel()
        else if (state.approvedUsersLoadingMore || !state.approvedUsersHasMore) return

        insightsLoad = viewModelScope.launch {
            _uiState.update { s -> s.copy(approvedUsersLoadingMore = true) }
            try {
                var query = firestore.collection("users")
                    .whereEqualTo("familyId", familyId).whereEqualTo("approvalStatus", "APPROVED")
                    .orderBy("fullName", Query.Direction.ASCENDING)
                    .limit(50)
                val cursor = currentFamily
                if (!force && cursor != null) query = query.startAfter(cursor)
                val page = query.get().await()
                // The last document of this page is where the next page starts. An empty page
                // clears it, and hasMore is then false.
                currentFamily = page.documents.lastOrNull()
                val newUsers = page.toObjects(AppUser::class.java)
                _uiState.update { s -> s.copy(
                    approvedUsers = if (force) newUsers else s.approvedUsers + newUsers,
                    approvedUsersHasMore = newUsers.size == 50,
                    approvedUsersLoadingMore = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { s -> s.copy(error = e.message, approvedUsersLoadingMore = false) }
            }
        }
    }

    companion object {
        // The compiled collectors (StateUpdateCollector) and continuations call these as statics.
        @JvmStatic
        fun searchUsers(viewModel: FamilyMembersViewModel, query: String) = viewModel.searchUsers(query)

        @JvmStatic
        fun filterMembers(viewModel: FamilyMembersViewModel, query: String) = viewModel.filterMembers(query)

        @JvmStatic
        fun searchFamilyTree(viewModel: FamilyMembersViewModel, query: String) = viewModel.searchLinkMembers(query)

        @JvmStatic
        fun searchUnlinkedMembers(viewModel: FamilyMembersViewModel, query: String) = viewModel.searchUnlinked(query)

        @JvmStatic
        fun searchMembers(viewModel: FamilyMembersViewModel, query: String) = viewModel.searchMembers(query)

        @JvmStatic
        suspend fun fetchPlanUsage(viewModel: FamilyMembersViewModel, familyId: String?): UpgradeDialogState =
            viewModel.fetchPlanUsage(familyId!!)

        /**
         * HERITAGE has no practical cap. Keys are uppercase to match the uppercased tier.
         */
        val PLAN_LIMITS = mapOf("FREE" to 10, "FAMILY" to 35, "HERITAGE" to Integer.MAX_VALUE)
    }
}
