/*
 * Implements a no-argument function object whose invoke performs one of many small actions chosen
 * by kind, casting first and second to the types that branch expects. Each instance is bound to
 * one kind when it is built, and the secondary constructors fix kinds 9, 11 and 20. The branches
 * range from updating state holders and back stacks, through building adapters and saveable
 * holders, to opening text links, JSON alternative-name maps, composition slot searches and
 * magnifier positioning. Kinds without a branch, such as 19 and 22, return Unit.
 */
package app.cel.functions

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import app.navigation.BackCallbackController
import app.navigation.DeferredDismiss
import app.wiring.AuthStateHandler
import app.collection.ScopeSet
import app.family2.AuthRepository
import app.drawing.ScrollHolder
import app.drawing.ShapeBackground
import app.effects.ChainedResult
import app.foundation.LazySaveableHolder
import app.geometry.roundToPacked
import app.gestures.EventRelay
import app.gestures.RelayEvent
import app.layout.LayoutLocals
import app.layout.LayoutPosition
import app.lazylist.ItemContent
import app.actions.LazyItemsAdapter
import app.actions.ViewState
import app.lifecycle.CreationSource
import app.navhost.EntryNavigator
import app.navoptions.NavOptionsLambda
import app.node.NodeDrawScope
import app.node.readLocal
import app.persistent.AtomicCounter
import app.platform.ValueSetter
import app.points.PointValue
import app.ranges.ItemRange
import app.requests.EntryPredicate
import app.ui.content.RequestSource
import app.saveable.SaveableRegistry
import app.saveable.SaveableStateHolder
import app.selection.SelectionManager
import app.serialization.namingStrategyFor
import app.slots.dataIndex
import app.startup.application
import app.subcompose.KeyIndexMap
import app.tasks.TaskAwaiter
import app.text.LinkTarget
import app.text.MappingSource
import app.text.StyledText
import app.text.UrlLink
import app.textcompat.ActivityOptionsHelper
import app.textfield.DragHandle
import app.mapping.StringArgument
import app.textfield.TextTransformScope
import app.textinput.TextValue
import app.tooling.SlotLocation
import app.tooling.SourceInfo
import app.tooling.SourceInfoRequest
import app.ui2.IndexedLambdaFactory2
import app.ui2.TrackedValue
import app.units.IntExtent
import app.units.IntPosition
import app.util.collectPath
import app.family.AdminUiState
import app.family.AuthViewModel
import app.family.MemorialViewModel
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.MemberStatus
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Runs one of several small actions, chosen by [kind], on the captured [first] and [second] values.
 */
// Library branches of DispatchingLambda (Compose runtime/foundation/ui: text fields, selection magnifier,
// lazy items, saveable state, tooling source info; navigation back stack; lifecycle; kotlinx-serialization
// JSON names; coroutines), moved out of the build verbatim.
class DispatchingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Fixes kind 9, which opens the source's item through handler when that item is a UrlLink.
     */
    constructor(argument: StringArgument?,
                source: MappingSource,
                handler: ValueSetter
    ) : this(9, source, handler)
    /**
     * Fixes kind 11, which trims navigatorState's back stack at popUpTo.
     */
    constructor(navigatorState: NavigatorState?,
                popUpTo: NavBackStackEntry,
                saveState: Boolean
    ) : this(11, navigatorState, popUpTo)
    /**
     * Fixes kind 20, which launches block in lifecycleScope.
     */
    constructor(lifecycleScope: CoroutineScope?,
                block: suspend () -> Unit
    ) : this(20, lifecycleScope, block)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val result = first as ChainedResult
            val callback = second as MemorialMediaKeyFn

            // The callback runs only when the counter reads exactly 0. Any other count makes this
            // branch a no-op.
            if ((result.counter as AtomicCounter).get() == 0)
                callback.invoke()
            Unit
        }
        1 -> {
            val values = first as ScopeSet
            val observer = second as Observer

            // Every value in the set is reported to onRemoved.
            values.fastForEach { value -> observer.onRemoved(value) }
            Unit
        }
        2 -> {
            val dismiss = first as DeferredDismiss
            dismiss.callback = second as () -> Unit
            Unit
        }
        3 -> {
            val controller = first as BackCallbackController
            controller.onBack = second as (Any?, Any?) -> Any?
            Unit
        }
        4 -> {
            val source = first as CreationSource
            val modelClass = second as KClass<*>
            // Returns the result of TaskAwaiter.of for the pair, rather than Unit like most
            // branches.
            TaskAwaiter.of(source to modelClass)
        }
        5 -> {
            val authState = first as AuthState
            val viewState = second as ViewState
            val content = authState.value as ItemContent
            // The item range is taken from the current value of nearestRange, so each call builds
            // a new KeyIndexMap from that snapshot.
            val range = viewState.scrollPosition.nearestRange.value as ItemRange
            val keyIndexMap = KeyIndexMap(range, content)

            LazyItemsAdapter(viewState, content, keyIndexMap)
        }
        6 -> {
            val registry = first as SaveableRegistry
            val holder = second as SaveableStateHolder

            LazySaveableHolder(registry, emptyMap(), holder)
        }
        7 -> {
            val newValue = first as TextValue
            val state = second as AnnouncementPriority

            // The state is written only when selection or composition differs. A value whose
            // ranges match the stored one but whose other fields differ is therefore not stored.
            if (newValue.selection != (state.value as TextValue).selection
                || newValue.composition != (state.value as TextValue).composition) {
                state.value = newValue
            }
            Unit
        }
        8 -> {
            val argument = first as StringArgument?
            var fallback = second as StyledText?

            if (argument != null) {
                val transforms = argument.transforms
                // The transforms run in list order on one shared scope, so each sees the text left
                // by the one before. The final text is stored back into argument.text.
                val text = if (transforms.isEmpty()) {
                    argument.text
                } else {
                    val scope = TextTransformScope(argument.text)
                    for (i in 0 until transforms.size) {
                        (transforms[i] as (TextTransformScope) -> Unit).invoke(scope)
                    }
                    scope.text
                }
                argument.text = text
                // A null result leaves the fallback in place, so the branch returns fallback
                // unless a non-null text was produced. With a null argument, second is returned
                // unchanged.
                if (text != null) {
                    fallback = text
                }
            }
            fallback
        }
        9 -> {
            val source = first as MappingSource
            val handler = second as ValueSetter
            val target = source.item as LinkTarget?

            if (target is UrlLink) {
                // An IllegalArgumentException from open is swallowed, so a link the handler
                // rejects does nothing. Targets that are not UrlLink are ignored.
                try {
                    handler.open(target.url)
                } catch (e: IllegalArgumentException) {
                }
            }
            Unit
        }
        10 -> {
            val descriptor = first as SerialDescriptor
            val json = second as Json
            val namesMap = LinkedHashMap<String, Int>()

            namingStrategyFor(descriptor, json)
            val elementCount = descriptor.elementsCount
            // Each element's names come from its single JsonNames annotation and map to the
            // element's index. singleOrNull gives null when there are no such annotations or more
            // than one, so such elements add nothing.
            for (index in 0 until elementCount) {
                val annotation = descriptor.getElementAnnotations(index)
                    .filterIsInstance<JsonNames>()
                    .singleOrNull()
                annotation?.names?.forEach { name ->
                    val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"

                    // A name already claimed by any earlier element, or earlier in the same
                    // element, throws. Example: the name 'id' on elements 0 and 2 fails when
                    // element 2 is reached.
                    if (namesMap.containsKey(name)) {
                        throw SerializationException("The suggested name '${name}' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity ${descriptor.getElementName(namesMap.getValue(name))} in $descriptor")
                    }

                    namesMap[name] = index
                }
            }
            // An empty result is returned as emptyMap instead of the new LinkedHashMap.
            if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
        }
        11 -> {
            val navigatorState = first as NavigatorState
            val popUpTo = second as NavBackStackEntry

            // Entries before popUpTo are kept, and popUpTo and every entry after it are dropped.
            // If popUpTo is absent, the whole stack is kept. Example: [A, B, C] with popUpTo B
            // becomes [A]. The lock makes the read and the write one step.
            synchronized(navigatorState.backStackLock) {
                val backStack = navigatorState.mutableBackStack
                val kept = ArrayList<NavBackStackEntry>()
                for (entry in backStack.value) {
                    if (entry == popUpTo) {
                        break
                    }
                    kept.add(entry)
                }
                backStack.value = kept
            }
            Unit
        }
        12 -> {
            val navigator = first as EntryNavigator
            val entry = second as NavBackStackEntry

            navigator.popBackStack(entry, false)
            Unit
        }
        13 -> {
            val ref = first as Ref.ObjectRef<Any?>
            val producer = second as () -> Any?

            ref.element = producer()
            Unit
        }
        14 -> {
            // The producer's position is converted by localPosition and rounded into a packed
            // integer position.
            val packed = roundToPacked((first as RequestSource).localPosition((second as () -> Any?)() as LayoutPosition))

            IntPosition(packed)
        }
        15 -> {
            val relay = first as EventRelay
            val event = second as RelayEvent

            relay.handler(event)
            Unit
        }
        16 -> {
            val context = first as Context
            val classification = second as TextClassification

            // The request code is the hash of the classified text, or 0 when there is no text.
            // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's
            // extras.
            PendingIntent.getActivity(
                context,
                classification.text?.hashCode()
                    ?: 0,
                classification.intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE,
            ).apply {
                // On API 34 and above, the send carries options from ActivityOptionsHelper that
                // allow a background activity start, and a cancelled intent is only logged. Below
                // that, plain send() is used and CanceledException is not caught here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        send(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $this error: $e")
                    }
                } else
                    send()
            }
            Unit
        }
        17 -> {
            val request = first as SourceInfoRequest
            val target = second
            val composer = request.composer
            val table = composer.table
            var location: SlotLocation? = null

            // Finds the first group whose key or one of whose slots is the target value.
            val reader = table.openReader()
            // The reader is closed in finally, even when the search throws.
            try {
                var group = 0
                // Groups are scanned in index order, and each group's object key is checked before
                // its slots. A ValueWrapper also matches when the value it wraps is the target by
                // identity.
                search@ while (group < table.groupsSize) {
                    if (reader.hasObjectKey(group)) {
                        val key = reader.objectKeyAt(group)
                        if (key === target || (key as? ValueWrapper)?.wrapped() === target) {
                            location = SlotLocation(group, null)
                            break
                        }
                    }
                    val groups = reader.groups
                    val slotStart = dataIndex(groups, group)
                    val next = group + 1
                    // For the last group the slot range ends at reader.slotsSize.
                    val slotCount = (if (next < reader.groupsCount) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                    for (slot in 0 until slotCount) {
                        val value = reader.slotAt(group, slot)
                        if (value === target || (value as? ValueWrapper)?.wrapped() === target) {
                            location = SlotLocation(group, slot)
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                reader.close()
            }

            // With no match the path is empty. Otherwise a second reader collects the path to the
            // match, and composer.parentSourceInfo() is appended after it.
            val path = if (location != null) {
                val pathReader = table.openReader()
                val groupPath = try {
                    collectPath(pathReader, location.group, location.slot)
                } finally {
                    pathReader.close()
                }
                groupPath + composer.parentSourceInfo()
            } else {
                emptyList()
            }
            SourceInfo(path, composer.hasPendingChanges)
        }
        // Sends second without suspending. The trySend result is ignored, so a full or closed
        // channel drops the value silently.
        18 -> {
            (first as SendChannel<Any?>).trySend(second)
            Unit
        }
        20 -> {
            val scope = first as CoroutineScope
            val block = second as suspend () -> Unit

            // block runs in a new coroutine, and invoke returns Unit at once without waiting for
            // it.
            scope.launch { block() }
            Unit
        }
        21 -> {
            val manager = first as SelectionManager
            val magnifierSize = ((second as AnnouncementPriority).value as IntExtent).packed
            // Every early exit below leaves center at its starting value, so PointValue then holds
            // the unspecified offset.
            val dragPosition = manager.dragPosition()

            // Packed x/y floats; the starting value is the unspecified offset.
            var center = 9205357640488583168L
            run {
                if (dragPosition == null) return@run
                val dragPacked = dragPosition.packed
                val text = manager.transformedText()
                if (text == null || text.text.length == 0) return@run
                // CURSOR and SELECTION_START take the high 32 bits of the packed selection, and
                // SELECTION_END takes the low 32 bits. With no handle being dragged, center stays
                // unspecified.
                val handleOffset = when (manager.draggingHandle.value as DragHandle?) {
                    DragHandle.CURSOR, DragHandle.SELECTION_START -> manager.value().selection shr 32
                    DragHandle.SELECTION_END -> manager.value().selection and 0xffffffffL
                    null -> return@run
                }
                val offset = handleOffset.toInt()
                val state = manager.state ?: return@run
                val layout = state.layoutResult() ?: return@run
                val currentState = manager.state ?: return@run
                val laidOutText = currentState.textDelegate.text ?: return@run
                // The original offset is mapped into transformed text and clamped to the laid-out
                // length before the line is looked up.
                val transformed = manager.offsetMapping.originalToTransformed(offset).coerceIn(0, laidOutText.text.length)
                val dragX = Float.fromBits((layout.toLocal(dragPacked) shr 32).toInt())
                val textLayout = layout.textLayout
                val paragraphs = textLayout.paragraphs
                val line = paragraphs.lineIndexOf(transformed)
                val lineLeft = textLayout.lineLeft(line)
                val lineRight = textLayout.lineRight(line)
                // The drag x is clamped between the line's left and right edges, in whichever
                // order those edges come.
                val x = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))

                // The center is set only when the magnifier size is zero, or when the drag lies no
                // more than half the magnifier width beyond the line. Example: with width 100,
                // dragX 60 past the line end leaves center unspecified, while 40 past sets it at
                // the line edge.
                if (magnifierSize == 0L || !(abs(dragX - x) > (magnifierSize shr 32).toInt() / 2)) {
                    val top = paragraphs.lineTop(line)
                    // centerY is the middle of the line. For example, top 20 and bottom 40 give
                    // 30.
                    val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                    // x goes into the high 32 bits and centerY into the low 32 bits, both as raw
                    // float bits.
                    center = (x.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                }
            }

            PointValue(center)
        }
        23 -> {
            val background = first as ShapeBackground
            val drawScope = second as NodeDrawScope

            // layoutResult is recomputed from the current canvas size and layout direction on
            // every call, replacing the previous one.
            background.layoutResult = background.policy.create(drawScope.canvasScope.drawContext.size(), drawScope.layoutDirection, drawScope)
            Unit
        }
        24 -> {
            val ref = first as Ref.ObjectRef<Any?>
            val holder = second as ScrollHolder

            // The local read for LayoutLocals.KEY is handed back to the caller through the ref.
            ref.element = readLocal(holder, LayoutLocals.KEY)
            Unit
        }
        25 -> {
            val value = first as TrackedValue?
            val factory = second as IndexedLambdaFactory2

            // The values are compared with equals. When the value has changed, entries matching
            // EntryPredicate for it are removed, and scope, if present, is invalidated.
            if (value != factory.current) {
                factory.entries.removeAll(EntryPredicate(value, 17))

                factory.scope?.invalidate()
            }
            Unit
        }
        else -> Unit
    }
}
