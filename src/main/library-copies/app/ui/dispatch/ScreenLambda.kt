/*
 * Extends ScreenLambda with waitingBody, which picks one of four bodies by kind, built from the
 * captured values and the call arguments. Kinds 0, 2 and 3 take the composer from arg2 and
 * remember values in its slots, reusing a slot unless a key changed or it holds emptyValue. Kind 0
 * returns a pointer-input element wired to a remembered coroutine scope, press state and tap
 * callback. Kind 2 returns what the captured factory builds from an animated position provider,
 * and kind 3 refills and renders a remembered registry. Kind 1 uses no composer; it resolves a
 * typeface from a span style and sets it on a spannable range.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.dispatch

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.cel.functions.d3_2
import app.ui.dispatch.p1_2
import app.ui.dispatch.t1_2

// ScreenLambda's library kinds 0-3 (a press-tracking pointer input, a typeface span, an animated
// position provider, a registry refilled by its content), moved out of the merged class; the app calls the libraries.
internal fun ScreenLambda.waitingBody(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = r1.o_2.b
        // emptyValue is the sentinel an unused slot holds; every remembered read below compares
        // against it by identity.
        val emptyValue = b1.m_2.a
        return when (kind) {
            0 -> {
                val onTap = captured1 as p1_2
                val interactionSource = captured2 as z.j_2
                val composer = arg2 as b1.k0_2
                composer.Z(-102778667)
                // The coroutine scope and the press state have no keys, so they are created on
                // first composition only and reused afterwards.
                var scopeValue = composer.N()
                if (scopeValue === emptyValue) {
                    scopeValue = b1.s_2.o(composer)
                    composer.j0(scopeValue)
                }
                val coroutineScope = scopeValue as re.b0_2
                var pressValue = composer.N()
                if (pressValue === emptyValue) {
                    pressValue = b1.s_2.x(null)
                    composer.j0(pressValue)
                }
                val pressState = pressValue as b1.h1_2
                // onTap is wrapped through b1.s_2.C on each pass, so the handler below keys on
                // onTapState and not on the raw callback.
                val onTapState = b1.s_2.C(onTap, composer)
                val sourceChanged = composer.f(interactionSource)
                var disposeEffect = composer.N()
                if (sourceChanged || disposeEffect === emptyValue) {
                    disposeEffect = b0.z0_2(18, pressState, interactionSource)
                    composer.j0(disposeEffect)
                }
                b1.s_2.c(interactionSource, disposeEffect as Function1<Any?, Any?>, composer)
                // The non-short-circuit or makes all three checks run every time, keeping the
                // composer's slots in step.
                val keysChanged = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(onTapState)
                var handlerValue = composer.N()
                if (keysChanged || handlerValue === emptyValue) {
                    handlerValue = t1_2(coroutineScope, pressState, interactionSource, onTapState)
                    composer.j0(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                val element = l2.f0_2(interactionSource, null, null, handler, 6)
                // This closes the group opened by Z at the start of the branch; kind 2 closes its
                // group the same way.
                composer.p(false)
                element
            }
            1 -> {
                val spannable = captured1 as Spannable
                val fontLoader = captured2 as k3.c_2
                val spanStyle = arg1 as c3.g0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = spanStyle.f
                // Missing span attributes get defaults: weight falls back to g3.j_2.c, style to 0
                // and synthesis to 65535, so a span that sets only a family still resolves.
                val fontWeight = spanStyle.c ?: g3.j_2.c
                val fontStyle = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolver = fontLoader.b as k3.d_2
                val resolved = (resolver.e as g3.e_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                val typeface: Typeface
                // A result that is not a g3.p_2 is wrapped together with the previous resolver.n
                // into an a2.b_2, which replaces resolver.n, and the typeface comes from the
                // wrapper's d. A g3.p_2 result supplies its typeface directly.
                if (resolved !is g3.p_2) {
                    val previous = resolver.n
                    val tracked = a2.b_2(resolved, previous)
                    resolver.n = tracked
                    typeface = tracked.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // The span covers start up to end of the spannable and uses the fixed flag value
                // 33.
                spannable.setSpan(f3.b_2(typeface, 1), start, end, 33)
                Unit
            }
            2 -> {
                val targetCalculation = captured1 as () -> Any?
                val modifierFactory = captured2 as (Any?) -> Any?
                val composer = arg2 as b1.k0_2
                composer.Z(759876635)
                var targetValue = composer.N()
                if (targetValue === emptyValue) {
                    // The target state is remembered without keys, so a later targetCalculation
                    // capture does not replace it.
                    targetValue = b1.s_2.r(targetCalculation)
                    composer.j0(targetValue)
                }
                val targetState = targetValue as d3_2
                var animatableValue = composer.N()
                if (animatableValue === emptyValue) {
                    // The animatable starts at the target's current offset, using converter
                    // u0.k0_2.b and threshold u0.k0_2.c.
                    val initial = (targetState.value as x1.b_2).a
                    val initialOffset = x1.b_2(initial)
                    val converter = u0.k0_2.b
                    val threshold = u0.k0_2.c
                    val thresholdOffset = x1.b_2(threshold)
                    animatableValue = t.c_2(initialOffset, converter, thresholdOffset, 8)
                    composer.j0(animatableValue)
                }
                val animatable = animatableValue as t.c_2
                val animatableChanged = composer.h(animatable)
                var effect = composer.N()
                if (animatableChanged || effect === emptyValue) {
                    effect = u0.j0_2(targetState, animatable, null, 0)
                    composer.j0(effect)
                }
                b1.s_2.f(composer, effect as Function2<Any?, Any?, Any?>, Unit)
                val animatedState = animatable.c
                val stateChanged = composer.f(animatedState)
                var positionProvider = composer.N()
                // The provider reads the animatable's state c and is rebuilt only when that state
                // object changes, so the factory receives a reader and not a fixed offset.
                if (stateChanged || positionProvider === emptyValue) {
                    positionProvider = m5.v_2(animatedState, 1)
                    composer.j0(positionProvider)
                }
                val result = modifierFactory.invoke(positionProvider as () -> Any?) as r1.r_2
                composer.p(false)
                result
            }
            3 -> {
                val content = captured1 as (Any?) -> Any?
                val scope = captured2 as w.c_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    var registryValue = composer.N()
                    if (registryValue === emptyValue) {
                        registryValue = w.d_2()
                        composer.j0(registryValue)
                    }
                    val registry = registryValue as w.d_2
                    // Clearing first means the registry holds only what content adds in this pass;
                    // without it, entries from earlier compositions would pile up.
                    registry.a.clear()
                    content.invoke(registry)
                    // Once content has filled it, the registry renders itself with the captured
                    // scope.
                    registry.a(scope, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            else -> Unit
        }
}
