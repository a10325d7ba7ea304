/*
 * Bundles several unrelated callbacks into one single-argument function: the four captured values
 * and caseId are fixed at construction, and each call casts them to the types its case needs
 * before running that case on the argument. Case 0 sums packed lane sizes into a list and advances
 * an index, case 1 builds a placement and stores it in three holders, case 2 sets a flag and
 * passes the bundle on to host.a, case 3 applies an action result to two state holders, and case 4
 * advances timed items by elapsed frame time. Case 5 feeds drag deltas, and any other id updates a
 * counter and a key set in a snapshot. The captured values must match the chosen caseId, or the
 * casts throw ClassCastException.
 */
package app.actions

import android.os.Bundle
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import components.ItemContentLambda
import kotlin.jvm.internal.Ref
import app.ui.screens.ContentLambda5
import screens.EmptyContentType
import app.ui.screens.IdSelectorLambda
import app.ui.screens.IndexedItemLambda
import screens.ItemBuilderLambda
import screens.KeySelectorLambda
import app.ui.screens.ListItemContentRenderer
import app.ui.screens.NoOpCallback
import screens.NullContentType
import screens.PreviewComposables
import app.family2.CallbackRegistry
import app.family2.QueryListener
import app.family.StoryPostViewModel

// Library kinds of DispatchingLambda (Compose foundation/animation/navigation, 0-5, with the case 0
// constructor; Firebase's heartbeat store, the former default), moved out of the build verbatim.

class DispatchingLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val capturedFourth: Any?,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Builds a case 0 instance; the parameter order differs from the primary constructor, so third
     * lands in capturedThird and second in capturedSecond, and the Int argument is not stored.
     */
    constructor(
        first: ArrayList<Any?>?,
        third: Ref.IntRef,
        second: List<Any?>,
        unused: Int,
        fourth: e0.n_2,
    ) : this(first, second, third, fourth, 0)

    /**
     * Every branch returns Unit except case 1, which returns whatever j0.g0_2() gives, and the
     * last branch, which returns null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
        0 -> {
            val measureResult = p1 as f0.d1_2
            val result = capturedFirst as MutableList<Any?>?
            val itemIndex = capturedThird as Ref.IntRef
            val itemSizes = capturedSecond as List<*>
            val viewModel = capturedFourth as e0.n_2
            val laneSizes = measureResult.e
            // A null lane set gives laneCount 0, so the loop is skipped and 0 is added to the
            // list.
            val laneCount = laneSizes?.b() ?: 0
            var totalSize = 0
            // With two lanes packed as 0x0000000A_00000014 and 0x00000005_00000003, vertical
            // orientation sums the low halves to 20 + 3 = 23, and any other orientation sums the
            // high halves to 10 + 5 = 15.
            for (lane in 0 until laneCount) {
                // Lane sizes are packed: the low 32 bits count for vertical orientation, the high 32 bits otherwise.
                val packedSize = if (viewModel.q == x.o1_2.Vertical) {
                    (measureResult.e?.c(lane) ?: 0L) and 0xFFFFFFFF
                } else {
                    (measureResult.e?.c(lane) ?: 0L) shr 32
                }
                totalSize += packedSize.toInt()
            }
            // result is nullable; when it is null the sum is still computed but recorded nowhere.
            result?.add(totalSize)
            // The index stops at itemSizes.size: with 3 sizes, successive calls raise it 0, 1, 2,
            // 3, and after that it stays at 3.
            if (itemIndex.element != itemSizes.size) {
                itemIndex.element++
            }
            Unit
        }
        1 -> {
            val placer = capturedFirst as j0.y0_2
            val itemPlacer = capturedSecond as h3.z_2
            val text = capturedThird as h3.y_2
            val coroutineScope = capturedFourth as h3.k_2
            val disposableEffectScope = p1 as b1.c0_2
            // A new placement is built only when placer.b() returns true; j0.g0_2() runs and
            // supplies the result either way.
            if (placer.b()) {
                val mnemonic = placer.d
                val composable = placer.v
                val onDispose = placer.w
                // ref is handed to the callback while still empty and is filled once the placement
                // exists, so the callback holds a handle through which it can later reach the
                // placement.
                val ref = Ref.ObjectRef<Any?>()
                val callback = d5.a_2(mnemonic, composable, ref, 4)
                val layoutState = itemPlacer.a
                layoutState.h(text, coroutineScope, callback, onDispose)
                val placement = h3.e0_2(itemPlacer, layoutState)
                // The same placement object ends up in itemPlacer.b, ref and placer.e.
                itemPlacer.b.set(placement)
                ref.element = placement
                placer.e = placement
            }
            j0.g0_2()
        }
        2 -> {
            val ref = capturedFirst as Ref.BooleanRef
            val host = capturedSecond as o5.h_2
            val serializerCaptor = capturedThird as l5.u_2
            val bundle = capturedFourth as Bundle?
            val eventHandler = p1 as l5.j_2
            // The flag is set before the host call, so it reads true even if host.a throws.
            ref.element = true
            host.a(serializerCaptor, bundle, eventHandler, sd.s_2.a)
            Unit
        }
        3 -> {
            val invoker = capturedFirst as t.c_2
            val state = capturedSecond as t.k_2
            val dispatcher = capturedThird as ((Any?) -> Any?)?
            val dispatchedFlag = capturedFourth as Ref.BooleanRef
            val executorScope = p1 as t.i
            // t.d_2.u runs with the scope before the current value is read from executorScope.e.
            t.d_2.u(executorScope, invoker.c)
            val oldState = executorScope.e
            val actionResult = t.c_2.a(invoker, oldState.value)
            // Values are compared with equals, so an equal but distinct result counts as unchanged
            // and only the dispatcher runs; a changed result goes to both state holders, then the
            // dispatcher runs, executorScope.a() is called and the flag is set.
            if (actionResult != oldState.value) {
                invoker.c.b.setValue(actionResult)
                state.b.setValue(actionResult)
                dispatcher?.invoke(invoker)
                executorScope.a()
                dispatchedFlag.element = true
            } else {
                dispatcher?.invoke(invoker)
            }
            Unit
        }
        4 -> {
            val effectController = capturedFirst as b1.h1_2<Any?>
            val clock = capturedSecond as t.h0_2
            val scaleFactor = capturedThird as Ref.FloatRef
            val callback = capturedFourth as re.b0_2
            val frameTime = p1 as Long

            val current = effectController.value as b1.d3_2<*>?
            val frameCount = if (current != null) (current.value as Number).toLong() else frameTime
            val startTime = clock.c
            val animatedItems = clock.a
            // The clock restarts when no start has been recorded yet (Long.MIN_VALUE) or when the
            // scale from callback.d() differs from the stored one; restarting sets f on every item
            // so each item re-bases its own offset on the next pass.
            if (startTime == Long.MIN_VALUE || scaleFactor.element != t.d_2.o(callback.d())) {
                clock.c = frameTime
                val items = animatedItems.a
                val count = animatedItems.c
                for (index in 0 until count) {
                    (items[index] as t.f0_2).f = true
                }
                scaleFactor.element = t.d_2.o(callback.d())
            }

            val scale = scaleFactor.element
            // With a scale of 0 each item jumps straight to item.d.c and is flagged to restart,
            // and the division below is skipped.
            if (scale == 0.0f) {
                val items = animatedItems.a
                val count = animatedItems.c
                for (index in 0 until count) {
                    val item = items[index] as t.f0_2
                    val target = item.d.c
                    item.c.setValue(target)
                    item.f = true
                }
            } else {
                // Elapsed time since the clock start is divided by the scale: frameCount
                // 2_000_000, clock.c 1_000_000 and scale 0.5f give 2_000_000.
                val durationNanos = ((frameCount - clock.c) / scale).toLong()
                val items = animatedItems.a
                val count = animatedItems.c
                var isFinished = true
                for (index in 0 until count) {
                    val item = items[index] as t.f0_2
                    // Items with e set are skipped; an item flagged f takes the current duration
                    // as its offset k, so its play time starts from 0.
                    if (!item.e) {
                        item.l.b.setValue(false)
                        if (item.f) {
                            item.f = false
                            item.k = durationNanos
                        }
                        // With durationNanos 5_000 and k 3_000, the item is sampled at 2_000.
                        val playTime = durationNanos - item.k
                        item.c.setValue(item.d.b(playTime))
                        item.e = r2.u_2.a(item.d, playTime)
                    }
                    if (!item.e) {
                        isFinished = false
                    }
                }
                // clock.d stays true while any item still has e false, and turns false once every
                // item has e set.
                clock.d.setValue(!isFinished)
            }
            Unit
        }
        5 -> {
            val ref = capturedFirst as Ref.FloatRef
            val flowHolder = capturedSecond as x.k1_2
            val swipeRecognizer = capturedThird as x.k2_2
            val onDismiss = capturedFourth as c.b_2
            val scope = p1 as t.i
            val newValue = (scope.e.value as Number).toFloat()
            // delta is the change since the value last stored in ref.
            val delta = newValue - ref.element
            // When x.l1_2.a(delta) is false, the delta goes to flowHolder.e and the leftover is
            // checked the same way; if that check is false too, scope.a() is called and the branch
            // returns without updating ref or asking onDismiss.
            if (!x.l1_2.a(delta)) {
                val consumed = flowHolder.e(swipeRecognizer, delta)
                if (!x.l1_2.a(delta - consumed)) {
                    scope.a()
                    return Unit
                }
                // ref advances by the whole delta, not only by the consumed part.
                ref.element += delta
            }
            if (onDismiss.invoke(ref.element) as Boolean) {
                scope.a()
            }
            Unit
        }
        else -> {
            val stateController = capturedFirst as za.g_2
            val capturedKey = capturedSecond as String
            val capturedFirstName = capturedThird as String?
            val setEntry = capturedFourth as u4.e_2<Any?>
            val snapshot = p1 as u4.b_2

            val keyEntry = za.g_2.d
            val entryKey = m6.g_2.I(snapshot, keyEntry, "") as String

            // For a repeated key the entry is touched only when stateController.e returns one
            // whose a differs from capturedFirstName; that update runs under a lock on
            // stateController.
            if (entryKey == capturedKey) {
                val entry = stateController.e(snapshot, capturedKey)
                if (entry != null && entry.a != capturedFirstName) {
                    synchronized(stateController) {
                        stateController.h(snapshot, capturedKey)
                        // The set is copied into a new HashSet and written back, so the stored
                        // collection is replaced rather than changed in place, and a key already
                        // present leaves it unchanged.
                        val keys = HashSet(m6.g_2.I(snapshot, setEntry, HashSet<Any?>()) as Collection<Any?>)
                        keys.add(capturedKey)
                        snapshot.e(setEntry, keys)
                    }
                }
            } else {
                val countEntry = za.g_2.c
                val count = m6.g_2.I(snapshot, countEntry, 0L) as Long
                // A stored count of 29 would reach 30 on this increment, so it is replaced by
                // stateController.a(snapshot) before the +1; a count of 5 simply becomes 6.
                val state = if (count + 1L == 30L) stateController.a(snapshot) else count

                val keys = HashSet(m6.g_2.I(snapshot, setEntry, HashSet<Any?>()) as Collection<Any?>)
                keys.add(capturedKey)
                snapshot.e(setEntry, keys)

                // The count and the current key are written last, so the next call with the same
                // key takes the first branch.
                snapshot.e(countEntry, state + 1L)
                snapshot.e(keyEntry, capturedKey)
            }
            null
        }
        }
    }
}
