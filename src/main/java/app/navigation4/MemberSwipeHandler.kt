package app.navigation4

import androidx.compose.runtime.MutableState
import app.callbacks.ActionCallback
import app.family.FamilyViewModel
import com.valtetro.app.core.model.AppUser
import kotlin.jvm.internal.Ref

/**
     * Called when a horizontal drag ends: unless [selectedItemId] is set, a drag
     * further than 90 moves to the next or previous tab of [members].
     * The drag distance in [swipeState] is reset afterwards.
     */
    internal class MemberSwipeHandler(
        val members: List<TabItem>,
        val swipeState: Ref.FloatRef,
        val selectedItemId: MutableState<Boolean>,
        val selectedId: MutableState<String?>,
        val viewModel: FamilyViewModel,
        val user: AppUser,
        val onSelectionChanged: MutableState<Boolean>,
        val onNavigate: MutableState<Boolean>,
    ) : ActionCallback {
        override operator fun invoke() {
            if (!selectedItemId.value) {
                // indexOfFirst gives -1 when no route matches; a left swipe then opens the first
                // tab, a right swipe does nothing.
                var currentIndex = members.indexOfFirst { it.route == selectedId.value }
                var next: String? = null
                // A negative distance (drag left) moves to the next tab, a positive one to the
                // previous; exactly 90 in either direction does not switch.
                if (swipeState.element < -90f && currentIndex < members.lastIndex) {
                    next = members[currentIndex + 1].route
                } else if (swipeState.element > 90f && currentIndex > 0) {
                    next = members[currentIndex - 1].route
                }

                if (next != null) {
                    navigateTo(viewModel, user, selectedId, onSelectionChanged, selectedItemId, onNavigate, next)
                }
            }
            // The reset also runs when switching is blocked, so the next drag always starts from
            // zero.
            swipeState.element = 0f
        }
    }
