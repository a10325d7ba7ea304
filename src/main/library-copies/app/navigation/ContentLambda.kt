/*
 * One function object runs one of several unrelated callbacks, chosen by kind. Each branch reads
 * its captured values from arg1 to arg5 and its call argument from p1, and casts them to the types
 * it expects. A caller must therefore fill the slots in the order its kind expects, or a
 * ClassCastException is thrown. Results mostly flow back through shared Ref holders, MutableState
 * or the passed objects. Branch 0 returns a disposable, branch 6 returns whether an event was
 * polled, other listed kinds return Unit, and any unlisted kind returns null.
 */
package app.navigation

import activityresult.ActivityResultRegistry
import android.os.Bundle
import callbacks.StateCallback
import contract.ResultContract
import geometry.Rect
import gestures.DragDelta
import gestures.DragEventReceiver
import gestures.FloatChecks
import gestures.ScrollAxisLogic
import graphics.Brush
import graphics.Paints
import highlight.ScrollHighlight
import ime.ImeActionHandler
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.LazyListState
import app.navigation2.NavBackStackEntry
import navstate.BackStackController
import node.ContentDrawScope
import node.NodeLocals
import platform.PlatformLocals
import platform.ViewConfiguration
import runtime.ItemLambda
import app.cel.functions.MutableState
import scrollanchor.ScrollAnchor
import scrolling.ScrollToItemTask
import text.CursorDefaults
import text.TextFieldState
import textfield.ImeOptions
import textfield.OffsetMapping
import textfield.TextFieldValue
import textinput.CursorAnimationState
import textinput.TextInputNodeHolder
import textinput.TextInputSession
import velocityaxis.AxisVelocityTracker

// Library branches of ContentLambda, moved out of the build verbatim: kind 0 (activity-compose's
// result launcher registration), 1 (foundation's text cursor drawing), 2 (navigation-runtime's
// back stack hand-over to a navigator), 3 (foundation's text input session update), 6 (foundation's
// drag event polling) and 7 (foundation's expand-and-scroll task).
class ContentLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = arg1 as LauncherHolder
                val registry = arg2 as ActivityResultRegistry
                val key = arg3 as String
                val contract = arg4 as ResultContract
                val onResultState = arg5 as MutableState<*>
                // The launcher registered under key is stored in the shared holder. The
                // StateCallback wraps onResultState, and the returned LauncherDisposable is built
                // on the same holder.
                holder.launcher = registry.register(key, contract, StateCallback(onResultState, 2))
                return LauncherDisposable(holder, 0)
            }
            1 -> {
                val cursorState = arg1 as CursorAnimationState
                val offsetMapping = arg2 as OffsetMapping
                val value = arg3 as TextFieldValue
                val textFieldState = arg4 as TextFieldState
                val brush = arg5 as Brush
                val drawScope = p1 as ContentDrawScope
                // The content is drawn first, so the cursor line is painted over the text.
                drawScope.drawContent()
                val canvasScope = drawScope.canvasDrawScope
                val cursorAlpha = cursorState.cursorAlpha.floatValue
                // Draws the cursor as a vertical line at the selection start while it is visible
                if (cursorAlpha != 0f) {
                    // The selection packs its start in the high 32 bits, so shifting right by 32
                    // takes the start offset. offsetMapping then converts it to the offset in the
                    // displayed text.
                    val transformedOffset = offsetMapping.originalToTransformed((value.selection shr 32).toInt())
                    val layoutResult = textFieldState.layoutResult
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.value.getCursorRect(transformedOffset)
                    } else {
                        // Without a layout result, the cursor rectangle is empty at the origin, so
                        // the line has zero length.
                        Rect(0f, 0f, 0f, 0f)
                    }
                    // The thickness in pixels is floored and kept at least 1. For example, 2.6px
                    // gives 2 and 0.4px gives 1.
                    var strokeWidth = floor(drawScope.toPx(CursorDefaults.thickness))
                    if (strokeWidth < 1f) {
                        strokeWidth = 1f
                    }
                    val halfWidth = strokeWidth / 2
                    var cursorX = cursorRect.left + halfWidth
                    // The canvas width sits in the high 32 bits of size. The line's centre is
                    // clamped to halfWidth..width-halfWidth so the whole stroke stays inside. With
                    // width 100 and stroke 2, a left edge of 99.5 gives 100.5, which clamps to 99.
                    // The lower clamp is applied last, so it wins when the canvas is narrower than
                    // the stroke.
                    val maxX = Float.fromBits((canvasScope.drawContext.size shr 32).toInt()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth
                    }
                    // Odd widths sit on half pixels so the line stays sharp
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        floor(cursorX) + 0.5f
                    } else {
                        round(cursorX)
                    }
                    val top = cursorRect.top
                    // Each point packs the x float bits high and the y bits low. The mask stops
                    // sign extension of the low word from overwriting x, which gives a vertical
                    // line from top to bottom at lineX.
                    val start = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.bottom
                    val end = (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.drawParams.canvas
                    // The stroke paint is created once and cached on the canvas scope. Each
                    // property below is written only when it differs, so a paint reused by other
                    // draws is reset to the values this line needs.
                    var paint = canvasScope.strokePaint
                    if (paint == null) {
                        paint = Paints.create()
                        paint.setStyle(1)
                        canvasScope.strokePaint = paint
                    }
                    val frameworkPaint = paint.internalPaint
                    // The brush applies the cursor alpha for the canvas size to the paint.
                    brush.applyTo(cursorAlpha, canvasScope.drawContext.size, paint)
                    if (paint.pathEffect != null) {
                        paint.setPathEffect(null)
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3)
                    }
                    if (frameworkPaint.strokeWidth != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth)
                    }
                    if (frameworkPaint.strokeMiter != 4f) {
                        frameworkPaint.strokeMiter = 4f
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0)
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.setFilterQuality(1)
                    }
                    canvas.drawLine(start, end, paint)
                }
                return Unit
            }
            2 -> {
                val navigated = arg1 as Ref.BooleanRef
                val entries = arg2 as ArrayList<Any?>
                val lastNavigatedIndex = arg3 as Ref.IntRef
                val controller = arg4 as BackStackController
                val args = arg5 as Bundle
                val entry = p1 as NavBackStackEntry
                // navigated is set even when the entry is not in entries.
                navigated.element = true
                val index = entries.indexOf(entry)
                // Hands over the entries since the last one added, up to this entry
                val navigatorEntries: List<Any?>
                // Example: with lastNavigatedIndex 1 and the entry at index 3, indices 1 to 3 are
                // handed over and the next call starts at 4. A missing entry hands over an empty
                // list and leaves the index as it was. subList is a view, so entries must not be
                // structurally changed while that list is still in use.
                if (index != -1) {
                    val from = lastNavigatedIndex.element
                    val end = index + 1
                    navigatorEntries = entries.subList(from, end)
                    lastNavigatedIndex.element = end
                } else {
                    navigatorEntries = emptyList()
                }
                controller.addEntryToBackStack(entry.destination, args, entry, navigatorEntries)
                return Unit
            }
            3 -> {
                val value = arg1 as TextFieldValue
                val nodeHolder = arg2 as TextInputNodeHolder
                val imeOptions = arg3 as ImeOptions
                val imeActionHandler = arg4 as ImeActionHandler
                val onEditCommand = arg5 as Function1<*, *>
                val session = p1 as TextInputSession
                val node = nodeHolder.node
                // The session takes the current value, options and callbacks. The layout state,
                // selection manager and view configuration come from the holder's node, or are
                // cleared to null when there is none.
                session.textFieldValue = value
                session.imeOptions = imeOptions
                session.imeActionHandler = imeActionHandler
                session.onEditCommand = onEditCommand
                session.layoutState = node?.layoutState
                session.selectionManager = node?.selectionManager
                session.viewConfiguration = if (node != null) {
                    NodeLocals.currentValueOf(node, PlatformLocals.localViewConfiguration) as ViewConfiguration
                } else {
                    null
                }
                return Unit
            }
            6 -> {
                val receiver = arg1 as DragEventReceiver
                val lastDelta = arg2 as Ref.ObjectRef<Any?>
                val consumed = arg3 as Ref.FloatRef
                val axisLogic = arg4 as ScrollAxisLogic
                val moved = arg5 as Ref.BooleanRef
                val delta = p1 as Float
                // One event is polled without suspending, and null means the channel has none
                // ready.
                val event = DragEventReceiver.pollEvent(receiver.channel)
                if (event != null) {
                    val tracker = receiver.velocityTracker
                    val uptime = event.uptime
                    val offset = event.offset
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), uptime)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
                    // Deltas accumulate in lastDelta, which must already hold a DragDelta before
                    // the first call.
                    val merged = (lastDelta.element as DragDelta).merge(event)
                    lastDelta.element = merged
                    // consumed is the merged offset along the scroll axis, reversed when axisLogic
                    // requires it.
                    consumed.element = axisLogic.toFloat(axisLogic.reverseIfNeeded(merged.offset))
                    // moved is the negation of FloatChecks.isZero on consumed minus the incoming
                    // delta.
                    moved.element = !FloatChecks.isZero(consumed.element - delta)
                }
                // Each call handles at most one event, so repeated calls drain the channel until
                // this returns false.
                return event != null
            }
            7 -> {
                val scope = arg1 as CoroutineScope
                val expandedState = arg5 as MutableState<Boolean>
                val listState = arg2 as LazyListState
                val anchor = arg3 as ScrollAnchor
                val highlight = arg4 as ScrollHighlight
                val index = p1 as Int
                // The toggle is applied immediately, and the scroll to index runs in a coroutine
                // launched in scope.
                expandedState.value = !expandedState.value
                scope.launch(block = ScrollToItemTask(listState, index, anchor, highlight, null, 1) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
        }
        // Kinds without a branch, including 4 and 5, fall through to null.
        return null
    }
}
