package app.family

import app.errors.ErrorMessages
import com.valtetro.app.core.model.JoinableParent
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The signup wizard's lookups by invite code (MemberSearchViewModel2), started by SearchQueryCollector.

/** The settled invite code goes to SearchQueryCollector kind 0 (checked once it has six characters). */
suspend fun MemberSearchViewModel2.runSearch() {
    SearchQueryCollector(this, 0).emit(queryState.value)
}

/** The settled parent query goes to SearchQueryCollector's other kind (searched once the code is valid). */
suspend fun MemberSearchViewModel2.runDraftHintSearch() {
    SearchQueryCollector(this, 1).emit(hintState.value)
}

@Suppress("UNCHECKED_CAST")
private val MemberSearchViewModel2.wizard get() = searchState as ue.w0<SignupWizardState>

/** Checks [code]: valid when it names a family whose code has not expired. */
class InviteCodeCheck(private val owner: MemberSearchViewModel2, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.wizard
        state.update { it.copy(inviteCode = code, inviteCodeChecking = true, inviteCodeError = null) }
        runCatching { owner.repository.getValidFamilyId(code) }
            .onSuccess { familyId ->
                state.update {
                    it.copy(
                        inviteCodeValid = familyId != null,
                        inviteCodeChecking = false,
                        resolvedFamilyId = familyId,
                        inviteCodeError = if (familyId == null) "This invite code is not valid or has expired." else null,
                    )
                }
            }
            .onFailure { error ->
                state.update { it.copy(inviteCodeValid = false, inviteCodeChecking = false, inviteCodeError = ErrorMessages.forThrowable(error)) }
            }
    }
}

// The names AppTaskContinuation case 16 (the parent search, launched by SearchQueryCollector as b1.h2_2 tag 16) calls.

/** The wizard's repository under the name case 16 calls it by. */
val MemberSearchViewModel2.authRepository: app.family2.AuthRepository get() = repository

/** The wizard's state under the name case 16 writes it by. */
val MemberSearchViewModel2.uiState: ue.w0<SignupWizardState> get() = wizard

/** The parents of the family named by [inviteCode] that match [query], as members; a failed lookup finds none. */
suspend fun app.family2.AuthRepository.searchMembers(inviteCode: String, query: String): List<Member> =
    runCatching { lookupJoinableParents(inviteCode, query) }.getOrDefault(emptyList())
        .map { Member(memberId = it.memberId, fullName = it.fullName, currentLocation = it.currentLocation) }

/** copy under case 16's names: suggestions are the parents found, isSearching the lookup's progress. */
fun SignupWizardState.copy(suggestions: List<Member> = parentSearchResults, isSearching: Boolean = isSearchingParents): SignupWizardState =
    copy(parentSearchResults = suggestions, isSearchingParents = isSearching)

/** A new invite code: it is checked once typing settles, and stays invalid until then. */
fun MemberSearchViewModel2.onInviteCodeChange(code: String) {
    wizard.update { it.copy(inviteCode = code, inviteCodeValid = false, inviteCodeError = null, resolvedFamilyId = null) }
    queryState.value = code
}

/** The parent search text as typed; the lookup itself goes by invite code through the auth view model. */
fun MemberSearchViewModel2.onParentSearchChange(query: String) {
    wizard.update { it.copy(parentSearchQuery = query) }
}

/** Picks [parent]: at most two parents, each once; the search is cleared. */
fun MemberSearchViewModel2.selectParent(parent: JoinableParent) {
    wizard.update { s ->
        if (s.selectedParents.size >= 2 || s.selectedParents.any { it.memberId == parent.memberId }) s
        else s.copy(
            selectedParents = s.selectedParents + Member(memberId = parent.memberId, fullName = parent.fullName, currentLocation = parent.currentLocation),
            parentSearchQuery = "",
            parentSearchResults = emptyList(),
        )
    }
}

fun MemberSearchViewModel2.removeParent(parent: JoinableParent) {
    wizard.update { s -> s.copy(selectedParents = s.selectedParents.filter { it.memberId != parent.memberId }) }
}

/** The parents found for the current query, as the parent list shows them. */
val SignupWizardState.resolvedParents: List<JoinableParent>
    get() = parentSearchResults.map { JoinableParent(it.memberId, it.fullName, it.currentLocation) }
