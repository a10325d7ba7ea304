/*
 * Packs many small callbacks into one single-argument function picked by kind, with two captured
 * values cast in each branch to what that branch needs. Most branches run side effects and return
 * Unit. Kinds 0, 2, 17 and 19 build and return a new object, and kinds 8 and 9 return a Boolean.
 * There is no branch for kind 4, so it reaches the else branch and throws like any unknown kind.
 * The secondary constructor always yields kind 18.
 */
package app.actions2

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.cel.functions.SuspendTask
import app.data.FirestoreOps
import app.family.ChatListUiState
import app.family.DocumentUiState
import app.family.DocumentViewModel
import app.family.EventType
import app.family.EventsViewModel
import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import app.family.MemorialListUiState
import app.navigation4.AuthScreenLambda
import app.ui.lists.ContentTypeLambda
import app.ui.screens.EmptyValueLambda
import app.ui.screens.FamilyEditContent
import app.ui.screens.FamilyListItems
import app.ui.screens.IdSelectorLambda
import app.ui.screens.ListContentRenderer
import app.ui.screens.ListContentTypeLambda
import app.ui.screens.ListItemContentRenderer
import app.ui.screens.ListKeyLambda
import app.ui.screens.MemberListItemContent
import app.ui.screens.MemberSelectorFunction
import app.ui.screens.NullResultFunction2
import app.ui.screens.NullResultLambda
import app.ui.screens.NullResultMapper
import app.util.AppContextHolder
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.Member
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * first and second are private vals shared by every call, so a branch can change what they point
 * to (a list, a Ref) but never rebinds them.
 */
@Suppress("UNCHECKED_CAST")
class UiActionFunction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * Kinds 0, 2, 5, 10, 12, 15 and 19 ignore the incoming value.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = first as t.t1_2
                val fontRegistry = second as t.o1_2
                return b0.z1_2(11, callback, fontRegistry)
            }
            1 -> {
                val uiScope = second as re.b0_2
                val action = value as () -> Any?
                if (first === Thread.currentThread()) {
                    action()
                } else {
                    re.d0_2.y(uiScope, null, g6.d_2(action, null, 2), 3)
                }
                return Unit
            }
            2 -> {
                val callback = first as t.t1_2
                val fontRegistry = second as t.t1_2
                // Unlike kind 0, which builds with 11 and adds nothing, this kind adds second to
                // callback.j before building with 10.
                callback.j.add(fontRegistry)
                return b0.z1_2(10, callback, fontRegistry)
            }
            3 -> {
                val callback = first as () -> Any?
                val fontRegistry = second as (() -> Any?)?
                val updateScope = value as m0.g_2
                callback()
                // The first callback always runs first; a null second closes the scope
                // unconditionally, otherwise the scope closes only when second returns true.
                val shouldClose = if (fontRegistry != null) fontRegistry() as Boolean else true
                if (shouldClose) {
                    updateScope.close()
                }
                return Unit
            }
            5 -> {
                val callback = first as z.j_2
                val fontRegistry = second as z.k_2
                callback.c(fontRegistry)
                return Unit
            }
            6 -> {
                val callback = first as y1.h_2
                val fontRegistry = second as y1.n_2
                val scope = value as r2.h0_2
                scope.c()
                a2.e_2.g(scope, callback, fontRegistry, 0.0f, null, 60)
                return Unit
            }
            7 -> {
                val callback = first as y1.e0_2
                val fontRegistry = second as y1.n_2
                val scope = value as r2.h0_2
                // Same steps as kind 6, except that callback.f is passed instead of callback.
                scope.c()
                a2.e_2.g(scope, callback.f, fontRegistry, 0.0f, null, 60)
                return Unit
            }
            8 -> {
                val callback = first as i2.b_2
                val fontRegistry = second as Ref.BooleanRef
                val e = value as v.k0_2
                // The flag accumulates across calls: once it is set or a call reports handled,
                // every later call returns false; for example handled false, false, true gives
                // true, true, false.
                val handled = e.D(callback)
                val shouldDispatch = fontRegistry.element || handled
                fontRegistry.element = shouldDispatch
                return !shouldDispatch
            }
            9 -> {
                val callback = first as l2.w_2
                val fontRegistry = second as Ref.BooleanRef
                val e = value as v.k0_2
                // Same accumulation as kind 8, using e.U instead of e.D.
                val handled = e.U(callback)
                val shouldDispatch = fontRegistry.element || handled
                fontRegistry.element = shouldDispatch
                return !shouldDispatch
            }
            10 -> {
                val callback = first as z.j_2
                val fontRegistry = second as z.h_2
                callback.c(fontRegistry)
                return Unit
            }
            11 -> {
                val claimedCount = first as FirebaseFirestore
                val fontRegistry = second as String
                val uid = value as String
                FirestoreOps.update(claimedCount, fontRegistry, uid)
                return Unit
            }
            12 -> {
                val callback = first as s1.n_2
                val fontRegistry = second as x.e_2
                (callback.a as c1.e_2).k(fontRegistry)
                return Unit
            }
            13 -> {
                val callback = first as y0.j8_2
                val fontRegistry = second as x.r0_2
                val shouldDispatch = value as x.t_2
                // The factor is -1 when fontRegistry.S is set and 1 otherwise, and it scales the
                // packed pair held in the event.
                val scaled = x1.b_2.h(if (fontRegistry.S) -1.0f else 1.0f, shouldDispatch.a)
                val offsetValue = x.p0_2.a
                // Picks the component along the scroll orientation.
                val nextOffset = if (fontRegistry.O == x.o1_2.Vertical) scaled and 0xFFFFFFFFL else scaled shr 32
                // The kept 32 bits are read back as a Float's raw bits; for example bits
                // 0x3F800000 give 1.0f.
                val clamped = Float.fromBits(nextOffset.toInt())
                callback.a.a(clamped)
                return Unit
            }
            14 -> {
                val callback = first as x.k2_2
                val fontRegistry = second as x.m2_2
                val event = value as x.t_2
                val sign = if (event.b) -1.0f else 1.0f
                // Horizontal orientation calls x1.b_2.a with 1 and any other orientation with 2,
                // and the result is multiplied by -1 when event.b is set.
                val scaled = if (fontRegistry.d == x.o1_2.Horizontal) {
                    x1.b_2.a(event.a, 0.0f, 1)
                } else {
                    x1.b_2.a(event.a, 0.0f, 2)
                }
                callback.a(1, x1.b_2.h(sign, scaled))
                return Unit
            }
            15 -> {
                val scope = first as x.j3_2
                val callback = second as (Any?) -> Any?
                val delta = scope.e
                scope.e = 0.0f
                callback.invoke(delta)
                return Unit
            }
            16 -> {
                val displayName = first as String
                val uid = second as String
                val scope = value as z2.z_2
                // With displayName "A" and uid "42", the text passed is "A, 42".
                z2.x_2.b(scope, "$displayName, $uid")
                return Unit
            }
            17 -> {
                val textLayoutResult = first as y0.a2_2
                val locale = second as Locale
                val values = value as List<*>
                // values must hold at least five entries in fixed positions: two nullable Longs,
                // two Ints combined through le.g_2 with 1, and an Int; a shorter list throws
                // IndexOutOfBoundsException.
                return y0.m3_2(
                    values[0] as Long?,
                    values[1] as Long?,
                    le.g_2(values[2] as Int, values[3] as Int, 1),
                    values[4] as Int,
                    textLayoutResult,
                    locale
                )
            }
            18 -> {
                val callback = first as y0.i4_2
                val fontRegistry = second as s2.h2_2
                val scope = value as z2.z_2
                // z2.x_2.e is called with 6 before the dispatcher wrapping both captured values is
                // passed to scope.a under z2.m_2.b.
                z2.x_2.e(scope, 6)
                val dispatcher = s5.e_2(callback, fontRegistry)
                scope.a(z2.m_2.b, z2.a_2(null, dispatcher))
                return Unit
            }
            19 -> {
                val view = first as View
                val callback = second as () -> Any?
                val clickAction = y0.n4_2(view, callback)
                return c.c_2(clickAction, 11)
            }
            20 -> {
                val shaderBrush = first as z0.h0_2
                val brush = second as b0.y1_2
                val existingBrush = value as b0.y1_2
                // The brush combined from the captured and incoming values replaces
                // shaderBrush.a.value.
                val selectionBrush = b0.e0_2(brush, existingBrush)
                shaderBrush.a.value = selectionBrush
                return Unit
            }
            21 -> {
                val selectionMode = first as y0.n_2
                val shaderBrush = second as y0.la_2
                val scope = value as r2.h0_2
                // Both halves of the packed value from y0.cb_2.q are unpacked as floats, high 32
                // bits first and low 32 bits second, passed through scope.s and repacked the same
                // way into selectionPoint.
                val selectionStart = scope.s(Float.fromBits((y0.cb_2.q(selectionMode) shr 32).toInt()))
                val selectionEnd = scope.s(Float.fromBits((y0.cb_2.q(selectionMode) and 0xFFFFFFFFL).toInt()))
                val selectionPoint = (selectionStart.toRawBits().toLong() shl 32) or
                    (selectionEnd.toRawBits().toLong() and 0xFFFFFFFFL)
                // handleRadius is half of scope.s(a1.z0_2.g), scaled by the ratio of
                // scope.J(selectionMode.i()) to scope.J(a1.z0_2.b); for example 24 / 2 * 8 / 4
                // gives 24.
                val handleRadius = scope.s(a1.z0_2.g) / 2.0f *
                    scope.J(selectionMode.i()) / scope.J(a1.z0_2.b)
                val handleSize = shaderBrush.b
                a2.e_2.d(scope, y1.r_2.b, handleRadius, selectionPoint, null, 0, 56)
                // scope.c() runs between the first two a2.e_2.d calls, so only the first call
                // comes before it.
                scope.c()
                a2.e_2.d(scope, handleSize, handleRadius, selectionPoint, null, 11, 56)
                val handleSize2 = scope.s(a1.z0_2.h)
                // The offset is (radius·cos, radius·sin) of the angle in radians read from
                // selectionMode.f.d(), packed as two float-bit halves and combined with
                // selectionPoint through x1.b_2.f; radius 10 at angle 0 gives (10, 0).
                val handleWidth = handleRadius *
                    Math.cos((selectionMode.f.d() as Number).toFloat().toDouble()).toFloat()
                val handleHeight = Math.sin((selectionMode.f.d() as Number).toFloat().toDouble()).toFloat() *
                    handleRadius
                val handleOffset = x1.b_2.f(
                    selectionPoint,
                    (handleWidth.toRawBits().toLong() shl 32) or
                        (handleHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                )
                val renderer = scope.a
                a2.e_2.f(
                    scope,
                    handleSize,
                    v0.h_2.p0(renderer.b.I()),
                    handleOffset,
                    handleSize2,
                    0,
                    240
                )
                a2.e_2.d(
                    scope,
                    handleSize,
                    scope.s(a1.z0_2.e) / 2,
                    v0.h_2.p0(renderer.b.I()),
                    null,
                    0,
                    120
                )
                a2.e_2.d(
                    scope,
                    shaderBrush.e,
                    handleRadius,
                    selectionPoint,
                    null,
                    4,
                    56
                )
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }

    /**
     * Only list and focusState are kept, as first and second for kind 18; the flag and the three
     * strings are accepted but not stored.
     */
    constructor(
        flag: Boolean,
        text1: String,
        text2: String,
        text3: String,
        list: y0.i4_2,
        focusState: s2.h2_2
    ) : this(18, list, focusState)
}
