/*
 * Routes one UI callback argument to a view-model action, picking the branch by caseId and casting
 * both the argument and the inherited receiver to the types that branch expects. Most branches are
 * synchronous edits made through state.update. Each edit clears whatever selection, suggestions or
 * error the new input makes stale. The status change, the approve and reject actions, the role
 * change and the sign-in email are handed on to re.d0_2.y together with the view model's
 * viewModelScope. Every branch returns Unit, so the result only satisfies the (Any?) -> Any?
 * signature.
 */
package app.ui.dispatch

import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import app.family.ApproveMemberSuspend
import app.family.copy
import app.family.AuthViewModel
import app.family.DocumentViewModel
import app.family.EventsViewModel
import app.family.FamilyMembersViewModel
import app.family.ProfileViewModel
import app.family.SuspendTask2
import app.heritage.selectDocumentType
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.DocumentType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

/**
 * caseId is fixed at construction and alone selects the branch in invoke. The superclass receives
 * the constructor values with flags moved to second place, ahead of owner and receiver.
 */
class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * A null argument, or one whose type does not match the branch, makes the first cast throw
     * before any state changes.
     */
    override fun invoke(it: Any?): Any? {
        when (caseId) {
            // Typing in the member search replaces the query and drops the chosen member and its
            // passing date. The same text is then written to memberQueryInput, so both hold the
            // identical string after the call.
            8 -> {
                val h = it as String
                val vm = receiver as FamilyMembersViewModel
                vm.state.update { current ->
                    current.copy(memberQuery = h, selectedMember = null, passingDate = "")
                }
                vm.memberQueryInput.value = h
                return Unit
            }
            // Picking a member copies its full name into the query and empties the suggestions. A
            // member without a passing date yields "", the same value that kind 8 resets to.
            9 -> {
                val member = it as Member
                val vm = receiver as FamilyMembersViewModel
                vm.state.update { current ->
                    current.copy(
                        memberQuery = member.fullName,
                        memberSuggestions = emptyList(),
                        selectedMember = member,
                        passingDate = member.passingDate ?: "",
                    )
                }
                return Unit
            }
            10 -> {
                val d = it as String
                val vm = receiver as FamilyMembersViewModel
                vm.state.update { current -> current.copy(passingDate = d) }
                return Unit
            }
            // Nothing happens unless a member has already been picked. The actor id and passing
            // date are read when the call is made, and they travel with the member and the chosen
            // status.
            11 -> {
                val status = it as MemberStatus
                val vm = receiver as FamilyMembersViewModel
                val state = vm.state
                val selectedMember = state.value.selectedMember
                if (selectedMember != null) {
                    val actor = vm.currentUserId
                    val passingDate = state.value.passingDate
                    re.d0_2.y(
                        vm.viewModelScope, null,
                        androidx.lifecycle.l0_2(vm, selectedMember, status, actor, passingDate, null, 1), 3
                    )
                }
                return Unit
            }
            // Kind 24 (a query nothing reads) is out for good in
            // ReceiverDispatcherBranches.kt; kinds 0-5 and 7 are library code (src/main/library-copies).
            12 -> {
                val p = it as String
                val m = receiver as FamilyMembersViewModel
                m.state.update { current -> current.copy(relativeQuery = p, selectedRelative = null) }
                m.relativeQueryInput.value = p
                return Unit
            }
            // Choosing a new relative clears the parent query, its suggestions and any parents
            // already picked. Parents chosen for the previous relative therefore never carry over.
            13 -> {
                val member = it as Member
                val vm = receiver as FamilyMembersViewModel
                vm.state.update { current ->
                    current.copy(
                        relativeQuery = member.fullName,
                        relativeSuggestions = emptyList(),
                        selectedRelative = member,
                        parentQuery = "",
                        parentSuggestions = emptyList(),
                        selectedParents = emptyList(),
                    )
                }
                return Unit
            }
            14 -> {
                val p = it as String
                val m = receiver as FamilyMembersViewModel
                m.state.update { current -> current.copy(parentQuery = p) }
                m.parentQueryInput.value = p
                return Unit
            }
            // Example: with [A] selected, picking B gives [A, B]. Picking A again, or a third
            // member once two are held, leaves both the list and the parent query unchanged.
            15 -> {
                val p = it as Member
                val m = receiver as FamilyMembersViewModel
                val state = m.state
                val parents = state.value.selectedParents
                // At most two parents, each added only once
                if (parents.size < 2) {
                    if (parents.none { selection -> selection.memberId == p.memberId }) {
                        state.update { current ->
                            current.copy(
                                parentQuery = "",
                                parentSuggestions = emptyList(),
                                selectedParents = parents + p,
                            )
                        }
                    }
                }
                return Unit
            }
            // The argument is a member id. Every selected parent with that id is dropped, and an
            // id that matches none leaves the list as it was.
            16 -> {
                val p = it as String
                val m = receiver as FamilyMembersViewModel
                m.state.update { current ->
                    current.copy(
                        selectedParents = current.selectedParents.filter { selection -> selection.memberId != p }
                    )
                }
                return Unit
            }
            17 -> {
                val p = it as String
                val m = receiver as FamilyMembersViewModel
                m.state.update { current -> current.copy(partnerQuery = p, selectedPartner = null) }
                m.partnerQueryInput.value = p
                return Unit
            }
            18 -> {
                val f = it as Member
                val m = receiver as FamilyMembersViewModel
                m.state.update { current ->
                    current.copy(
                        partnerQuery = f.fullName,
                        partnerSuggestions = emptyList(),
                        selectedPartner = f,
                    )
                }
                return Unit
            }
            // Only an id found among pendingUsers goes on, and it is approved with the fixed role
            // UserRole.MEMBER. An unknown id does nothing.
            19 -> {
                val approve = it as String
                val m = receiver as FamilyMembersViewModel
                val user = m.state.value.pendingUsers.firstOrNull { pending -> pending.userId == approve }
                if (user != null) {
                    val approvedBy = m.currentUserId
                    re.d0_2.y(m.viewModelScope, null, ApproveMemberSuspend(m, user, approvedBy, UserRole.MEMBER, null), 3)
                }
                return Unit
            }
            // Unlike kind 19, no match is required. The id is passed on together with the lookup
            // result, which is null when no pending user has that id.
            20 -> {
                val p = it as String
                val m = receiver as FamilyMembersViewModel
                val approvedBy = m.currentUserId
                val user = m.state.value.pendingUsers.firstOrNull { pending -> pending.userId == p }
                re.d0_2.y(m.viewModelScope, null, b1.i2_2(m, p, approvedBy, user, null, 4), 3)
                return Unit
            }
            21 -> {
                val p = it as String
                val m = receiver as FamilyMembersViewModel
                m.state.update { current -> current.copy(userQuery = p, selectedUser = null) }
                m.userQueryInput.value = p
                return Unit
            }
            // Picking an account fills the user query with its full name, clears the suggestions
            // and stores the account as selectedUser, which kind 23 reads.
            22 -> {
                val f = it as AppUser
                val m = receiver as FamilyMembersViewModel
                m.state.update { current ->
                    current.copy(
                        userQuery = f.fullName,
                        userSuggestions = emptyList(),
                        selectedUser = f,
                    )
                }
                return Unit
            }
            // The role is applied only when an account is selected. Otherwise the call is ignored.
            23 -> {
                val role = it as UserRole
                val m = receiver as FamilyMembersViewModel
                val user = m.state.value.selectedUser
                if (user != null) {
                    val actor = m.currentUserId
                    re.d0_2.y(m.viewModelScope, null, b1.i2_2(m, user, role, actor, null, 5), 3)
                }
                return Unit
            }
            // The address is trimmed before use. A blank one sets a localized error and clears any
            // info message in a single state write, and only a non-blank trimmed address is passed
            // on.
            6 -> {
                val email = (it as String).trim()
                val vm = receiver as AuthViewModel
                if (email.isBlank()) {
                    val state = vm.state
                    val current = state.value
                    val message = AppContextHolder.application.getString(R.string.auth_error_enter_email_first)
                    state.value = current.copy(errorMessage = message, infoMessage = null)
                } else {
                    re.d0_2.y(vm.viewModelScope, null, b1.h2_2(vm, email, null, 5), 3)
                }
                return Unit
            }
            // Each event-form edit clears errorMessage. Editing the title also resets titleError,
            // so the flag lasts only until the next keystroke.
            25 -> {
                val v = it as String
                val vm = receiver as EventsViewModel
                vm.state.update { current -> current.copy(titleInput = v, errorMessage = null, titleError = false) }
                return Unit
            }
            26 -> {
                val p = it as String
                val vm = receiver as EventsViewModel
                vm.state.update { current -> current.copy(description = p, errorMessage = null) }
                return Unit
            }
            27 -> {
                val v = it as String
                val vm = receiver as EventsViewModel
                vm.state.update { current -> current.copy(date = v, errorMessage = null) }
                return Unit
            }
            // The argument is stored as timeText despite the local name.
            28 -> {
                val date = it as String
                val vm = receiver as EventsViewModel
                vm.state.update { current -> current.copy(timeText = date, errorMessage = null) }
                return Unit
            }
            else -> {
                val type = it as DocumentType
                (receiver as DocumentViewModel).selectDocumentType(type)
                return Unit
            }
        }
    }
}

// The status section's member and passing date under the names the status update (kind 11) reads.
private val app.family.AdminUiState.selectedMember: Member? get() = selectedMemberForStatus
private val app.family.AdminUiState.passingDate: String get() = statusPassingDate
