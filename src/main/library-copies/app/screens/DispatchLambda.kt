/*
 * Bundles many single-argument lambda bodies in one class. Each instance stores three captured
 * values and an integer tag, and invoke routes its one argument to the branch that the tag
 * selects. The branches register lifecycle observers and return disposal callbacks, draw
 * text-field highlights and text, handle key commands with undo and redo stacks, and keep
 * back-stack and saveable-registry entries. Others build the text context menu, run scroll steps
 * that cancel when not consumed, place popups, clip around an indicator and set tooltip semantics.
 * Captured values are cast back per tag, so every construction must pair the tag with matching
 * argument types.
 */
package app.screens

import alignment.AxisAlignment
import android.app.RemoteAction
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.o_2
import androidx.lifecycle.t0_2
import animation.ClickAction
import animation.RunningAnimation
import com.valtetro.app.R
import common.TaggedLink
import components.ShowTooltipAction
import composable.TrackedLambda
import drawing.DrawReceiver
import drawing.DrawingContext
import drawing.SolidFill
import editing.CommandProcessor
import foundation.Insets
import foundation.MenuLabelContent
import foundation.RemoveObserverAction
import geometry.PackedSize
import gestures.MouseSelectionObserver
import graphics.ColorValue
import graphics.ShadowSpec
import holders.OwnerRef
import input.FieldValue
import input.InputSession
import input.InsertTextCommand
import input.OffsetTranslator
import input.PasswordMask
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import layout.MeasuredChild
import layout.MeasuringScope
import layout.PlacementReceiver
import lazylist.ScrollReceiver
import lifecycleeffects.TargetEventObserver
import lists.ListFactory
import material.IndicatorSpacing
import material.MenuPositions
import material.TooltipController
import menu.ClassificationItem
import menu.MenuComponent
import menu.MenuItem
import menu.MenuKeys
import menu.MenuScope
import menu.MenuSeparator
import menu.MenuState
import menubuilder.MenuBuilder
import menuicons.IconContent
import menuui.MenuColumn
import menuui.MenuDividers
import navigation.BackStackItem
import navigator.NavigatorStateHolder
import node.DrawContextUtils
import node.NodeDrawScope
import observers.LifecycleCallback
import pointer.PointerChange
import runtime.DeferredAction
import runtime.ObservableValue
import saveable.RegistryEntry
import saveable.RegistryHolder
import scroll.FlingConfig
import scroll.ScrollMarker
import scroll.ScrollNode
import scroll.ScrollSession
import selection.ClipboardTask
import selection.FieldSelectionManager
import selection.SelectionAction
import selection.SelectionEditor
import selectionmode.AdjustmentMode
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyReceiver
import shapes.BoundsFactory
import sizing.SizeSupplier
import snapshots.ObservableList
import style.Decoration
import style.UnsetForeground
import text.EditCommandFactory
import text.PackedRange
import text.ParagraphGroup
import text.SpanAttributes
import text.StyleRange
import textfield.DeletionCommand
import textfield.FieldState
import textfield.KeyAction
import textfield.KeyEventProcessor
import textfield.MenuEntry
import tokens.MenuSizes
import unit.PixelDensity

// Library branches of DispatchLambda (kinds 0-8, 10-15, 25, 26: lifecycle effects, text field drawing,
// key commands and context menu, nav back stack, saveable registry, scrolling, menu and tooltip
// placement: copies of Compose foundation/material3/navigation internals), moved out of the build
// verbatim, with the constructors only they use.
class DispatchLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg1: Any?,
    @JvmField val tag: Int
) : (Any?) -> Any? {

    /**
     * Builds a tag 13 instance: the first float holder becomes arg0, the receiver arg2 and the
     * second float holder arg1, matching the casts in branch 13.
     */
    constructor(arg0: Ref.FloatRef, arg2: ScrollReceiver, arg1: Ref.FloatRef, marker: ScrollMarker) :
        this(arg0, arg2, arg1, 13)

    /**
     * Builds a tag 12 instance; the positional order stores job as arg2 and session as arg1,
     * matching branch 12's casts.
     */
    constructor(arg0: ScrollNode, spec: FlingConfig, arg2: Job, arg1: ScrollSession) : this(arg0, arg2, arg1, 12)

    /**
     * Every call goes through dispatch, so an unlisted tag throws NoWhenBranchMatchedException
     * instead of returning a value.
     */
    override operator fun invoke(p1: Any?): Any? = dispatch(p1)

    // The tag selects which of the lambda bodies sharing this class runs.
    private fun dispatch(p1: Any?): Any? = when (tag) {
        // Tag 0 adds a TargetEventObserver for the captured event and state to the owner's
        // lifecycle, and returns a RemoveObserverAction that carries that owner and observer
        // together.
        0 -> {
            val owner = arg0 as LifecycleOwner
            val event = arg2 as o_2
            val state = arg1 as ObservableValue
            val observer = TargetEventObserver(1, event, state)
            owner.lifecycle.addObserver(observer)
            RemoveObserverAction(3, owner, observer)
        }
        1 -> {
            val owner = arg0 as LifecycleOwner
            val source = arg2 as LifecycleEffectSource
            val onEvent = arg1 as (Any?) -> Any?
            val observerRef = Ref.ObjectRef<Any?>()
            // observerRef starts empty, and the same Ref goes to both the handler and the
            // DisposeCallback, so a value either of them stores is seen by the other.
            val observer = LifecycleEventHandler(source, observerRef, onEvent)
            owner.lifecycle.addObserver(observer)
            DisposeCallback(owner, observer, observerRef, 0)
        }
        2 -> {
            val fieldState = arg0 as FieldState
            val value = arg2 as FieldValue
            val offsetTranslator = arg1 as OffsetTranslator
            val drawReceiver = p1 as DrawReceiver
            // Nothing at all is drawn while the field has no layout result; the branch still
            // returns Unit.
            val layoutHolder = fieldState.layoutResult()
            if (layoutHolder != null) {
                val canvas = drawReceiver.drawContext().canvas()
                // The three highlight sources are tried in order and at most one is painted: a
                // non-collapsed selection highlight, else a non-collapsed composition highlight,
                // else the field value's own selection.
                val selectionRange = (fieldState.selectionHighlight.value as PackedRange).packedValue
                val compositionRange = (fieldState.compositionHighlight.value as PackedRange).packedValue
                val layout = layoutHolder.value
                val input = layout.input
                val paragraphs = layout.paragraphs
                val paint = fieldState.highlightPaint
                val highlightColor = fieldState.highlightColor
                if (!PackedRange.isCollapsed(selectionRange)) {
                    paint.setColor(highlightColor)
                    // Offsets are mapped through the translator into transformed-text positions
                    // before the layout is asked for a path, and an empty mapped range draws
                    // nothing. Example: a selection 2..5 that maps to 4..4 paints no highlight.
                    val start = offsetTranslator.toTransformed(PackedRange.min(selectionRange))
                    val end = offsetTranslator.toTransformed(PackedRange.max(selectionRange))
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                } else if (!PackedRange.isCollapsed(compositionRange)) {
                    val textColor = input.style.color()
                    val boxedColor = ColorValue(textColor)
                    // 16L marks an unspecified color
                    val specifiedColor = if (textColor != 16L) boxedColor else null
                    // The composition highlight uses the text colour, or ColorValue.DEFAULT when
                    // none is specified, at a fifth of its alpha: an opaque colour gives alpha
                    // 0.2.
                    val baseColor = specifiedColor?.value ?: ColorValue.DEFAULT
                    paint.setColor(ColorValue.withAlpha(ColorValue.alphaOf(baseColor) * 0.2f, baseColor))
                    val start = offsetTranslator.toTransformed(PackedRange.min(compositionRange))
                    val end = offsetTranslator.toTransformed(PackedRange.max(compositionRange))
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                } else if (!PackedRange.isCollapsed(value.selection)) {
                    paint.setColor(highlightColor)
                    val range = value.selection
                    val start = offsetTranslator.toTransformed(PackedRange.min(range))
                    val end = offsetTranslator.toTransformed(PackedRange.max(range))
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                }
                val size = layout.size
                // size packs the width in its high 32 bits and the height in its low 32. Clipping
                // applies when the layout is narrower or shorter than the paragraphs or they
                // exceeded max lines, unless input.overflow is 3. Example: a layout width of 100
                // against a paragraph width of 120 clips.
                val clipped = ((size shr 32).toInt() < paragraphs.width || paragraphs.exceededMaxLines ||
                    (size and 0xffffffffL).toInt() < paragraphs.height) && input.overflow != 3
                if (clipped) {
                    // The clip rectangle starts at offset 0 and takes its size from the float bits
                    // of the same width and height, packed in the same order.
                    val bounds = BoundsFactory.fromOffsetAndSize(
                        0L,
                        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                    )
                    // save runs only when clipping, and the finally block restores only in that
                    // case, so save and restore stay balanced even if painting throws.
                    canvas.save()
                    canvas.clipRect(bounds)
                }
                // A missing decoration, shadow or paint style falls back to NONE or SolidFill
                // before painting.
                val spanAttributes = input.style.spanAttributes
                val decoration = spanAttributes.textDecoration ?: Decoration.NONE
                val foreground = spanAttributes.foreground
                val shadow = spanAttributes.shadow ?: ShadowSpec.NONE
                val paintStyle = spanAttributes.paintStyle ?: SolidFill.INSTANCE
                try {
                    val brush = foreground.brush()
                    // A brush takes precedence over a colour. An unset foreground paints with
                    // alpha 1 in the brush case and with ColorValue.DEFAULT in the colour case.
                    if (brush != null) {
                        ParagraphGroup.paintWithBrush(
                            paragraphs,
                            canvas,
                            brush,
                            if (foreground !== UnsetForeground.INSTANCE) foreground.alpha() else 1.0f,
                            shadow,
                            decoration,
                            paintStyle
                        )
                    } else {
                        val color = if (foreground !== UnsetForeground.INSTANCE) foreground.color() else ColorValue.DEFAULT
                        ParagraphGroup.paintWithColor(paragraphs, canvas, color, shadow, decoration, paintStyle)
                    }
                } finally {
                    if (clipped) {
                        canvas.restore()
                    }
                }
            }
            Unit
        }
        3 -> {
            // Tag 3 maps style ranges one at a time and carries state between calls in wasEqual: a
            // range can be replaced only when the previous call saw a range equal to previous.
            val wasEqual = arg0 as Ref.BooleanRef
            val previous = arg2 as StyleRange
            val style = arg1 as SpanAttributes?
            val range = p1 as StyleRange
            val result = if (wasEqual.element) {
                val item = range.item
                val end = range.end
                val start = range.start
                // Replacement also needs a SpanAttributes item with exactly the bounds of
                // previous. The new item is style, or a SpanAttributes built from default
                // arguments when style is null. Example: previous 0..4, wasEqual true and an
                // incoming range 0..4 give a range 0..4 carrying style.
                if (item is SpanAttributes && start == previous.start && end == previous.end) {
                    StyleRange(
                        style ?: SpanAttributes(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535
                        ),
                        start,
                        end
                    )
                } else {
                    range
                }
            } else {
                range
            }
            // Updated only after the result is chosen, so each equality test affects the next
            // range and not the current one.
            wasEqual.element = previous == range
            result
        }
        4 -> {
            val processor = arg0 as CommandProcessor
            val onValueChange = arg2 as (Any?) -> Any?
            val sessionRef = arg1 as Ref.ObjectRef<*>
            val commands = p1 as List<*>
            val session = sessionRef.element as InputSession?
            val newValue = processor.apply(commands)
            session?.updateState(null, newValue)
            onValueChange.invoke(newValue)
            Unit
        }
        5 -> {
            val command = arg0 as KeyAction
            val handler = arg2 as KeyEventProcessor
            val consumed = arg1 as Ref.BooleanRef
            val editor = p1 as SelectionEditor
            // Applies the key command, looked up by ordinal, to the prepared selection.
            when (command.ordinal) {
                // Ordinals 0 and 1 move a collapsed cursor by one step. A selection instead
                // collapses to its left or right edge, which is min or max in LTR and swapped in
                // RTL. Example: an LTR selection 3..7 collapses to 3 for ordinal 0 and to 7 for
                // ordinal 1.
                0 -> {
                    // Horizontal moves clear cachedX, while ordinals 10 and 11 leave it as it is.
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        if (PackedRange.isCollapsed(editor.selection)) {
                            editor.moveCursorLeft()
                        } else if (editor.isLtr()) {
                            val start = PackedRange.min(editor.selection)
                            editor.setSelection(start, start)
                        } else {
                            val end = PackedRange.max(editor.selection)
                            editor.setSelection(end, end)
                        }
                    }
                }
                1 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        if (PackedRange.isCollapsed(editor.selection)) {
                            editor.moveCursorRight()
                        } else if (editor.isLtr()) {
                            val end = PackedRange.max(editor.selection)
                            editor.setSelection(end, end)
                        } else {
                            val start = PackedRange.min(editor.selection)
                            editor.setSelection(start, start)
                        }
                    }
                }
                // Word moves pick previousWordOffset or nextWordOffset by text direction, so
                // ordinal 2 goes to the previous word in LTR and to the next word in RTL. A null
                // offset leaves the selection unchanged.
                2 -> {
                    val cachedX = editor.cachedX
                    cachedX.value = null
                    val text = editor.text.text
                    if (text.length > 0) {
                        if (editor.isLtr()) {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.previousWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.nextWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                }
                3 -> {
                    val cachedX = editor.cachedX
                    cachedX.value = null
                    val text = editor.text.text
                    if (text.length > 0) {
                        if (editor.isLtr()) {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.nextWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.previousWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                }
                4 -> editor.moveToPreviousParagraph()
                5 -> editor.moveToNextParagraph()
                6 -> editor.moveToLineStart()
                7 -> editor.moveToLineEnd()
                // Ordinals 8 and 9 choose line start or line end by direction, while 6 and 7 call
                // them directly.
                8 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        if (editor.isLtr()) {
                            editor.moveToLineStart()
                        } else {
                            editor.moveToLineEnd()
                        }
                    }
                }
                9 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        if (editor.isLtr()) {
                            editor.moveToLineEnd()
                        } else {
                            editor.moveToLineStart()
                        }
                    }
                }
                // Vertical and page moves need a layout result or layout proxy, and without one
                // the key changes nothing; -1 moves up and 1 moves down.
                10 -> {
                    if (editor.text.text.length > 0) {
                        val layout = editor.layoutResult
                        if (layout != null) {
                            val offset = editor.verticalOffset(layout, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                }
                11 -> {
                    if (editor.text.text.length > 0) {
                        val layout = editor.layoutResult
                        if (layout != null) {
                            val offset = editor.verticalOffset(layout, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                }
                // Both ordinals are accepted and do nothing.
                12, 48 -> {
                }
                13 -> {
                    if (editor.text.text.length > 0) {
                        val proxy = editor.layoutProxy
                        if (proxy != null) {
                            val offset = editor.pageOffset(proxy, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                }
                14 -> {
                    if (editor.text.text.length > 0) {
                        val proxy = editor.layoutProxy
                        if (proxy != null) {
                            val offset = editor.pageOffset(proxy, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                }
                // Ordinals 15 and 16 collapse the selection to offset 0 or to the text length;
                // empty text is left unchanged.
                15 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        editor.setSelection(0, 0)
                    }
                }
                16 -> {
                    editor.cachedX.value = null
                    val text = editor.text
                    if (text.text.length > 0) {
                        val length = text.text.length
                        editor.setSelection(length, length)
                    }
                }
                // Clipboard keys go to the handler's selection manager rather than to the editor.
                17 -> handler.selectionManager.copy(false)
                18 -> handler.selectionManager.paste()
                19 -> handler.selectionManager.cut()
                // deleteIfSelectedOr returns a list of edit commands, applied through the handler
                // only when non-null; ordinals 20 to 25 each pass a different fallback command.
                20 -> {
                    val list = editor.deleteIfSelectedOr(EditCommandFactory(29))
                    if (list != null) {
                        handler.apply(list)
                    }
                }
                21 -> {
                    val list = editor.deleteIfSelectedOr(DeletionCommand(0))
                    if (list != null) {
                        handler.apply(list)
                    }
                }
                22 -> {
                    val list = editor.deleteIfSelectedOr(DeletionCommand(1))
                    if (list != null) {
                        handler.apply(list)
                    }
                }
                23 -> {
                    val list = editor.deleteIfSelectedOr(DeletionCommand(2))
                    if (list != null) {
                        handler.apply(list)
                    }
                }
                24 -> {
                    val list = editor.deleteIfSelectedOr(DeletionCommand(3))
                    if (list != null) {
                        handler.apply(list)
                    }
                }
                25 -> {
                    val list = editor.deleteIfSelectedOr(DeletionCommand(4))
                    if (list != null) {
                        handler.apply(list)
                    }
                }
                // Select all spans 0 to the text length; empty text is left alone.
                26 -> {
                    editor.cachedX.value = null
                    val text = editor.text
                    if (text.text.length > 0) {
                        editor.setSelection(0, text.text.length)
                    }
                }
                // Ordinals 27 to 42 repeat the moves above and then call selectMovement, even when
                // the move itself changed nothing.
                27 -> {
                    editor.moveCursorLeft()
                    editor.selectMovement()
                }
                28 -> {
                    editor.moveCursorRight()
                    editor.selectMovement()
                }
                29 -> {
                    if (editor.text.text.length > 0) {
                        val layout = editor.layoutResult
                        if (layout != null) {
                            val offset = editor.verticalOffset(layout, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    editor.selectMovement()
                }
                30 -> {
                    if (editor.text.text.length > 0) {
                        val layout = editor.layoutResult
                        if (layout != null) {
                            val offset = editor.verticalOffset(layout, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    editor.selectMovement()
                }
                31 -> {
                    if (editor.text.text.length > 0) {
                        val proxy = editor.layoutProxy
                        if (proxy != null) {
                            val offset = editor.pageOffset(proxy, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    editor.selectMovement()
                }
                32 -> {
                    if (editor.text.text.length > 0) {
                        val proxy = editor.layoutProxy
                        if (proxy != null) {
                            val offset = editor.pageOffset(proxy, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    editor.selectMovement()
                }
                33 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        editor.setSelection(0, 0)
                    }
                    editor.selectMovement()
                }
                34 -> {
                    editor.cachedX.value = null
                    val text = editor.text
                    if (text.text.length > 0) {
                        val length = text.text.length
                        editor.setSelection(length, length)
                    }
                    editor.selectMovement()
                }
                35 -> {
                    val cachedX = editor.cachedX
                    cachedX.value = null
                    val text = editor.text.text
                    if (text.length > 0) {
                        if (editor.isLtr()) {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.nextWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.previousWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                    editor.selectMovement()
                }
                36 -> {
                    val cachedX = editor.cachedX
                    cachedX.value = null
                    val text = editor.text.text
                    if (text.length > 0) {
                        if (editor.isLtr()) {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.previousWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        } else {
                            cachedX.value = null
                            if (text.length > 0) {
                                val offset: Number? = editor.nextWordOffset()
                                if (offset != null) {
                                    val intValue = offset.toInt()
                                    editor.setSelection(intValue, intValue)
                                }
                            }
                        }
                    }
                    editor.selectMovement()
                }
                37 -> {
                    editor.moveToPreviousParagraph()
                    editor.selectMovement()
                }
                38 -> {
                    editor.moveToNextParagraph()
                    editor.selectMovement()
                }
                39 -> {
                    editor.moveToLineStart()
                    editor.selectMovement()
                }
                40 -> {
                    editor.moveToLineEnd()
                    editor.selectMovement()
                }
                41 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        if (editor.isLtr()) {
                            editor.moveToLineStart()
                        } else {
                            editor.moveToLineEnd()
                        }
                    }
                    editor.selectMovement()
                }
                42 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        if (editor.isLtr()) {
                            editor.moveToLineEnd()
                        } else {
                            editor.moveToLineStart()
                        }
                    }
                    editor.selectMovement()
                }
                43 -> {
                    editor.cachedX.value = null
                    if (editor.text.text.length > 0) {
                        // Collapses the selection at the value held in its low 32 bits.
                        val end = (0xffffffffL and editor.selection).toInt()
                        editor.setSelection(end, end)
                    }
                }
                44 -> {
                    // Enter inserts a newline in a multi-line field. In a single-line field it
                    // runs the IME action instead, and the result of perform tells the caller
                    // whether the key was consumed.
                    if (!handler.singleLine) {
                        handler.apply(ListFactory.single(InsertTextCommand("\n", 1)))
                    } else {
                        val runner = handler.state.imeRunner
                        val imeAction = handler.imeAction
                        consumed.element = runner.host.actions.perform(imeAction)
                    }
                }
                45 -> {
                    if (!handler.singleLine) {
                        handler.apply(ListFactory.single(InsertTextCommand("\t", 1)))
                    } else {
                        // In a single-line field Tab is reported as not consumed.
                        consumed.element = false
                    }
                }
                46 -> {
                    // Undo first records the current text and selection, copied onto
                    // originalValue, so the state just before the undo is on the stack.
                    val history = handler.editHistory
                    history?.record(FieldValue.copy(editor.originalValue, editor.text, editor.selection, 4))
                    val undoHistory = handler.editHistory
                    if (undoHistory != null) {
                        val undoTop = undoHistory.undoStack
                        val previous = undoTop?.next as TaggedLink?
                        val restored: FieldValue?
                        if (undoTop != null && previous != null) {
                            // An undo needs a top and an entry below it. The top moves onto the
                            // redo stack, its text length is subtracted from storedCharacters, and
                            // the entry below becomes current. Example: with B on top of A, undo
                            // restores A and leaves B on top of redo; a single entry restores
                            // nothing.
                            undoHistory.undoStack = previous
                            undoHistory.storedCharacters -= (undoTop.value as FieldValue).annotatedString.text.length
                            val entry = undoTop.value as FieldValue
                            val redoTop = undoHistory.redoStack
                            undoHistory.redoStack = TaggedLink(18, redoTop, entry)
                            restored = previous.value as FieldValue
                        } else {
                            restored = null
                        }
                        if (restored != null) {
                            // onValueChange is called only when a value was restored.
                            handler.onValueChange.invoke(restored)
                        }
                    }
                }
                47 -> {
                    val history = handler.editHistory
                    if (history != null) {
                        val redoTop = history.redoStack
                        val restored: FieldValue?
                        if (redoTop != null) {
                            // Redo pops the redo top, pushes it back onto the undo stack, adds its
                            // text length to storedCharacters and restores it. Example: with B on
                            // top of redo, redo restores B and puts it back on top of undo. An
                            // empty redo stack does nothing.
                            history.redoStack = redoTop.next as TaggedLink?
                            val entry = redoTop.value as FieldValue
                            val undoTop = history.undoStack
                            history.undoStack = TaggedLink(18, undoTop, entry)
                            val stored = history.storedCharacters
                            history.storedCharacters = entry.annotatedString.text.length + stored
                            restored = redoTop.value as FieldValue
                        } else {
                            restored = null
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        6 -> {
            // Tag 6 appends the back-stack entry and returns a DisposeCallback holding the
            // navigator state, the entry and the list.
            val entries = arg0 as ObservableList
            val entry = arg2 as BackStackItem
            val navigatorState = arg1 as NavigatorStateHolder
            entries.add(entry)
            DisposeCallback(navigatorState, entry, entries, 1)
        }
        7 -> {
            val menuScope = arg0 as MenuScope
            val context = arg2 as Context?
            val menuState = arg1 as MenuState
            // p1 is the column being filled; components are read by index, up to a size taken once
            // before the loop.
            val column = p1 as MenuColumn
            val components = menuScope.components
            val size = (components as Collection<*>).size
            var icon: TrackedLambda? = null
            var index = 0
            while (index < size) {
                val component = (components as List<*>)[index] as MenuComponent
                if (component is MenuItem) {
                    val label = MenuLabelContent(component, 14)
                    // An item gets an icon only when leadingIcon is non-zero.
                    if (component.leadingIcon != 0) {
                        val iconContent = IconContent(component, 0)
                        icon = TrackedLambda(-1930700965, iconContent, true)
                    }
                    MenuColumn.item(column, label, icon, DeferredAction(15, component, menuState), 6)
                } else if (component is ClassificationItem) {
                    // Classification entries are added only on API 28 or higher and with a
                    // non-null context; otherwise they are skipped.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (context != null) {
                            val actionIndex = component.index
                            val classification: TextClassification = component.classification
                            // A negative index stands for the classification itself, which
                            // supplies the label and any icon and gets a click holding the
                            // context; otherwise the entry is the RemoteAction at that index.
                            if (actionIndex < 0) {
                                val label = MenuLabelContent(classification, 15)
                                val drawable: Drawable? = classification.icon
                                val classificationIcon = if (drawable != null) {
                                    val iconContent = IconContent(drawable, 1)
                                    TrackedLambda(-1123224187, iconContent, true)
                                } else {
                                    null
                                }
                                MenuColumn.item(
                                    column,
                                    label,
                                    classificationIcon,
                                    DeferredAction(16, context, classification),
                                    6
                                )
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                val isPrimary = actionIndex == 0
                                val label = MenuLabelContent(action, 16)
                                // The first action always gets an icon, later ones only when
                                // shouldShowIcon is true. Example: index 2 with shouldShowIcon
                                // false has no icon.
                                val actionIcon = if (!isPrimary && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    val iconContent = IconContent(action, 2)
                                    TrackedLambda(-1261173016, iconContent, true)
                                }
                                MenuColumn.item(column, label, actionIcon, t0_2(action, 21), 6)
                            }
                        }
                    }
                } else if (component is MenuSeparator) {
                    column.components.add(MenuDividers.DIVIDER)
                }
                // icon is reset after each component, so a following item without a leading icon
                // does not reuse the previous item's icon.
                index++
                icon = null
            }
            Unit
        }
        8 -> {
            val registry = arg0 as RegistryHolder
            val entry = arg1 as RegistryEntry
            val registries = registry.registries
            // Tag 8 uses arg2 as the key, and a key that is already registered throws
            // IllegalArgumentException before anything changes.
            if (registries.containsKey(arg2)) {
                val message = "Key " + arg2 + " was used multiple times "
                throw IllegalArgumentException(message.toString())
            }
            // Any saved state stored under the key is dropped as the entry is registered, and the
            // returned DisposeCallback holds the registry, the key and the entry.
            registry.savedStates.remove(arg2)
            registries.set(arg2, entry)
            DisposeCallback(registry, arg2, entry, 2)
        }
        10 -> {
            val observer = arg0 as MouseSelectionObserver
            val adjustment = arg2 as AdjustmentMode
            val consumed = arg1 as Ref.BooleanRef
            val change = p1 as PointerChange
            val position = change.position
            val manager = observer.manager as FieldSelectionManager
            var handled = false
            // Selection follows the pointer only when the field is focused, has text and has a
            // layout; otherwise the change is neither consumed nor flagged.
            if (manager.isFocused() && manager.value().annotatedString.text.length != 0) {
                val fieldState = manager.fieldState
                if (fieldState != null && fieldState.layoutResult() != null) {
                    observer.updateSelection(manager.value(), position, false, adjustment)
                    handled = true
                }
            }
            // Consuming the change and setting consumed tell the caller this event was used.
            if (handled) {
                change.consume()
                consumed.element = true
            }
            Unit
        }
        11 -> {
            val manager = arg0 as FieldSelectionManager
            val scope = arg2 as CoroutineScope
            val context = arg1 as Context
            val builder = p1 as MenuBuilder
            val entries = builder.entries
            // The same separator instance is added before and after the items this branch adds.
            val separator = MenuSeparator.INSTANCE
            entries.add(separator)
            // Cut needs a non-collapsed selection, an editable field, a transformation other than
            // PasswordMask and a clipboard; copy drops only the editable condition.
            val canCut = !PackedRange.isCollapsed(manager.value().selection) && manager.isEditable() &&
                manager.transformation !is PasswordMask && manager.clipboard != null
            // Each action object is built whether or not its item is added, and a click launches
            // its ClipboardTask in scope.
            val cutTask = ClipboardTask(manager, null, 1)
            val cutLaunch = DeferredAction(scope, cutTask)
            val resources: Resources = context.resources
            val cutClick = ClickAction(3, cutLaunch, null)
            if (canCut) {
                val label = resources.getString(android.R.string.cut)
                entries.add(MenuItem(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutClick))
            }
            val canCopy = !PackedRange.isCollapsed(manager.value().selection) &&
                manager.transformation !is PasswordMask && manager.clipboard != null
            val copyTask = ClipboardTask(manager, null, 2)
            val copyLaunch = DeferredAction(scope, copyTask)
            val copyResources: Resources = context.resources
            val copyClick = ClickAction(3, copyLaunch, null)
            if (canCopy) {
                val label = copyResources.getString(android.R.string.copy)
                entries.add(MenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyClick))
            }
            // Paste needs an editable field, canPaste set to true and a clipboard.
            val canPaste = manager.isEditable() && (manager.canPaste.value as Boolean) && manager.clipboard != null
            val pasteTask = ClipboardTask(manager, null, 3)
            val pasteLaunch = DeferredAction(scope, pasteTask)
            val pasteResources: Resources = context.resources
            val pasteClick = ClickAction(3, pasteLaunch, null)
            if (canPaste) {
                val label = pasteResources.getString(android.R.string.paste)
                entries.add(MenuItem(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteClick))
            }
            // Select all is offered only while the selection length differs from the text length.
            // Example: text of length 10 with selection 0..10 hides it, and empty text with a
            // collapsed selection hides it too.
            val canSelectAll = PackedRange.length(manager.value().selection) != manager.value().annotatedString.text.length
            // Select all's click pairs selectAll with selectAllDone, while the other items pass
            // null as the second action.
            val selectAllDone = SelectionAction(manager, 0)
            val selectAll = SelectionAction(manager, 1)
            val selectAllResources: Resources = context.resources
            val selectAllClick = ClickAction(3, selectAll, selectAllDone)
            if (canSelectAll) {
                val label = selectAllResources.getString(android.R.string.selectAll)
                entries.add(
                    MenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick)
                )
            }
            // Autofill is offered on API 26 or higher, in an editable field with a collapsed
            // selection.
            if (Build.VERSION.SDK_INT >= 26) {
                val autofill = MenuEntry.Autofill
                val canAutofill = manager.isEditable() && PackedRange.isCollapsed(manager.value().selection)
                val autofillAction = SelectionAction(manager, 2)
                val autofillResources: Resources = context.resources
                val autofillClick = ClickAction(3, autofillAction, null)
                if (canAutofill) {
                    val key = autofill.key
                    val label = autofillResources.getString(autofill.labelResource)
                    val iconAttribute = autofill.iconAttribute
                    entries.add(MenuItem(key, label, iconAttribute, autofillClick))
                }
            }
            entries.add(separator)
            Unit
        }
        12 -> {
            val node = arg0 as ScrollNode
            val job = arg2 as Job
            val session = arg1 as ScrollSession
            val delta = p1 as Float
            // Tag 12 sends a delta to the scroll session with sign -1, or +1 when reverseDirection
            // is set, and converts the consumed amount back using the same sign.
            val sign = if (node.reverseDirection) 1.0f else -1.0f
            val scaled = sign * delta
            val logic = node.logic
            val offset = logic.reverse(logic.toOffset(scaled))
            val sessionLogic = session.logic
            val consumedDelta = logic.toFloat(logic.reverse(sessionLogic.dispatch(sessionLogic.source, offset, 1))) * sign
            // When less was consumed than requested, the job is cancelled with a
            // CancellationException naming both numbers. Example: a delta of 10 with 6 consumed
            // cancels, while 10 consumed does not.
            if (Math.abs(consumedDelta) < Math.abs(delta)) {
                val message = "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " +
                    delta + ")"
                val cancellation = CancellationException(message)
                cancellation.initCause(null)
                job.cancel(cancellation)
            }
            Unit
        }
        13 -> {
            val previousValue = arg0 as Ref.FloatRef
            val scrollReceiver = arg2 as ScrollReceiver
            val velocity = arg1 as Ref.FloatRef
            val animation = p1 as RunningAnimation
            // Tag 13 scrolls by the change in the animation value since the last frame. Example:
            // previous 100 and a current value of 120 give a delta of 20.
            val delta = (animation.valueState.value as Number).toFloat() - previousValue.element
            val consumedDelta = scrollReceiver.scrollBy(delta)
            // The previous value and velocity are stored before the cancellation check, so the
            // caller keeps this frame's numbers either way.
            previousValue.element = (animation.valueState.value as Number).toFloat()
            velocity.element = (animation.converter.fromVector.invoke(animation.velocityVector) as Number).toFloat()
            // More than 0.5 left unconsumed stops the animation: consuming 19.8 of 20 continues,
            // consuming 15 of 20 cancels.
            if (Math.abs(delta - consumedDelta) > 0.5f) {
                animation.cancelAnimation()
            }
            Unit
        }
        14 -> placeAnchored(p1)
        15 -> drawCursor(p1)
        25 -> observeLifecycle(p1)
        26 -> bindCompat(p1)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Places the container at 0,0 and then the popup, clamped against the container and the
     * scope's bounds. A popup wider than MenuSizes.threshold in px uses the wide X and Y offsets;
     * any other popup uses narrowOffset for both.
     */
    private fun placeAnchored(p1: Any?): Any? {
        val popupPositionProvider = arg0 as MeasuredChild
        val density: PixelDensity = arg2 as MeasuringScope
        val containerCoordinates = arg1 as MeasuredChild
        val scope = p1 as PlacementReceiver
        val alignToLeft = popupPositionProvider.width > density.roundToPx(MenuSizes.threshold)
        val windowInsets =
            if (alignToLeft) MenuPositions.wideOffsetX else MenuPositions.narrowOffset
        val margin =
            if (alignToLeft) MenuPositions.wideOffsetY else MenuPositions.narrowOffset
        PlacementReceiver.place(scope, containerCoordinates, 0, 0)
        // x is the smaller of the container width minus the inset and the max-X bound minus the
        // popup width. An infinite bound becomes Int.MAX_VALUE through toInt, leaving the
        // container term in charge: a container 400 wide with a 16 px inset gives 384.
        val x = minOf(
            containerCoordinates.width - density.roundToPx(windowInsets),
            scope.bound(MenuPositions.maxXKey, Float.POSITIVE_INFINITY).toInt() - popupPositionProvider.width
        )
        // y is the margin minus the popup height, raised to the min-Y bound when that is larger.
        // Example: a popup 50 high with an 8 px margin gives -42 when the bound is negative
        // infinity, which toInt turns into Int.MIN_VALUE.
        val y = maxOf(
            density.roundToPx(margin) + -popupPositionProvider.height,
            scope.bound(MenuPositions.minYKey, Float.NEGATIVE_INFINITY).toInt()
        )
        PlacementReceiver.place(scope, popupPositionProvider, x, y)
        return Unit
    }

    /**
     * Clips the content to a band around a horizontally aligned indicator when the indicator's
     * width is positive, and draws the content unclipped otherwise.
     */
    private fun drawCursor(p1: Any?): Any? {
        val cursorAlpha = arg0 as SizeSupplier
        val cursorBrush = arg2 as Insets
        val cursorWidthPx = arg1 as AxisAlignment
        val drawScope = p1 as NodeDrawScope
        val packedSize = (cursorAlpha.get() as PackedSize).packedValue
        // The high 32 bits of the supplied packed size, read as a float into alpha, act as the
        // indicator width; the low 32 bits give its height.
        val alpha = Float.fromBits((packedSize shr 32).toInt())
        if (alpha > 0f) {
            val padding = drawScope.toPx(IndicatorSpacing.padding)
            val canvasScope = drawScope.canvasScope
            val leftInset = drawScope.toPx(cursorBrush.leftPadding(drawScope.layoutDirection))
            val rightInset = drawScope.toPx(cursorBrush.rightPadding(drawScope.layoutDirection))
            // The indicator is aligned within the canvas width minus both insets and then shifted
            // right by the left inset.
            val start = cursorWidthPx.align(
                alpha.roundToInt(),
                (Float.fromBits((canvasScope.drawContext.packedSize() shr 32).toInt()) - leftInset - rightInset)
                    .roundToInt(),
                drawScope.layoutDirection
            ) + leftInset
            val half = alpha / 2f
            val center = start + half
            // The band reaches padding beyond each side of the indicator and is clamped to 0 and
            // the canvas width. Example: start 130, width 40 and padding 4 give a center of 150,
            // left 126 and right 174.
            val left = (center - half - padding).coerceAtLeast(0f)
            val right = (center + half + padding)
                .coerceAtMost(Float.fromBits((canvasScope.drawContext.packedSize() shr 32).toInt()))
            val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
            // The band is centered vertically on y = 0, with half its height above and half below.
            val top = -height / 2f
            val bottom = height / 2f
            val drawContext = canvasScope.drawContext
            val previousSize = drawContext.packedSize()
            // The finally block restores the draw context with the size captured before save, even
            // if drawContent throws.
            drawContext.canvas().save()
            try {
                ((drawContext.transform as OwnerRef).owner as DrawingContext).canvas()
                    .clipRect(left, top, right, bottom, 0)
                drawScope.drawContent()
            } finally {
                DrawContextUtils.restore(drawContext, previousSize)
            }
        } else {
            drawScope.drawContent()
        }
        return Unit
    }

    /**
     * Wraps onEvent in a LifecycleCallback, adds it to the owner's lifecycle and returns a
     * DisposeCallback holding onDispose, the owner and that observer.
     */
    private fun observeLifecycle(p1: Any?): Any? {
        val owner = arg0 as LifecycleOwner
        val onEvent = arg2 as (Any?) -> Any?
        val onDispose = arg1 as () -> Any?
        val observer = LifecycleCallback(onEvent, 2)
        owner.lifecycle.addObserver(observer)
        return DisposeCallback(onDispose, owner, observer)
    }

    /**
     * Sets the long-click semantics action, labelled with the captured string, to a
     * ShowTooltipAction bound to the coroutine scope and the tooltip controller.
     */
    private fun bindCompat(p1: Any?): Any? {
        val label = arg0 as String
        val scope = arg2 as CoroutineScope
        val tooltipController = arg1 as TooltipController
        val receiver = p1 as PropertyReceiver
        val action = ShowTooltipAction(10, scope, tooltipController)
        receiver.set(ActionKeys.longClick, LabeledAction(label, action))
        return Unit
    }
}
