package app.ui.screens

import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.ProjectContribution
import ge.c_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.family.AppStateViewModel
import app.family.CertificateViewModel
import app.family.DocumentViewModel
import app.family.MemberProfileViewModel
import app.family.PhotoViewModel
import app.family.RequestViewModel
import app.family.StoryPostViewModel

/**
 * StateUpdateRef's modes other than the memorial ones (6, 7: PhotoViewModel; 9-14: the story form), split
 * off when those joined the build: 23-26 the certificate (tools) (0-2 the document vault, 16-22 projects, 3, 4 the
 * heritage drafts, 5, 27, 28 and the former else, the member search's, 8, the memorial search's query, and 15, the
 * story form's photo, joined it).
 */
internal object StateUpdateRefBranches {
    fun invokeWaiting(ref: StateUpdateRef, p1: Any?): Any? {
        when (ref.mode) {
            23 -> {
                val query = p1 as String
                val viewModel = ref.boundReceiver as CertificateViewModel
                // Editing query A drops selection A, the certificate and any error. Results are
                // searched with the other side's selection (`selectedB`) and the current member
                // list.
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
                val viewModel = ref.boundReceiver as CertificateViewModel
                // Picking a member fills the query with the full name and empties the result list,
                // so the dropdown closes.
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
                val viewModel = ref.boundReceiver as CertificateViewModel
                // This mirrors mode 23 for side B and passes `selectedA` to the search.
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
                val viewModel = ref.boundReceiver as CertificateViewModel
                // This mirrors mode 24 for side B.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    queryB = selected.fullName,
                    selectedB = selected,
                    resultsB = emptyList(),
                    certificate = null,
                    errorMessage = null
                )
            }
        }
        return Unit
    }
}
