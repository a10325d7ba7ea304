package app.gestures

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * detectHorizontalDragGestures's arguments as compiled code holds them: the drag, the cancel, the end,
 * the start, then the call's continuation and its default mask (bit 0: the start takes the default).
 */
class DragGestureBlock(
    val onHorizontalDrag: (PointerInputChange, Float) -> Unit,
    val onDragCancel: () -> Unit,
    val onDragEnd: () -> Unit,
    val onDragStart: (Offset) -> Unit,
    val continuation: Any?,
    val mask: Int,
)

/** Compose foundation's drag detection under the name compiled code calls. */
object GestureDetector {
    @JvmStatic
    suspend fun detect(scope: PointerInputScope, block: DragGestureBlock) =
        scope.detectHorizontalDragGestures(
            onDragStart = if (block.mask and 1 != 0) { _ -> } else block.onDragStart,
            onDragEnd = block.onDragEnd,
            onDragCancel = block.onDragCancel,
            onHorizontalDrag = block.onHorizontalDrag,
        )
}
