/*
 * Runs one of several zero-argument bodies chosen by kind, with the function-reference receiver as
 * the only input. The bodies load a request source, set up content capture for a view, test the
 * current thread against two Firebase thread-name prefixes or the main looper, read a scroll
 * value, and flush pending Compose focus invalidations. Kinds without a branch return Unit. Each
 * branch casts receiver to the type it expects, so kind and receiver must be paired when the
 * object is built.
 */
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
 * Forwards the function-reference metadata unchanged to FunctionReferenceImpl. Kind is the only
 * extra state and alone decides which body invoke runs, so a receiver of the wrong type fails with
 * a ClassCastException at the cast.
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
            // Library kinds only (material3's RequestSource, content capture, Firebase thread checks,
            // Compose focus invalidation); the app kinds stay in src/main/java/app/request/ChatActionDispatcher.kt.
            0 -> {
                return (receiver as RequestSource).load()
            }

            1 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // Marking needs API 30 and the session lookup needs API 29, so on API 29 only the
                // lookup runs, and below 29 the result is null.
                if (sdkInt >= 30) {
                    ViewContentCapture.markImportant(view)
                }
                if (sdkInt >= 29) {
                    val session = ContentCaptureSessions.of(view)
                    // A missing session falls through to the final null instead of producing a
                    // handle.
                    if (session == null) {
                    } else {
                        return ContentCaptureSessionHandle(session, view)
                    }
                }
                return null
            }

            2 -> {
                // The prefix test is case-sensitive, so a thread named Firebase Background Thread
                // #2 gives true and any other name gives false.
                return Thread.currentThread().name.startsWith(
                    "Firebase Background Thread #",
                    (false)
                )
            }

            3 -> {
                // Same test as kind 2, using the blocking-thread prefix.
                return Thread.currentThread().name.startsWith(
                    "Firebase Blocking Thread #",
                    (false)
                )
            }

            4 -> {
                // True on every thread except the one running the main looper.
                return !Looper.getMainLooper().isCurrentThread
            }

            11 -> {
                return ValueProvider.current((receiver as ScrollHolder).state)
            }

            12 -> {
                val manager = receiver as FocusInvalidationManager
                val focusTargetNodes = manager.focusTargetNodes
                val focusEventNodes = manager.focusEventNodes
                val focusOwner = manager.focusOwner
                val activeTarget = focusOwner.activeFocusTargetNode
                // With no focused target, every pending focus event node is told it is Inactive. A
                // target that exists but is detached skips both branches, so its pending event
                // nodes get no event before the sets are cleared.
                if (activeTarget == null) {
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                } else if (activeTarget.isAttached) {
                    // The target is re-validated only if it was itself queued for invalidation.
                    if (focusTargetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    // Captured once before the walk, so every event node near the target receives
                    // this same state.
                    val activeState = activeTarget.focusState
                    if (!activeTarget.node.isAttached) {
                        throwIllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Walk ancestors (focus target or focus event nodes); only the nearest
                    // focus target passes its own state, farther ones report ActiveParent.
                    var node: Modifier.Node? = activeTarget.node
                    // The walk starts at the target's own modifier node and layout node, so the
                    // target itself brings the count to 1.
                    var layoutNode: LayoutNode? = activeTarget.requireLayoutNode()
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // A layout node whose aggregate child kind set has none of the bits in
                        // 0x1400 is passed over without visiting its modifier nodes.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    // Nodes carrying bit 0x400 are counted as focus targets, and
                                    // the count rises before the same node's event check runs.
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventModifierNode && focusEventNodes.contains(node)) {
                                        // Event nodes seen while the count is 1 or less lie at or
                                        // below the nearest target and get its state; once a
                                        // second target has been passed they get ActiveParent.
                                        // Example: an event node on the active target sees count 1
                                        // and gets activeState, while one above a parent target
                                        // sees 2 and gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(FocusStateImpl.ActiveParent)
                                        }
                                        // Removing each handled node leaves only nodes off the
                                        // ancestor path for the Inactive pass after the walk.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        // The walk goes on from the tail of the parent layout node's chain and
                        // ends when no parent is left.
                        node = layoutNode?.nodes?.tail
                    }
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                }
                // Owner focus is cleared only after all events are sent, and only when nothing is
                // focused or the root reports Inactive.
                if (focusOwner.activeFocusTargetNode == null ||
                    focusOwner.rootFocusNode.focusState == FocusStateImpl.Inactive
                ) {
                    focusOwner.clearOwnerFocus()
                }
                // Both pending sets and the scheduled flag are reset last, so the next
                // invalidation starts from empty sets and can be scheduled again.
                focusTargetNodes.clear()
                focusEventNodes.clear()
                manager.isInvalidationScheduled = false
                return Unit
            }
            else -> return Unit
        }
    }
}
