package app.request

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.lifecycle.viewModelScope
import app.family.ConfirmMemberCoroutine
import app.family.CurrentUserCoroutine
import app.family.CurrentUserTask
import app.family.DocumentVaultUiState
import app.family.DocumentViewModel
import app.family.FamilyMembersTask
import app.family.FamilyMembersViewModel
import app.family.HeritageProfilesUiState
import app.family.HeritageRepository
import app.family.MemorialDetailUiState
import app.family.MemorialViewModel
import app.family.PhotoViewModel
import app.family.RegenerateInviteCode
import app.family.SuccessionCoroutine
import app.heritage.generateInviteCode
import com.valtetro.app.data.model.DocumentType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Each kind is a separate action bound to receiver. The receiver is cast to the type that kind
 * expects, so a mismatched pairing throws ClassCastException.
 */
class ChatActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (receiver as RequestSource).load()
            }

            1 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // Marking the view important needs API 30. Session lookup needs only API 29.
                if (sdkInt >= 30) {
                    ViewContentCapture.markImportant(view)
                }
                if (sdkInt >= 29) {
                    val session = ContentCaptureSessions.of(view)
                    if (session == null) {
                    } else {
                        return ContentCaptureSessionHandle(session, view)
                    }
                }
                // Returns null below API 29, or when the view has no content capture session.
                return null
            }

            2 -> {
                // The prefix test is case-sensitive, so only threads whose names start exactly
                // with this prefix match.
                return Thread.currentThread().name.startsWith(
                    "Firebase Background Thread #",
                    (false)
                )
            }

            3 -> {
                return Thread.currentThread().name.startsWith(
                    "Firebase Blocking Thread #",
                    (false)
                )
            }

            4 -> {
                // True on any thread other than the main one.
                return !Looper.getMainLooper().isCurrentThread
            }

            5 -> {
                (receiver as CurrentUserCoroutine).retry()
                return Unit
            }

            6 -> {
                (receiver as CurrentUserCoroutine).retry()
                return Unit
            }

            7 -> {
                (receiver as CurrentUserCoroutine).retry()
                return Unit
            }

            8 -> {
                (receiver as CurrentUserCoroutine).dismissError()
                return Unit
            }

            9 -> {
                (receiver as CurrentUserCoroutine).dismissError()
                return Unit
            }

            10 -> {
                (receiver as CurrentUserCoroutine).let { viewModel ->
                    viewModel.viewModelScope.launch(block = CurrentUserTask(viewModel, null, 1))
                }
                return Unit
            }

            11 -> {
                return ValueProvider.current((receiver as ScrollHolder).state)
            }

            12 -> {
                // Applies queued focus changes in one pass, then clears the queues so the next
                // invalidation can be scheduled again.
                val manager = receiver as FocusInvalidationManager
                val focusTargetNodes = manager.focusTargetNodes
                val focusEventNodes = manager.focusEventNodes
                val focusOwner = manager.focusOwner
                val activeTarget = focusOwner.activeFocusTargetNode
                if (activeTarget == null) {
                    // With nothing focused, every pending event node is told it is inactive.
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                } else if (activeTarget.isAttached) {
                    if (focusTargetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val activeState = activeTarget.focusState
                    if (!activeTarget.node.isAttached) {
                        throwIllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Walk ancestors (focus target or focus event nodes); only the nearest
                    // focus target passes its own state, farther ones report ActiveParent.
                    var node: Modifier.Node? = activeTarget.node
                    var layoutNode: LayoutNode? = activeTarget.requireLayoutNode()
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // Skip a layout node's chain when its aggregate shows no matching nodes
                        // below it.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventModifierNode && focusEventNodes.contains(node)) {
                                        // A count of 1 means the active target itself. Any focus
                                        // target farther up makes the event node report
                                        // ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(FocusStateImpl.ActiveParent)
                                        }
                                        // Removal keeps the final Inactive pass from reaching
                                        // nodes already notified on the ancestor chain.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        // Continue from the tail of the parent's node chain, so the walk covers
                        // every modifier node upward.
                        node = layoutNode?.nodes?.tail
                    }
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                }
                // Owner focus is dropped when no target is active or the root has become inactive.
                if (focusOwner.activeFocusTargetNode == null ||
                    focusOwner.rootFocusNode.focusState == FocusStateImpl.Inactive
                ) {
                    focusOwner.clearOwnerFocus()
                }
                focusTargetNodes.clear()
                focusEventNodes.clear()
                // Cleared last, after both node sets are emptied, so a new invalidation starts
                // from empty queues.
                manager.isInvalidationScheduled = false
                return Unit
            }

            13 -> {
                (receiver as FamilyMembersViewModel).dialogState.value = null
                return Unit
            }

            14 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    familyMembersViewModel.viewModelScope.launch(
                        block = FamilyMembersTask(familyMembersViewModel, null, 0)
                    )
                }
                return Unit
            }

            15 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    val uiState = familyMembersViewModel.uiState
                    val selectedMember = uiState.value.selectedMember
                    // Without a selected member there is nothing to act on, so no coroutine
                    // starts.
                    if (selectedMember == null) {

                    } else {
                        // The coroutine gets a snapshot of member ids taken now. Later state
                        // changes do not alter it.
                        val map = uiState.value
                            .members.map({ it.memberId })
                        val member = familyMembersViewModel.actorUserId
                        familyMembersViewModel.viewModelScope.launch(
                            block = SuccessionCoroutine(familyMembersViewModel, selectedMember, map, member, null, 3)
                        )
                    }
                }
                return Unit
            }

            16 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    familyMembersViewModel.viewModelScope.launch(
                        block = FamilyMembersTask(familyMembersViewModel, null, 1)
                    )
                }
                return Unit
            }

            17 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    familyMembersViewModel.viewModelScope.launch(
                        block = FamilyMembersTask(familyMembersViewModel, null, 0)
                    )
                }
                return Unit
            }

            18 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    val memberToConfirm = familyMembersViewModel.uiState.value.memberToConfirm
                    // Does nothing when no member is pending confirmation.
                    if (memberToConfirm == null) {

                    } else {
                        val member = familyMembersViewModel.actorUserId
                        familyMembersViewModel.viewModelScope.launch(
                            block = ConfirmMemberCoroutine(familyMembersViewModel, memberToConfirm, member, null, 2)
                        )
                    }
                }
                return Unit
            }

            19 -> {
                (receiver as FamilyMembersViewModel).let { familyMembersViewModel ->
                    val family = familyMembersViewModel.uiState.value.family
                    // Without a loaded family no new code is made.
                    if (family == null) {

                    } else {
                        val appUser = familyMembersViewModel.currentUser()
                        // The old code travels with the new code and expiry so the coroutine gets
                        // both.
                        val inviteCode = family.inviteCode
                        val generateInviteCode = generateInviteCode()
                        // generateInviteCode returns a pair: the new code first, its expiry
                        // second.
                        val newCode = generateInviteCode.first
                        val expiresAt = generateInviteCode.second
                        familyMembersViewModel.viewModelScope.launch(
                            block = RegenerateInviteCode(
                                familyMembersViewModel, family, newCode, expiresAt, inviteCode, appUser, null
                            )
                        )
                    }
                }
                return Unit
            }

            20 -> {
                (receiver as FamilyMembersViewModel).setDialogVisible(false)
                return Unit
            }

            21 -> {
                (receiver as MemorialViewModel).setDialogVisible(false)
                return Unit
            }

            22 -> {
                (receiver as DocumentViewModel).uiState.let { mutableStateFlow ->
                    mutableStateFlow.value = DocumentVaultUiState.copyWith(
                        mutableStateFlow.value,
                        null,
                        null,
                        false,
                        (false),
                        false,
                        null,
                        "",
                        null,
                        "",
                        "",
                        DocumentType.OTHER,
                        null,
                        null,
                        197759
                    )
                }
                return Unit
            }

            23 -> {
                (receiver as DocumentViewModel).uiState.let { mutableStateFlow ->
                    mutableStateFlow.value = DocumentVaultUiState.copyWith(
                        mutableStateFlow.value,
                        null,
                        null,
                        false,
                        (false),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        262095
                    )
                }
                return Unit
            }

            24 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (true),
                                (false),
                                value.profileDraft,
                                null,
                                (false),
                                (false),
                                null,
                                null,
                                1967
                            )
                        )
                    )
                }
                return Unit
            }

            25 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                (false),
                                value.profileDraft,
                                null,
                                (false),
                                (false),
                                null,
                                null,
                                6063
                            )
                        )
                    )
                }
                return Unit
            }

            26 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                (true),
                                null,
                                value.relationDraft,
                                (false),
                                (false),
                                null,
                                null,
                                1887
                            )
                        )
                    )
                }
                return Unit
            }

            27 -> {
                (receiver as HeritageRepository).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value as HeritageProfilesUiState,
                            HeritageProfilesUiState.copyWith(
                                value,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                (false),
                                null,
                                value.relationDraft,
                                (false),
                                (false),
                                null,
                                null,
                                5983
                            )
                        )
                    )
                }
                return Unit
            }

            28 -> {
                (receiver as PhotoViewModel).uiState.let { mutableStateFlow ->
                    do {
                        // Same compare-and-set retry as above, so a concurrent write is not lost.
                        val value = mutableStateFlow.value
                    } while (!mutableStateFlow.compareAndSet(
                            value,
                            MemorialDetailUiState.copyWith(
                                value,
                                null,
                                null,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                (false),
                                null,
                                null,
                                114687
                            )
                        )
                    )
                }
                return Unit
            }

            else -> {
                (receiver as PhotoViewModel).uiState.let { mutableStateFlow ->
                    do {
                        val value = mutableStateFlow.value
                        var memorialDetailUiState = value as MemorialDetailUiState
                        val isEmpty = memorialDetailUiState.photos.isEmpty()
                        // An empty photo list leaves the state as it is, but the compare-and-set
                        // still runs and retries if the value moved.
                        if (isEmpty) {

                        } else {
                            // Advance to the next photo, stopping at the last one.
                            val next = memorialDetailUiState.selectedIndex + 1
                            val lastIndex = memorialDetailUiState.photos.lastIndex
                            memorialDetailUiState = MemorialDetailUiState.copyWith(
                                memorialDetailUiState,
                                null,
                                null,
                                null,
                                null,
                                false,
                                (false),
                                (false),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                if (next > lastIndex) lastIndex else next,
                                (false),
                                null,
                                null,
                                122879
                            )
                        }
                    } while (!mutableStateFlow.compareAndSet(value, memorialDetailUiState))
                }
                return Unit
            }
        }
    }
}
