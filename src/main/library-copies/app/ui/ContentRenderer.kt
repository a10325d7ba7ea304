/*
 * Dispatches a three-argument callback to one of seven bodies chosen by kind, each acting on
 * target. Kinds 0 to 2 release or notify the target and return Unit. Kind 3 applies a new text
 * selection range and returns whether it did. Kind 4 builds a composed modifier from remembered
 * state, kind 5 forwards a pointer position, and kind 6 measures one child and lays it out with an
 * alignment line. The secondary constructor fixes kind 0 with the mutex as target.
 */
package app.ui

// Library branches of ContentRenderer (kinds 0-2: kotlinx-coroutines Mutex/Semaphore/cancellation internals; 3-6:
// Compose foundation text selection, pointer and slider measure internals) and the mutex constructor, moved out
// of the build verbatim.

import android.content.Context
import checks.Preconditions
import com.valtetro.app.R
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectStatus
import core.AppStrings
import feature.DocumentDetailState
import feature.DocumentEditorState
import feature.InfoRow
import feature.ListEntry
import feature.SectionArgs
import font.FontWeight
import gestures.Orientation
import geometry.Offset
import graphics.Colors
import graphics.SolidColor
import home.GenerationBreakdown
import app.ui.screens.HealthScreen
import app.ui.screens.HealthStat
import home.HealthStatus
import home.MomentEntry
import home.ProjectCards
import app.ui.screens.RemembranceEntry
import input.TextFieldValue
import layout.Arrangement
import layout.ColumnLayout
import layout.LayoutModifiers
import layout.LayoutWeightElement
import layout.PlacementBlock
import layout.RowLayout
import layout.SizeModifiers
import material.AlignmentLines
import material.ColorScheme
import material.ColorSchemes
import material.Icons
import material.OrientedState
import material.ProgressIndicators
import material.Texts
import material.Typography
import material.TypographyLocals
import measure.Measurable
import measure.MeasureScope
import node.NodeOps
import node.Paths
import outline.Outlines
import platform.CompositionLocals
import pointer.PointerInputChange
import runtime.ComposeRuntime
import runtime.ComposerImpl
import runtime.ComposerValues
import app.cel.functions.MutableState
import runtime.StateLambda
import selection.HandleState
import selection.SelectionLambda
import text.TextRanges
import text.TextStyle
import textfield.DensityLambda
import textfield.SelectionManager
import textinput.SelectionDelegate
import theme.AppColors
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import app.density.Constraints
import unit.Density
import unit.Dps
import unit.IntSize
import vector.ImageVector
import vector.ImageVectorBuilder
import widgets.IconsCatalog
import widgets.ListWidgets
import widgets.MomentTexts
import widgets.SectionWidgets

import java.util.Arrays

/**
 * Three-argument callback whose body is chosen by [kind]; [target] is the value the chosen body works on.
 */
class ContentRenderer(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    constructor(mutex: MutexImpl, owner: OwnerContinuation?) : this(mutex, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        val target = this.target
        when (kind) {
            0 -> {
                val mutex = target as MutexImpl
                // The owner slot is cleared before unlock(null) runs; first, second and third are
                // not read in this kind.
                MutexImpl.owner.set(mutex, null)
                mutex.unlock(null)
                return Unit
            }
            1 -> {
                val semaphore = target as SemaphoreImpl
                semaphore.release()
                return Unit
            }
            2 -> {
                val callback = target as CancellationCallback
                // first must be a non-null Throwable; null or any other value fails the cast
                // before the callback runs.
                callback.invoke(first as Throwable)
                return Unit
            }
            3 -> {
                val delegate = target as SelectionDelegate
                // first and second must be non-null Ints and third a Boolean; the offsets are
                // mapped to original-text positions only when third is false, so every later check
                // works in original coordinates.
                var start = first as Int
                var end = second as Int
                val isOriginal = third as Boolean
                if (!isOriginal) {
                    start = delegate.offsetMapping.transformedToOriginal(start)
                }
                if (!isOriginal) {
                    end = delegate.offsetMapping.transformedToOriginal(end)
                }
                val handled: Boolean
                // A delegate that is not editable returns false at once, without touching the
                // manager or the value.
                if (delegate.editable) {
                    // If the requested range already equals the current selection, say start 3 and
                    // end 7 against a selection holding 3 and 7, the branch returns false with no
                    // update.
                    val selection = delegate.value.selection
                    // The selection packs the start offset in the high 32 bits and the end in the low 32 bits.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Either order is accepted because min and max are used: with text length
                        // 5, start 4 and end 1 passes, while start 2 and end 6 fails and only
                        // hides the toolbar and clears the handles.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= delegate.value.annotatedString.text.length) {
                            // A non-empty range given in transformed coordinates enters selection
                            // mode; an empty range, or one given in original coordinates, hides
                            // the toolbar and clears the handles instead.
                            if (!isOriginal && start != end) {
                                val manager = delegate.manager
                                handled = true
                                manager.enterSelectionMode(true)
                            } else {
                                handled = true
                                val manager = delegate.manager
                                manager.setShowingToolbar(false)
                                manager.setHandleState(HandleState.None)
                            }
                            // Both accepted paths publish a new value that keeps the current text
                            // and replaces only the selection range, with null as the third
                            // argument.
                            delegate.state.onValueChange.invoke(
                                TextFieldValue(delegate.value.annotatedString, TextRanges.of(start, end), null)
                            )
                        } else {
                            val manager = delegate.manager
                            manager.setShowingToolbar(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                // true only when an in-bounds range that differs from the current selection was
                // published.
                return handled
            }
            4 -> {
                val manager = target as SelectionManager
                val base = first as Modifier
                val composer = second as ComposerImpl
                // This group start must stay paired with end(false), and the rememberedValue calls
                // below are matched to stored slots in order, so reordering them would hand each
                // value the wrong slot.
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocals.localDensity) as Density
                var sizeState = composer.rememberedValue()
                val empty = ComposerValues.empty
                if (sizeState === empty) {
                    sizeState = ComposeRuntime.mutableStateOf(IntSize(0L))
                    composer.updateRememberedValue(sizeState)
                }
                val size = sizeState as MutableState
                val managerChanged = composer.changedInstance(manager)
                var positionBlock = composer.rememberedValue()
                // The position lambda is rebuilt when the manager instance changes and the size
                // lambda below when the density changes; both capture the same size state.
                if (managerChanged || positionBlock === empty) {
                    positionBlock = StateLambda(21, manager, size)
                    composer.updateRememberedValue(positionBlock)
                }
                val position = positionBlock as Function0<*>
                val densityChanged = composer.changed(density)
                var sizeBlock = composer.rememberedValue()
                if (densityChanged || sizeBlock === empty) {
                    sizeBlock = DensityLambda(density, size, 0)
                    composer.updateRememberedValue(sizeBlock)
                }
                val onSize = sizeBlock as Function1<*, *>
                val result = ComposedModifiers.composed(base, SelectionLambda(2, position, onSize))
                composer.end(false)
                return result
            }
            5 -> {
                // Only second is read here, and it must be a PointerInputChange; first and third
                // are ignored.
                val onPosition = target as Function1<Any?, Any?>
                val current = second as PointerInputChange
                val position = current.position
                onPosition.invoke(Offset(position))
                return Unit
            }
            6 -> {
                val state = target as OrientedState
                val scope = first as MeasureScope
                val placeable = (second as Measurable).measure((third as Constraints).value)
                // When Dps.areEqual reports the two NaN values equal, the line sits at half the
                // cross size: for a vertical orientation a width of 41 gives 20 by integer
                // division, otherwise half the height is used.
                val lineOffset = if (Dps.areEqual(Float.NaN, Float.NaN)) {
                    if (state.orientation == Orientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else {
                    scope.roundToPx(Float.NaN)
                }
                val width = placeable.width
                val height = placeable.height
                val line = AlignmentLines.offsetLine
                // The layout keeps the placeable's own size and reports a single alignment line,
                // offsetLine, at lineOffset, while PlacementBlock places the measured child.
                return scope.layout(width, height, mapOf(Pair(line, lineOffset)), PlacementBlock(placeable, 16))
            }
        }
    }
}
