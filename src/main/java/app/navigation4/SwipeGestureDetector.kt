/*
 * Attaches a drag detector to pointer input, with every drag callback sharing one float
 * accumulator. The delta callback adds to it during the drag, and MemberSwipeHandler reads the
 * total when the drag ends to move to a neighbouring tab.
 */
package app.navigation4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.cel.functions.ComposeLambda
import app.collections.builders.ListBuilderRoot
import app.family.FamilyViewModel
import app.gestures.DragGestureBlock
import app.gestures.GestureDetector
import app.navigation3.DefaultProvider
import app.ui.content.SwipeDeltaLambda
import com.valtetro.app.core.model.AppUser
import kotlin.jvm.internal.Ref

/**
     * Pointer input handler that sums up horizontal drags and lets
     * [MemberSwipeHandler] switch tabs when the drag ends.
     */
    internal class SwipeGestureDetector(
        private val showTabContent: MutableState<Boolean>,
        private val selectedItemId: MutableState<String?>,
        private val isExpanded: MutableState<Boolean>,
        private val onSwipe: MutableState<Boolean>,
        private val viewModel: FamilyViewModel,
        private val user: AppUser,
        private val actionScope: ListBuilderRoot<TabItem>,
    ) : PointerInputEventHandler {
        /**
         * A fresh accumulator is made each time the pointer input block starts, and
         * MemberSwipeHandler sets it back to 0 after every drag, so each drag is measured from
         * zero.
         */
        override suspend fun PointerInputScope.invoke() {
            val swipeState = Ref.FloatRef()
            // MemberSwipeHandler receives showTabContent as its Boolean guard, so tabs only switch
            // while showTabContent is false. For example, a drag summing to -120 moves to the next
            // tab, +120 to the previous one, and ±60 changes nothing.
            GestureDetector.detect(this, DragGestureBlock(SwipeDeltaLambda(swipeState, 9), ComposeLambda(14, swipeState, showTabContent), MemberSwipeHandler(actionScope, swipeState, showTabContent, selectedItemId, viewModel, user, isExpanded, onSwipe), DefaultProvider(21), null, 1))
        }
    }
