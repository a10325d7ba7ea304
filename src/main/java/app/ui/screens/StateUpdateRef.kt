/*
 * Acts as a bound function reference where mode picks the view model type that the receiver is
 * cast to and the state field that the single argument is written into. Most modes copy the
 * current state with one or more fields replaced and store it back, some through update and some
 * by assigning value directly. A few modes do more: they set spouse search flags, recompute
 * certificate searches against the other side's choice, launch a contribution in viewModelScope,
 * or remove an entry from recent searches.
 */
package app.ui.screens

import android.net.Uri
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.DocumentType
import ge.c_2
import kotlinx.coroutines.flow.update
import app.family.AppStateViewModel
import app.family.DocumentViewModel
import app.family.FamilyViewModel2
import app.family.MemberProfileViewModel
import app.family.MemberProfileViewModel2
import app.family.copy
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import app.family.MemberSearchViewModel
import app.family.PhotoViewModel
import app.family.RequestViewModel
import app.family.StoryPostViewModel
import app.family.CertificateViewModel
import com.valtetro.app.core.model.Member
import app.family.contributeToProject
import androidx.lifecycle.viewModelScope
import com.valtetro.app.data.model.ProjectContribution
import kotlinx.coroutines.launch

/**
 * Every argument except mode goes to the k_2 superclass, and invoke later reads receiver back from
 * it.
 */
class StateUpdateRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), c_2 {

    /**
     * Mode ranges map to receivers: 0–2 DocumentViewModel, 3–4 MemberProfileViewModel2, 5
     * MemberProfileViewModel, 6–7 PhotoViewModel, 8 FamilyViewModel2, 9–15 StoryPostViewModel,
     * 16–18 AppStateViewModel, 19–22 RequestViewModel, 23–26 CertificateViewModel, and 27, 28 and
     * every other value MemberSearchViewModel. A receiver or argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val text = p1 as String
                val viewModel = receiver as DocumentViewModel
                // Reads value, copies it and assigns it back in separate steps. The update calls
                // in modes 3 to 8 instead retry their lambda with compare-and-set if the state
                // changed in between.
                viewModel.uiState.value = viewModel.uiState.value.copy(pendingFileName = text)
            }
            1 -> {
                val text = p1 as String
                val viewModel = receiver as DocumentViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(title = text)
            }
            2 -> {
                val type = p1 as DocumentType
                val viewModel = receiver as DocumentViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(activeFilter = type)
            }
            3 -> {
                val transform = p1 as c_2
                val viewModel = receiver as MemberProfileViewModel2
                // transform receives the current familyDraft, which may be null. Its result is
                // cast to FamilyAncestry?, so returning null clears the draft. Because update may
                // retry, transform can run more than once.
                viewModel.state.update { currentState -> currentState.copy(familyDraft = transform.invoke(currentState.familyDraft) as FamilyAncestry?) }
            }
            4 -> {
                val transform = p1 as c_2
                val viewModel = receiver as MemberProfileViewModel2
                viewModel.state.update { currentState -> currentState.copy(profileDraft = transform.invoke(currentState.profileDraft) as HeritageProfile?) }
            }
            5 -> {
                val query = p1 as String
                val viewModel = receiver as MemberProfileViewModel
                // The length check uses the trimmed query, but the stored query stays untrimmed.
                // For example, " a " trims to length 1, so searching turns off and the results are
                // emptied, while "ab" turns searching on and keeps the earlier results.
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        spouseSearchQuery = query,
                        isSearchingSpouses = query.trim().length >= 2,
                        spouseSearchResults = if (query.trim().length >= 2) currentState.spouseSearchResults else emptyList() // Clear results if query is too short
                    )
                }
                viewModel.searchQuery.value = query
            }
            6 -> {
                val input = p1 as String
                val viewModel = receiver as PhotoViewModel
                viewModel.mutableState.update { currentState -> currentState.copy(tributeInput = input) }
            }
            7 -> {
                val caption = p1 as String
                val viewModel = receiver as PhotoViewModel
                viewModel.mutableState.update { currentState -> currentState.copy(uploadCaption = caption) }
            }
            8 -> {
                val query = p1 as String
                val viewModel = receiver as FamilyViewModel2
                viewModel.resultFlow.update { currentState -> currentState.copy(query = query) }
            }
            9 -> {
                val planType = p1 as StoryType?
                val viewModel = receiver as StoryPostViewModel
                // planType may be null. It is passed to selectedPlan.j first and then stored as
                // selectedFilter in limitsState.
                viewModel.selectedPlan.j(planType)
                viewModel.limitsState.value = viewModel.limitsState.value.copy(selectedFilter = planType)
            }
            10 -> {
                val type = p1 as StoryType
                val viewModel = receiver as StoryPostViewModel
                // Changing the type also drops any saveError left from an earlier save.
                viewModel.limitsState.value = viewModel.limitsState.value.copy(selectedType = type, saveError = null)
            }
            11 -> {
                val title = p1 as String
                val viewModel = receiver as StoryPostViewModel
                viewModel.limitsState.value = viewModel.limitsState.value.copy(newTitle = title)
            }
            12 -> {
                val desc = p1 as String
                val viewModel = receiver as StoryPostViewModel
                viewModel.limitsState.value = viewModel.limitsState.value.copy(newDescription = desc)
            }
            13 -> {
                val text = p1 as String
                val viewModel = receiver as StoryPostViewModel
                viewModel.limitsState.value = viewModel.limitsState.value.copy(storyText = text)
            }
            14 -> {
                val share = p1 as Boolean
                val viewModel = receiver as StoryPostViewModel
                viewModel.limitsState.value = viewModel.limitsState.value.copy(shareWithFamily = share)
            }
            15 -> {
                val uri = p1 as Uri?
                val viewModel = receiver as StoryPostViewModel
                // A null Uri is accepted and clears the photo. Any earlier error is cleared
                // either way.
                viewModel.limitsState.value = viewModel.limitsState.value.copy(photoUri = uri, saveError = null)
            }
            16 -> {
                val value = p1 as String
                val viewModel = receiver as AppStateViewModel
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(title = value)
            }
            17 -> {
                val value = p1 as String
                val viewModel = receiver as AppStateViewModel
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(description = value)
            }
            18 -> {
                val value = p1 as String
                val viewModel = receiver as AppStateViewModel
                // targetAmount is kept as the raw String, with no parsing here.
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(targetAmount = value)
            }
            19 -> {
                val name = p1 as String
                val viewModel = receiver as RequestViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(contributorName = name)
            }
            20 -> {
                val amount = p1 as String
                val viewModel = receiver as RequestViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(amount = amount)
            }
            21 -> {
                val note = p1 as String
                val viewModel = receiver as RequestViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(note = note)
            }
            22 -> {
                val contribution = p1 as ProjectContribution
                val viewModel = receiver as RequestViewModel
                // Nothing starts when there is no selected project or its projectId is null.
                // Otherwise invoke returns at once and contributeToProject runs in a coroutine on
                // viewModelScope.
                val current = viewModel.uiState.value.selectedProject
                val projectId = current?.projectId
                if (projectId != null) {
                    viewModel.viewModelScope.launch { viewModel.contributeToProject(projectId, contribution) }
                }
            }
            23 -> {
                val query = p1 as String
                val viewModel = receiver as CertificateViewModel
                // Every read of uiState.value inside copy happens before the assignment, so
                // searchMembers sees the old selectedB and members. Typing into side A also drops
                // selectedA, certificate and errorMessage.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    queryA = query,
                    selectedA = null,
                    resultsA = CertificateViewModel.searchMembers(viewModel.uiState.value.selectedB, query, viewModel.uiState.value.members),
                    certificate = null,
                    errorMessage = null
                )
            }
            24 -> {
                val selected = p1 as Member
                val viewModel = receiver as CertificateViewModel
                // Picking a member fills queryA with their fullName and empties resultsA. The
                // certificate and error are cleared here too.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    queryA = selected.fullName,
                    selectedA = selected,
                    resultsA = emptyList(),
                    certificate = null,
                    errorMessage = null
                )
            }
            25 -> {
                val query = p1 as String
                val viewModel = receiver as CertificateViewModel
                // Mirrors mode 23 for side B, passing selectedA to searchMembers.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    queryB = query,
                    selectedB = null,
                    resultsB = CertificateViewModel.searchMembers(viewModel.uiState.value.selectedA, query, viewModel.uiState.value.members),
                    certificate = null,
                    errorMessage = null
                )
            }
            26 -> {
                val selected = p1 as Member
                val viewModel = receiver as CertificateViewModel
                // Mirrors mode 24 for side B.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    queryB = selected.fullName,
                    selectedB = selected,
                    resultsB = emptyList(),
                    certificate = null,
                    errorMessage = null
                )
            }
            27 -> {
                // Modes 27 and 28 do the same thing: both pass the query to updateQuery.
                val query = p1 as String
                (receiver as MemberSearchViewModel).updateQuery(query)
            }
            28 -> {
                val query = p1 as String
                (receiver as MemberSearchViewModel).updateQuery(query)
            }
            else -> {
                val query = p1 as String
                val viewModel = receiver as MemberSearchViewModel
                // Any mode not matched above lands here. The query is removed from the
                // recentSearches collection. A toList snapshot of that collection is then
                // published in membersState, so the state holds a separate list rather than the
                // collection itself.
                viewModel.recentSearches.remove(query)
                viewModel.membersState.update { currentState ->
                    currentState.copy(recentSearches = viewModel.recentSearches.toList())
                }
            }
        }
        return Unit
    }
}
