@file:Suppress("UNCHECKED_CAST")

package app.ui.dispatch

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.cel.functions.d3_2
import app.family.n4_2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.DocumentType
import components.CommonComposables
import app.heritage.ProfileComposables
import composables.AdminStateContent
import composables.CertificateSingletons
import composables.DocumentTypeContent
import composables.HeaderSingletons
import composables.ListStateContent
import composables.MemberActionLambda
import composables.MemberCards
import composables.Palette
import images.ImageRequests
import app.ui.dispatch.p1_2
import app.ui.dispatch.t1_2
import kotlin.reflect.KFunction
import app.family.AdminUiState
import app.family.MemberDetailUiState
import state.MemberSearchResult
import state.PagedListUiState
import state.PagedListViewModel
import theme.AppColors
import util.AppResources
import app.ui2.d7
import app.ui2.ha_2
import app.ui2.i5_2
import app.ui2.rb_2
import app.ui2.sb_2

// ScreenLambda's kinds other than 5 and 11-14 and the default (the succession section, a member row, the member profile's spouse link rows, the
// profile tab's user header and selected member card, the add-child form's additional-parent picker) and
// their helpers, split off when those joined the build; they wait for what their compile-set.tsv line names.

    /**
     * Renders a column with two rows: an icon and text header, then two equal-weight buttons.
     * onSecondaryAction drives the first button and onPrimaryAction the second.
     */
private fun ScreenLambda.renderCertificateCard(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val onSecondaryAction = captured1 as () -> Unit
        val onPrimaryAction = captured2 as () -> Unit
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val applier = composer.a
        if (composer.Q(changed and 1, shouldCompose)) {
            val modifier = r1.o_2.b
            val padded = b0.d_2.r(modifier, 14f)
            val spacing = 10f
            val columnPolicy = b0.v_2.a(b0.i.g(spacing), r1.b_2.q, composer, 6)
            val keyHash = composer.T
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val columnModifier = r1.a_2.c(composer, padded)
            val nodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = r2.e_2.e
            b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = r2.e_2.d
            b1.s_2.E(composer, setLocalMap, localMap)
            val setCompositeKey = r2.e_2.f
            b1.s_2.E(composer, setCompositeKey, compositeKey)
            val applyCompositeKey = r2.e_2.g
            b1.s_2.A(composer, applyCompositeKey)
            val setModifier = r2.e_2.c
            b1.s_2.E(composer, setModifier, columnModifier)
            val verticalAlignment = r1.b_2.o
            val headerPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
            val headerKeyHash = composer.T
            val headerKey = (headerKeyHash xor (headerKeyHash ushr 32)).toInt()
            val headerLocalMap = composer.l()
            val headerModifier = r1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, headerPolicy)
            b1.s_2.E(composer, setLocalMap, headerLocalMap)
            b1.s_2.E(composer, setCompositeKey, headerKey)
            b1.s_2.A(composer, applyCompositeKey)
            b1.s_2.E(composer, setModifier, headerModifier)
            // Uses the same colour value as the text on 160; change both together.
            i5_2.b(CommonComposables.successIcon(), null, null, y1.y_2.d(4281166384L), composer, 3120, 4)
            b0.d_2.e(composer, b0.o1_2.k(modifier, 8f))
            val text = AppResources.application.getString(R.string.certificate_generated)
            ha_2.b(text, null, y1.y_2.d(4281166384L), 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248,
                0, 262074)
            // Closes the header row before the actions row opens. The three c0 calls in this
            // method are matched by p(true) on 162, 187 and 188, innermost first.
            composer.p(true)
            val actionsPolicy = b0.j1_2.a(b0.i.g(spacing), r1.b_2.n, composer, 6)
            val actionsKeyHash = composer.T
            val actionsKey = (actionsKeyHash xor (actionsKeyHash ushr 32)).toInt()
            val actionsLocalMap = composer.l()
            val actionsModifier = r1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, setMeasurePolicy, actionsPolicy)
            b1.s_2.E(composer, setLocalMap, actionsLocalMap)
            b1.s_2.E(composer, setCompositeKey, actionsKey)
            b1.s_2.A(composer, applyCompositeKey)
            b1.s_2.E(composer, setModifier, actionsModifier)
            val rowScope = b0.m1_2.a
            // Both buttons get weight 1.0f, so they split the row width equally after the 10f
            // spacing.
            val firstWeight = a2.e_2.A(rowScope, modifier, 1.0f)
            d7.k(onSecondaryAction, firstWeight, false, null, null, null, null, CertificateSingletons.secondaryButtonContent,
                composer, 805306368, 508)
            val secondWeight = a2.e_2.A(rowScope, modifier, 1.0f)
            val contentPadding = y0.a0_2.a
            d7.b(onPrimaryAction, secondWeight, false, null, y0.a0_2.a(Palette.accent, 0L, 0L, 0L, composer, 14), null, null,
                null, CertificateSingletons.primaryButtonContent, composer, 805306368, 492)
            composer.p(true)
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Shows the search result's photo when photoUrl has non-whitespace text, and otherwise the
     * upper-cased first character of the name.
     */
private fun ScreenLambda.renderAvatarRow(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val result = captured1 as MemberSearchResult
        val context = captured2 as Context
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val photoUrl = result.photoUrl
            // An empty or whitespace-only URL falls back to the initial, the same as null.
            if (photoUrl != null && !photoUrl.isBlank()) {
                composer.Z(1797454265)
                d6.k_2.a(ImageRequests.forUrl(context, result.photoUrl, 144), result.name, b0.o1_2.c, p2.h_2.a, composer,
                    1573248)
                composer.p(false)
            } else {
                composer.Z(1797286586)
                // firstOrNull yields a single Char, so a name starting with a surrogate pair gives
                // only its first half. An empty name gives "?".
                val initial = result.name.firstOrNull()
                val label: String = if (initial != null) {
                    // uppercase() is locale-invariant and can lengthen the label: "elm" gives "E",
                    // but "ß" gives "SS".
                    initial.toString().uppercase()
                } else {
                    "?"
                }
                ha_2.b(label, null, AppColors.primary, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                    262074)
                composer.p(false)
            }
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Lays out the title text above the caller's content in a padded column with 8f spacing.
     */
private fun ScreenLambda.renderInfoCard(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val title = captured1 as String
        val content = captured2 as l1.g_2
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val padded = b0.d_2.r(r1.o_2.b, 14f)
            val columnPolicy = b0.v_2.a(b0.i.g(8f), r1.b_2.q, composer, 6)
            val keyHash = composer.T
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val columnModifier = r1.a_2.c(composer, padded)
            val nodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, r2.e_2.e, columnPolicy)
            b1.s_2.E(composer, r2.e_2.d, localMap)
            b1.s_2.E(composer, r2.e_2.f, compositeKey)
            b1.s_2.A(composer, r2.e_2.g)
            b1.s_2.E(composer, r2.e_2.c, columnModifier)
            ha_2.b(title, null, 0L, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            // content runs inside the open column, so everything it emits stacks under the title.
            content.invoke(composer, 0)
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Dispatches on kind. The composable bodies ignore arg1 and take arg2 and arg3 as the composer
     * and the changed flags. Kind 1 uses all three arguments as span data. Kinds 0 and 2 return a
     * value; the rest return Unit.
     */
internal fun ScreenLambda.waitingBody(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = r1.o_2.b
        val emptyValue = b1.m_2.a
        return when (kind) {
            0 -> {
                val onTap = captured1 as p1_2
                val interactionSource = captured2 as z.j_2
                val composer = arg2 as b1.k0_2
                // Z here is paired with p(false) on 295. Kinds 0, 2 and 12 have no Q check and
                // always run their body.
                composer.Z(-102778667)
                var scopeValue = composer.N()
                // The coroutine scope and press state are created only when N returns emptyValue.
                // They have no keys, so they are never rebuilt.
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
                val onTapState = b1.s_2.C(onTap, composer)
                // The dispose effect depends only on interactionSource: a new source builds a new
                // effect over the same pressState.
                val sourceChanged = composer.f(interactionSource)
                var disposeEffect = composer.N()
                if (sourceChanged || disposeEffect === emptyValue) {
                    disposeEffect = b0.z0_2(18, pressState, interactionSource)
                    composer.j0(disposeEffect)
                }
                b1.s_2.c(interactionSource, disposeEffect as Function1<Any?, Any?>, composer)
                // The pointer handler is rebuilt when the scope, the interaction source or
                // onTapState changes. The element on 294 is built fresh on every pass from the
                // current handler.
                val keysChanged = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(onTapState)
                var handlerValue = composer.N()
                if (keysChanged || handlerValue === emptyValue) {
                    handlerValue = t1_2(coroutineScope, pressState, interactionSource, onTapState)
                    composer.j0(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                val element = l2.f0_2(interactionSource, null, null, handler, 6)
                composer.p(false)
                element
            }
            // Applies a typeface span over [start, end) of the captured Spannable for the given
            // span style.
            1 -> {
                val spannable = captured1 as Spannable
                val fontLoader = captured2 as k3.c_2
                val spanStyle = arg1 as c3.g0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = spanStyle.f
                // A missing weight falls back to g3.j_2.c.
                val fontWeight = spanStyle.c ?: g3.j_2.c
                val fontStyle = spanStyle.d
                // A missing style is passed as 0 and missing synthesis as 65535, so the resolver
                // always receives ints.
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolver = fontLoader.b as k3.d_2
                val resolved = (resolver.e as g3.e_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                val typeface: Typeface
                // A g3.p_2 result is used directly and leaves resolver.n untouched. Any other
                // result is wrapped with the previous resolver.n and replaces it before its
                // typeface is taken.
                if (resolved !is g3.p_2) {
                    val previous = resolver.n
                    val tracked = a2.b_2(resolved, previous)
                    resolver.n = tracked
                    typeface = tracked.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE: text inserted exactly at start or end is
                // not covered by the span.
                spannable.setSpan(f3.b_2(typeface, 1), start, end, 33)
                Unit
            }
            2 -> {
                val targetCalculation = captured1 as () -> Any?
                val modifierFactory = captured2 as (Any?) -> Any?
                val composer = arg2 as b1.k0_2
                composer.Z(759876635)
                // targetState is built once from the first targetCalculation. A different lambda
                // captured on a later pass is not used.
                var targetValue = composer.N()
                if (targetValue === emptyValue) {
                    targetValue = b1.s_2.r(targetCalculation)
                    composer.j0(targetValue)
                }
                val targetState = targetValue as d3_2
                // The animatable starts at the target's current value and is created once. Later
                // target changes reach it only through the effect on 352.
                var animatableValue = composer.N()
                if (animatableValue === emptyValue) {
                    val initial = (targetState.value as x1.b_2).a
                    val initialOffset = x1.b_2(initial)
                    val converter = u0.k0_2.b
                    val threshold = u0.k0_2.c
                    val thresholdOffset = x1.b_2(threshold)
                    animatableValue = t.c_2(initialOffset, converter, thresholdOffset, 8)
                    composer.j0(animatableValue)
                }
                val animatable = animatableValue as t.c_2
                // The effect is rebuilt when the animatable changes; f is given Unit as its key.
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
                // The position provider reads animatable.c and is rebuilt when that state object
                // changes. modifierFactory turns it into the returned modifier.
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
                    // Clears the registry before content refills it, so entries from an earlier
                    // pass do not accumulate.
                    registry.a.clear()
                    content.invoke(registry)
                    registry.a(scope, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            4 -> {
                val uiState = captured1 as AdminUiState
                val onClick = captured2 as () -> Unit
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The button is disabled while isLoading is true.
                    val enabled = !uiState.isLoading
                    val fillWidth = b0.o1_2.d(modifier, 1.0f)
                    val contentPadding = y0.a0_2.a
                    d7.b(onClick, fillWidth, enabled, null, y0.a0_2.a(AppColors.secondary, 0L, 0L, 0L, composer, 14), null,
                        null, null, l1.l_2.d(353142431, AdminStateContent(uiState, 4), composer), composer, 805306416, 488)
                } else {
                    composer.T()
                }
                Unit
            }
            8 -> {
                val viewModel = captured1 as PagedListViewModel
                val listState = captured2 as b1.h1_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val viewModelChanged = composer.h(viewModel)
                    var loadMoreValue = composer.N()
                    // Same reuse rule as kind 6: a new reference is made only for a different
                    // viewModel, and loadMore must stay argument-free.
                    if (viewModelChanged || loadMoreValue === emptyValue) {
                        val reference = viewModel::loadMore
                        composer.j0(reference)
                        loadMoreValue = reference
                    }
                    val loadMore = loadMoreValue as KFunction<*>
                    // Disabled while the next page is loading.
                    val enabled = !(listState.value as PagedListUiState).isLoadingMore
                    val fillWidth = b0.o1_2.d(modifier, 1.0f)
                    val contentPadding = y0.a0_2.a
                    val colors = y0.a0_2.a(y1.y_2.d(4280564587L), 0L, 0L, 0L, composer, 14)
                    d7.b(loadMore as () -> Unit, fillWidth, enabled, null, colors, null, null, null,
                        l1.l_2.d(555260922, ListStateContent(listState, 7), composer), composer, 805306416, 488)
                } else {
                    composer.T()
                }
                Unit
            }
            10 -> {
                val title = captured1 as String
                val onClick = captured2 as () -> Unit
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val padded = b0.d_2.r(modifier, 12f)
                    val verticalAlignment = r1.b_2.o
                    val rowPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
                    val keyHash = composer.T
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val rowModifier = r1.a_2.c(composer, padded)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, rowPolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, compositeKey)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, rowModifier)
                    // With the constant 1.0f this check always passes. It guards the weight given
                    // to b0.v0_2, which must stay above zero.
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    ha_2.b(title, b0.v0_2(1.0f, true), AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(sb_2.a) as rb_2).l, composer, 0, 0, 131064)
                    val buttonSize = b0.o1_2.k(modifier, 32f)
                    d7.h(onClick, buttonSize, false, null, null, HeaderSingletons.iconButtonContent, composer, 1572912, 60)
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }
            // 11 (a member row) is in ScreenLambda.kt.
            // 12 (the spouse link rows) is in ScreenLambda.kt.
            15 -> renderCertificateCard(arg1, arg2, arg3)
            16 -> renderAvatarRow(arg1, arg2, arg3)
            17 -> renderInfoCard(arg1, arg2, arg3)
            // The default kind (18 and any value not matched: the add-child form's additional-parent picker) is in
            // ScreenLambda.kt.
            else -> Unit
        }
}
