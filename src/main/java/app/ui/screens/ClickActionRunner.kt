/*
 * Runs one click handler picked by the integer kind, with the handler's two inputs carried untyped
 * in target and payload and cast back inside the matching branch. A caller builds a runner with a
 * kind and its matching pair, then hands it on wherever a no-argument callback is expected.
 * Invoking it does one of three things: it writes a Compose state, forwards a value to a callback,
 * or updates a view model's state. A kind whose target or payload has the wrong type fails with a
 * ClassCastException only when clicked. A kind with no branch here does nothing, since the when
 * has no else.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.family.AppStateViewModel
import app.family.BranchNode
import app.family.BranchSummary
import app.family.EventType
import app.family.EventsViewModel
import app.family.PhotoViewModel
import app.family.RequestViewModel
import app.family.copy
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.MemorialTribute
import com.valtetro.app.data.model.ProjectCurrency
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds no state beyond its three constructor values, so the same runner can be invoked any number
 * of times.
 */
internal class ClickActionRunner(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : () -> Unit {
    /**
     * Each branch casts target and payload to the types its kind implies; the casts are unchecked
     * for generic types, so a wrong type argument surfaces later, at the call.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = payload as MutableState<Announcement?>
                val a = target as Announcement
                val format = announcementDateFormat
                state.value = a
            }
            // Passes the blood group's label string, not the enum, to the callback.
            2 -> (target as (String) -> Unit)((payload as BloodGroup).label)
            3 -> {
                val expandedBranches = payload as MutableState<Set<String>>
                val node = target as BranchNode
                // Toggles membership by memberId. For example, with {"a","b"} expanded, clicking
                // node "b" writes {"a"}, and clicking it again writes {"a","b"}. A new set is
                // assigned each time, so the state sees a changed value.
                if (node.member.memberId in expandedBranches.value) {
                    expandedBranches.value = expandedBranches.value - node.member.memberId
                } else {
                    expandedBranches.value = expandedBranches.value + node.member.memberId
                }
            }
            4 -> (target as (String) -> Unit)((payload as BranchNode).member.memberId)
            // A branch summary reports its root member's id, so selecting a branch selects that
            // member.
            5 -> (target as (String) -> Unit)((payload as BranchSummary).rootMember.memberId)
            6 -> (target as (BranchChat) -> Unit)(payload as BranchChat)
            8 -> {
                val viewModel = target as EventsViewModel
                val et = payload as EventType
                // update applies the copy atomically against the flow's current value.
                viewModel._createEventState.update { it.copy(eventType = et) }
            }
            9 -> (target as (DocumentType) -> Unit)(payload as DocumentType)
            10 -> {
                val state = payload as MutableState<FamilyEvent?>
                val e = target as FamilyEvent
                val format = eventDateFormat
                state.value = e
            }
            12 -> {
                val viewModel = target as PhotoViewModel
                val tributeId = (payload as MemorialTribute).tributeId
                // The removal runs in the view model's scope, so it is cancelled if that scope
                // ends.
                viewModel.viewModelScope.launch {
                    viewModel.removeTribute(tributeId)
                }
            }
            13 -> {
                val onSelect = target as (String, String) -> Unit
                val member = payload as Member
                // The callback receives both the id and the display name.
                onSelect(member.memberId, member.fullName)
            }
            14 -> (target as (StoryType) -> Unit)(payload as StoryType)
            15 -> {
                val viewModel = target as AppStateViewModel
                val cur = payload as ProjectCurrency
                viewModel._fundState.value = viewModel._fundState.value.copy(currency = cur)
            }
            16 -> {
                val viewModel = target as RequestViewModel
                val project = payload as FamilyProject
                // Clears the previous project's transactions and error before the new load, so no
                // stale list shows under the new selection.
                viewModel._uiState.value = viewModel._uiState.value.copy(selectedProject = project, transactions = emptyList(), error = null)
                // Cancels any earlier watcher first, so two collectors never interleave
                // transactions from different projects.
                viewModel.loadJob?.cancel()
                viewModel.loadJob = viewModel.viewModelScope.launch {
                    try {
                        // collect keeps running until the job is cancelled; each emission replaces
                        // the whole transaction list and clears isLoading.
                        viewModel.watchProjectTransactions(project.projectId).collect { transactions ->
                            viewModel._uiState.value = viewModel._uiState.value.copy(transactions = transactions, isLoading = false)
                        }
                    } catch (e: Exception) {
                        // Rethrowing lets the cancel above end this coroutine instead of showing
                        // the cancellation as an error.
                        if (e is CancellationException) throw e
                        viewModel._uiState.value = viewModel._uiState.value.copy(error = e.message, isLoading = false)
                    }
                }
            }
            // Kinds 1, 7, 11, 17, 18 and the last branch wait in ClickActionRunnerBranches.kt.
        }
    }
}
