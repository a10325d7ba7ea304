/*
 * Wraps a kind number and two untyped values into a no-argument action. Its invoke casts target
 * and extra to the types that kind expects and then acts on them. The branches clear chat input
 * and launch a send, launch a tribute, check and launch a contribution, reset form state, store a
 * feedback category, forward a value to a callback, step a counter down, or drop a member from a
 * list. The launching branches read the view model's current state, return quietly on null or
 * blank input, change state synchronously and start their coroutine in viewModelScope. Every
 * branch yields Unit.
 */
package app.ui.screens

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.FeedbackCategory
import com.valtetro.app.data.model.ProjectContribution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.family.CreateEventUiState
import app.family.EventsViewModel
import app.family.MemberProfileViewModel2
import app.family.PhotoViewModel
import app.family.ProfileViewModel
import app.family.RequestViewModel
import b1.f
import b1.g

/**
 * Runs one of several actions picked by kind. target and extra are cast per kind, so a mismatched
 * pair throws ClassCastException on invoke. Any kind above 12 falls to the member-removal branch.
 * Kinds 9 and 10 (material3) are in src/main/library-copies; 1 and 12 wait in ViewModelActionDispatcherBranches.kt.
 */
class ViewModelActionDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : ge.a_2 {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val member = target as AppUser?
            val viewModel = extra as ProfileViewModel
            // Nothing happens, and the chat text stays, when the member is null, chatState has no
            // chat, or the trimmed text is blank.
            if (member != null) {
                val senderId = member.userId
                val senderName = member.fullName
                val chat = viewModel.chatState.value.chat
                if (chat != null) {
                    val body = viewModel.chatState.value.text.trim()
                    if (body.isNotBlank()) {
                        val profile = viewModel.chatState.value.senderProfiles[senderId]
                        // The profile name wins over the account name; only its first word is sent along
                        val senderDisplayName = profile?.fullName ?: senderName
                        // Worked example: "First Second" yields "First"; a blank display name
                        // trims to "", splits into one empty piece, is dropped by takeUnless and
                        // becomes "Member".
                        val firstName = senderDisplayName.trim().split(Regex("\\s+")).firstOrNull()
                            ?.takeUnless { it.isBlank() }
                            ?: "Member"
                        // The input is emptied synchronously before the launch, so it is already
                        // blank while the coroutine later works with body.
                        viewModel.chatState.value = viewModel.chatState.value.copy(text = "")
                        viewModel.viewModelScope.launch(
                            block = app.bridge.cast(androidx.lifecycle.l0_2(viewModel, chat, senderId, firstName, profile, body, null)),
                        )
                    }
                }
            }
            Unit
        }
        2 -> {
            val viewModel = target as EventsViewModel
            val onClose = extra as () -> Any?
            viewModel._createEventState.update { CreateEventUiState(0) }
            onClose()
            Unit
        }
        3 -> {
            val category = target as FeedbackCategory?
            (extra as androidx.compose.runtime.MutableState<FeedbackCategory?>).value = category
            Unit
        }
        4 -> {
            val viewModel = target as MemberProfileViewModel2
            val tags = extra as androidx.compose.runtime.MutableState<String>
            tags.value = ""
            viewModel.state.update { it.copy(success = null) }
            Unit
        }
        5 -> {
            val member = target as AppUser?
            val viewModel = extra as PhotoViewModel
            // The tribute needs a non-null author, a selected member and a non-blank trimmed
            // tributeInput; tributeInput itself is left unchanged here.
            if (member != null) {
                val authorId = member.userId
                val authorName = member.fullName
                val state = viewModel.mutableState.value
                val selectedMember = state.selectedMember
                if (selectedMember != null) {
                    val message = state.tributeInput.trim()
                    if (message.isNotBlank()) {
                        viewModel.viewModelScope.launch(
                            block = b1.i2_2(viewModel, selectedMember, authorId, authorName, message, null, 7),
                        )
                    }
                }
            }
            Unit
        }
        6 -> {
            // The callback's result is discarded; kind 7 does the same with a ProjectContribution.
            @Suppress("UNCHECKED_CAST")
            val callback = target as (StoryType) -> Any?
            callback.invoke(extra as StoryType)
            Unit
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = target as (ProjectContribution) -> Any?
            callback.invoke(extra as ProjectContribution)
            Unit
        }
        8 -> {
            val appUser = target as AppUser?
            val viewModel = extra as RequestViewModel
            if (appUser != null) {
                val currentState = viewModel.uiState.value
                val project = currentState.selectedProject
                if (project != null) {
                    val amount = v9.t1_2.h(currentState.amount)
                    // Worked example: a null parse, 0.0 or -5.0 sets the error message and leaves
                    // isSaving as it was; 25.0 starts the save.
                    if (amount != null && !(amount <= 0.0)) {
                        // isSaving is set and any old error cleared before the coroutine starts.
                        viewModel.uiState.value = currentState.copy(isSaving = true, error = null)
                        viewModel.viewModelScope.launch(
                            block = app.bridge.cast(androidx.lifecycle.l0_2(viewModel, project, appUser, currentState, amount, null, 6)),
                        )
                    } else {
                        viewModel.uiState.value = currentState.copy(error = "Enter a valid contribution amount.")
                    }
                }
            }
            Unit
        }
        11 -> {
            val onBackToDashboard = target as () -> Any?
            val navigator = extra as androidx.compose.runtime.MutableIntState
            // With navigator.f() at 2, g gets 1; only at 0 or below does onBackToDashboard run.
            if (navigator.f() > 0) {
                navigator.g(navigator.f() - 1)
            } else {
                onBackToDashboard()
            }
            Unit
        }
        else -> {
            // Every kind without its own branch lands here, so target must then hold a Member list
            // and extra a Member. filterNot drops all entries sharing that memberId and always
            // assigns a new list, even when nothing matched.
            val members = target as androidx.compose.runtime.MutableState<List<Member>>
            val member = extra as Member
            members.value = members.value.filterNot { it.memberId == member.memberId }
            Unit
        }
    }
}
