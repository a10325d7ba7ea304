/*
 * Dispatches on id to one of many small callbacks that combine two captured values with the invoke
 * argument: item placement, observer bookkeeping, registrations that hand back a disposal object,
 * lazy-grid line measuring, link styling and clipping, and navigation options. invoke casts first,
 * second and argument to the types the chosen id needs, so a mismatched triple fails with a
 * ClassCastException. Registration helpers act at once and return a DisposeAction carrying the
 * same pair with a kind number per site; ids 18 and 23 build such an action without registering
 * anything.
 */
package app.functions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import collection.MutableObjectSet
import com.google.firebase.storage.SpanLayoutProvider
import coroutines.TaskScope
import coroutines.launchTask
import density.roundToPx
import back.dispatch.BackCallbackRegistrar
import dispatchers.MainHandlerDispatcher
import drawing.ContentCanvas
import graphics.DrawPath
import graphics.LayerScope
import input.EditValue
import interaction.EmptyDisposal
import interaction.EventHandler
import interaction.EventSourceNode
import interaction.EventTracker
import interaction.Listener
import interaction.ListenerHost
import interaction.ThreadCallback
import kotlin.jvm.internal.Ref
import lambdas.CapturingLambda
import layout.ItemPlacer
import layout.MeasuredItem
import lazygrid.GridMeasureContext
import lazygrid.GridSpan
import lazygrid.LineMeasurer
import lazylayout.PinRequest
import lazylayout.PinnedItem
import lazylayout.SaveableItemHolder
import links.LinkHighlightState
import links.LinkInteractionState
import links.LinkLayoutScope
import links.LinkMeasurePolicy
import links.LinkStyleBuilder
import links.MappingLambda
import links.PathShape
import links.placementsFor
import navcompose.NoOpDisposable
import navgraph.Destination
import navgraph.DestinationGraph
import navgraph.NavOptionsSpec
import navgraph.NavigationHost
import navgraph.PopUpSpec
import navgraph.hierarchy
import app.navigation.BackCallbackController
import app.navigation.DeferredDismiss
import navigation.DisposeCallback
import observation.ObserverScope
import pointer.CallbackHolder
import runtime.CompositionObserver
import runtime.LoopState
import runtime.ObservedValue
import runtime.ObserverHost
import runtime.ReadObserver
import runtime.RecompositionLoop
import saveable.StateHolder
import saveable.StateRegistry
import text.AnnotatedRange
import text.LinkAnnotationItem
import unit.PackedConstraints
import unit.PackedOffset
import java.util.Locale
import java.util.concurrent.CancellationException

// Library ids of SwitchLambda (Compose layout, runtime, lazy grid, text links, navigation and
// activity internals), moved out of the build verbatim.
class SwitchLambda(val id: Int, val first: Any?, val second: Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * linkScope is not stored; the object runs id 19 with range in first and state in second.
     */
    constructor(linkScope: LinkLayoutScope, range: AnnotatedRange, state: LinkInteractionState) : this(19, range, state)

    override fun invoke(argument: Any?): Any? {
        // Ids without a branch, such as 9, fall to registerThreadCallback and must carry an
        // ObserverHost and a TaskScope.
        return when (id) {
            0 -> placeWithOffsetLambda(first as OffsetLambdaNode, second as MeasuredItem, argument as ItemPlacer)
            1 -> placeWithDpOffset(first as DpOffsetNode, second as MeasuredItem, argument as ItemPlacer)
            2 -> attachView(first as ViewObserver, second as View)
            3 -> recordPendingValue(first as CompositionObserver, second as ObserverScope, argument)
            4 -> invalidateObservers(first as Set<*>, second as CompositionObserver, argument)
            5 -> recordRead(first as ReadObserver, second as MutableObjectSet<Any?>?, argument)
            6 -> onLoopFinished(first as RecompositionLoop, second as Throwable?, argument as Throwable?)
            7 -> registerDismiss(first as BackCallbackRegistrar, second as DeferredDismiss)
            8 -> registerBackCallback(first as BackCallbackRegistrar, second as BackCallbackController)
            10 -> lineConstraints(first as SpanLayoutProvider, second as GridMeasureContext, argument as Int)
            11 -> measureLine(first as GridMeasureContext, second as LineMeasurer, argument as Int)
            12 -> releasePin(first as PinnedItem, second as PinRequest)
            13 -> reuseSavedKey(first as SaveableItemHolder, second)
            14 -> createItemHolder(first as StateRegistry, second as StateHolder, argument as Map<*, *>?)
            15 -> notifyValueChange(first as EditValue?, second as (EditValue?) -> Unit, argument as EditValue?)
            16 -> drawHighlight(first as LinkHighlightState, second as DrawPath, argument as ContentCanvas)
            17 -> placeLinks(first as List<*>, second as LinkMeasurePolicy, argument as ItemPlacer)
            18 -> DisposeAction(5, first, second)
            19 -> applyLinkStyle(first as AnnotatedRange, second as LinkInteractionState, argument as LinkStyleBuilder)
            20 -> clipToLink(first as LinkLayoutScope, second as AnnotatedRange, argument as LayerScope)
            21 -> placeChildren(first as List<*>?, second as List<*>?, argument as ItemPlacer)
            22 -> configureNavOptions(first as Destination, second as NavigationHost, argument as NavOptionsSpec)
            23 -> DisposeAction(8, first, second)
            24 -> bindLifecycleOwner(first as NavigationHost, second as LifecycleOwner)
            25 -> cancelCallback(first as MainHandlerDispatcher, second as Runnable)
            26 -> addListener(first as ListenerHost, second as Listener)
            27 -> launchTracker(first as TaskScope, second as EventTracker)
            28 -> addHandler(first as EventTracker, second as EventHandler)
            else -> registerThreadCallback(first as ObserverHost, second as TaskScope)
        }
    }

    private fun placeWithOffsetLambda(node: OffsetLambdaNode, item: MeasuredItem, placer: ItemPlacer) {
        // The high 32 bits hold x and the low 32 bits hold y. Example: 0x0000000AFFFFFFFF gives x
        // 10 and y -1, because toInt keeps the low half as a signed value.
        val offset = (node.offset.invoke(placer) as PackedOffset).packedValue
        // rtlAware chooses between placeRelativeWithLayer and placeWithLayer; both get the same
        // unpacked coordinates.
        if (node.rtlAware) {
            placer.placeRelativeWithLayer(item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
        } else {
            placer.placeWithLayer(item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
        }
    }

    private fun placeWithDpOffset(node: DpOffsetNode, item: MeasuredItem, placer: ItemPlacer) {
        if (node.rtlAware) {
            // x and y are converted with roundToPx, using the placer as the density source; the
            // non-relative call passes an extra 0f.
            placer.placeRelative(item, roundToPx(node.x, placer), roundToPx(node.y, placer))
        } else {
            placer.place(item, roundToPx(node.x, placer), roundToPx(node.y, placer), 0f)
        }
    }

    private fun attachView(observer: ViewObserver, view: View): Any {
        observer.attach(view)
        return DisposeAction(0, observer, view)
    }

    private fun recordPendingValue(observer: CompositionObserver, scope: ObserverScope, value: Any?) {
        observer.pendingValues.add(ObservedValue(value, scope))
    }

    /**
     * Nothing happens unless value is in values and has an observations entry; every scope found
     * for it is added to invalidatedScopes.
     */
    private fun invalidateObservers(values: Set<*>, observer: CompositionObserver, value: Any?) {
        if (values.contains(value)) {
            val observations = observer.observations
            val invalidated = observer.invalidatedScopes
            val scopes = observations.get(value)
            if (scopes != null) {
                // A value is observed either by a single scope or by a set of scopes
                if (scopes is MutableObjectSet<*>) {
                    scopes.forEach { invalidated.add(it as ObserverScope) }
                } else {
                    invalidated.add(scopes as ObserverScope)
                }
            }
        }
    }

    /**
     * The read always reaches readObserver; readSet is optional and skipped when null.
     */
    private fun recordRead(readObserver: ReadObserver, readSet: MutableObjectSet<Any?>?, value: Any?) {
        readObserver.recordRead(value)
        readSet?.add(value)
    }

    private fun onLoopFinished(loop: RecompositionLoop, cause: Throwable?, error: Throwable?) {
        synchronized(loop.stateLock) {
            // error is attached to cause only when both exist and error is not a
            // CancellationException. closeCause is then set even when cause is null, and the state
            // becomes ShutDown in every case, all while stateLock is held.
            if (cause != null && error != null && error !is CancellationException) {
                cause.addSuppressed(error)
            }
            loop.closeCause = cause
            loop.stateFlow.value = LoopState.ShutDown
        }
    }

    private fun registerDismiss(registrar: BackCallbackRegistrar, dismiss: DeferredDismiss): Any {
        registrar.register(dismiss)
        return DisposeAction(1, registrar, dismiss)
    }

    private fun registerBackCallback(registrar: BackCallbackRegistrar, controller: BackCallbackController): Any {
        registrar.register(controller)
        return DisposeAction(2, registrar, controller)
    }

    /**
     * Builds one (item index, constraints) pair per span in the line, numbering items up from
     * firstItemIndex and moving the start slot by each span. Example: firstItemIndex 5 with spans
     * 2, 1, 3 gives item 5 at slot 0 width 2, item 6 at slot 2 width 1, item 7 at slot 3 width 3.
     */
    private fun lineConstraints(provider: SpanLayoutProvider, context: GridMeasureContext, line: Int): List<Pair<Int, PackedConstraints>> {
        val configuration = provider.lineConfiguration(line)
        var itemIndex = configuration.firstItemIndex
        val spans = configuration.spans
        val result = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
        var startSlot = 0
        for (index in 0 until spans.size) {
            // Only the low 32 bits of the packed span value are used as the width.
            val span = (spans[index] as GridSpan).packedValue.toInt()
            result.add(Pair(itemIndex, PackedConstraints(context.childConstraints(startSlot, span))))
            itemIndex++
            startSlot += span
        }
        return result
    }

    /**
     * Measures a single item spanning span slots from slot 0, with constraints for exactly that
     * width and the measurer's own spacing.
     */
    private fun measureLine(context: GridMeasureContext, measurer: LineMeasurer, lineIndex: Int): Any? {
        val provider = context.spanProvider
        val slotsPerLine = provider.slotsPerLine
        val span = provider.spanOf(lineIndex)
        val constraints = context.childConstraints(0, span)
        return measurer.measureLine(lineIndex, 0, span, measurer.spacing, constraints)
    }

    /**
     * The pin is released before the waiting request is completed. Both fields are nulled, so a
     * second call finds nothing and does nothing.
     */
    private fun releasePin(item: PinnedItem, request: PinRequest) {
        item.pinHandle?.release()
        item.pinHandle = null
        request.completion?.complete(Unit)
        request.completion = null
    }

    private fun reuseSavedKey(holder: SaveableItemHolder, key: Any?): Any {
        holder.composedKeys.remove(key)
        return DisposeAction(4, holder, key)
    }

    private fun createItemHolder(registry: StateRegistry, stateHolder: StateHolder, restored: Map<*, *>?): Any {
        return SaveableItemHolder(registry, restored, stateHolder)
    }

    private fun notifyValueChange(current: EditValue?, onValueChange: (EditValue?) -> Unit, newValue: EditValue?) {
        // Compared with equals, so the callback fires only for a differing value; the same value,
        // or null twice, does nothing.
        if (current != newValue) {
            onValueChange(newValue)
        }
    }

    private fun drawHighlight(state: LinkHighlightState, path: DrawPath, canvas: ContentCanvas) {
        // Content is always drawn first, so the highlight path lies on top of it; either focus or
        // hover is enough to draw it.
        canvas.drawContent()
        if (state.isFocused.value || state.isHovered.value) {
            canvas.drawPath(path)
        }
    }

    private fun placeLinks(measurables: List<*>, policy: LinkMeasurePolicy, placer: ItemPlacer) {
        // A null result from placementsFor places nothing. Each entry pairs an item with an
        // optional offset supplier that is called at placement time; without a supplier the item
        // goes to packed offset 0, which is (0, 0).
        val placements = placementsFor(measurables, policy.layoutProvider as () -> Any?)
        if (placements != null) {
            for (index in 0 until placements.size) {
                val placement = placements[index] as Pair<*, *>
                val item = placement.first as MeasuredItem
                val offsetProvider = placement.second as (() -> Any?)?
                placer.placeAt(item, if (offsetProvider != null) (offsetProvider() as PackedOffset).packedValue else 0L)
            }
        }
    }

    private fun applyLinkStyle(range: AnnotatedRange, state: LinkInteractionState, builder: LinkStyleBuilder) {
        // flags is a bit set: bit 1 adds the focused style, bit 2 the hovered style and bit 4 the
        // pressed style, each merged over those before it in the order base, focused, hovered,
        // pressed. Example: flags 5 gives base merged with focused, then nothing for hover, then
        // pressed. With no earlier style, a later one is used alone.
        val flags = state.interactionFlags
        val link = range.item as LinkAnnotationItem
        val baseStyle = link.styles?.style
        var style = if ((flags.intValue and 1) != 0) link.styles?.focusedStyle else null
        if (baseStyle != null) {
            style = baseStyle.merge(style)
        }
        var hoveredStyle = if ((flags.intValue and 2) != 0) link.styles?.hoveredStyle else null
        if (style != null) {
            hoveredStyle = style.merge(hoveredStyle)
        }
        val pressedStyle = if ((4 and flags.intValue) != 0) link.styles?.pressedStyle else null
        val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
        val capture = Ref.ObjectRef<Any?>()
        // The merged style, possibly null, goes with the range into a fresh capture ref on each
        // call, and builder.result is replaced with the transformed source.
        builder.result = builder.source.transform(CapturingLambda(capture, range, mergedStyle, 3))
    }

    private fun clipToLink(scope: LinkLayoutScope, range: AnnotatedRange, layer: LayerScope) {
        val text = scope.text
        val layoutState = scope.layoutResult
        // A path is built only when the scope text equals the text of the current layout input and
        // clampRange returns a range; otherwise the layer properties are not written.
        val path = if (text == layoutState.value?.input?.text) {
            val layout = layoutState.value
            if (layout != null) {
                val paragraphs = layout.paragraphs
                val visibleRange = LinkLayoutScope.clampRange(range, layout)
                if (visibleRange != null) {
                    val end = visibleRange.end
                    val start = visibleRange.start
                    val linkPath = layout.pathForRange(start, end)
                    val startBox = layout.boundingBox(start)
                    // end is exclusive, so the link's last character is at end - 1.
                    val lastIndex = end - 1
                    val endBox = layout.boundingBox(lastIndex)
                    // On one line the smaller left edge of the first and last character is taken,
                    // which suits either text direction; a link that wraps to another line starts
                    // from 0. Example: boxes at left 40 and 90 on the same line give 40.
                    val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) {
                        Math.min(endBox.left, startBox.left)
                    } else {
                        0f
                    }
                    val top = startBox.top
                    // Packs (left, top) into one offset and flips both sign bits to move the path to the origin
                    val packedOffset = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
                    // Example: left 12f and top 30f translate the path by (-12, -30), so its
                    // top-left corner reaches the origin.
                    linkPath.translate(packedOffset xor (Long.MIN_VALUE or 0x80000000L))
                    linkPath
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        val shape = if (path != null) PathShape(path) else null
        if (shape != null) {
            layer.shape = shape
            layer.clip = true
        }
    }

    /**
     * Fixed placements carry ready offsets and are placed first; dynamic ones compute their offset
     * at placement time and use 0L without a supplier. A null list is skipped.
     */
    private fun placeChildren(fixed: List<*>?, dynamic: List<*>?, placer: ItemPlacer) {
        if (fixed != null) {
            for (index in 0 until fixed.size) {
                val placement = fixed[index] as Pair<*, *>
                placer.placeAt(placement.first as MeasuredItem, (placement.second as PackedOffset).packedValue)
            }
        }
        if (dynamic != null) {
            for (index in 0 until dynamic.size) {
                val placement = dynamic[index] as Pair<*, *>
                val item = placement.first as MeasuredItem
                val offsetProvider = placement.second as (() -> Any?)?
                placer.placeAt(item, if (offsetProvider != null) (offsetProvider() as PackedOffset).packedValue else 0L)
            }
        }
    }

    private fun configureNavOptions(destination: Destination, host: NavigationHost, options: NavOptionsSpec) {
        val state = host.state
        val animations = options.animations
        // Enter and exit animations are cleared on every call, whatever the destination.
        animations.enterAnim = 0
        animations.exitAnim = 0
        if (destination is DestinationGraph) {
            // Pop-up options change only for a graph whose hierarchy does not contain the parent
            // of the current destination; with no current destination that parent is null.
            if (hierarchy(destination).none { it == state.currentDestination?.parent }) {
                // Walks from state.graph through MappingLambda(13) until it returns null and takes
                // the last node; a null graph gives an empty sequence, and last then throws
                // NoSuchElementException.
                val startDestination = generateSequence(
                    state.graph as Destination?,
                    MappingLambda(13) as (Destination) -> Destination?
                ).last()
                options.popUpToId = startDestination.info.id
                // inclusive is set to false and then overwritten by the inclusive value of a new
                // PopUpSpec; saveState comes from that spec after it is set to true.
                options.inclusive = false
                val popUp = PopUpSpec()
                popUp.saveState = true
                options.inclusive = popUp.inclusive
                options.saveState = popUp.saveState
            }
        }
    }

    private fun bindLifecycleOwner(host: NavigationHost, owner: LifecycleOwner): Any {
        val state = host.state
        val observer = state.lifecycleObserver
        // Rebinds only when the owner changes: the observer leaves the old owner's lifecycle
        // before joining the new one, so it is never attached to two owners at once.
        if (owner != state.lifecycleOwner) {
            state.lifecycleOwner?.lifecycle?.removeObserver(observer)
            state.lifecycleOwner = owner
            owner.lifecycle.addObserver(observer)
        }
        return NoOpDisposable()
    }

    private fun cancelCallback(dispatcher: MainHandlerDispatcher, callback: Runnable) {
        // Removes every pending post of this Runnable from the handler's queue; nothing happens
        // when none is queued.
        dispatcher.handler.removeCallbacks(callback)
    }

    private fun addListener(host: ListenerHost, listener: Listener): Any {
        host.listeners.add(listener)
        // isActive is set after the listener is added, on every call.
        host.isActive.value = true
        return DisposeAction(9, host, listener)
    }

    private fun launchTracker(scope: TaskScope, tracker: EventTracker): Any {
        // Returns at once without waiting for processEvents.
        scope.launchTask { tracker.processEvents() }
        return EmptyDisposal()
    }

    private fun addHandler(tracker: EventTracker, handler: EventHandler): Any {
        tracker.handlers.add(handler)
        return DisposeAction(12, tracker, handler)
    }

    private fun registerThreadCallback(host: ObserverHost, scope: TaskScope): Any {
        // The calling thread is captured when this runs and stored in the callback.
        val thread = Thread.currentThread()
        val callback = ThreadCallback(1, thread, scope)
        // host must be an EventSourceNode or the cast fails; the returned DisposeCallback uses
        // kind 10.
        val holder = CallbackHolder(callback)
        (host as EventSourceNode).register(holder)
        return DisposeCallback(host, 10)
    }
}
