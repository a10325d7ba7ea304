@file:Suppress("UNCHECKED_CAST")

package app.ui.dispatch

import android.content.Context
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
     * Dispatches on kind. The composable bodies ignore arg1 and take arg2 and arg3 as the composer
     * and the changed flags. Kind 1 uses all three arguments as span data. Kinds 0 and 2 return a
     * value; the rest return Unit.
     */
internal fun ScreenLambda.waitingBody(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = r1.o_2.b
        val emptyValue = b1.m_2.a
        return when (kind) {
            // 0-3 (library: a press-tracking pointer input, a typeface span, an animated position provider, a
            // registry refilled by its content) are in src/main/library-copies/app/ui/dispatch/ScreenLambda.kt.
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
            // 17 (an info card: a title over the caller's content) is in ScreenLambda.kt.
            // The default kind (18 and any value not matched: the add-child form's additional-parent picker) is in
            // ScreenLambda.kt.
            else -> Unit
        }
}
