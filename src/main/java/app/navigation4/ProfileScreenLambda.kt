/*
 * Draws one of several Compose screen pieces from a single function object. [kind] picks the
 * branch in b, and that branch casts the seven untyped slots back to the types it needs. Kind 0
 * emits one navigation item per NavItem. Kind 1 builds a column with a top bar, a tab row, and
 * then either a loading box or the heritage profile content; kind 2 shows the safety section with
 * saved and error messages; kind 3 shows the signup parents step with search and Back/Next
 * buttons. The secondary constructors only reorder named arguments into slots, so a slot's meaning
 * depends on kind, and callbacks built inside a branch are rebuilt only when their inputs report a
 * change.
 */
package app.navigation4

import android.content.Context
// Kind 1 is the heritage profiles screen's body: its view model is HeritageProfilesViewModel (HeritageSaveAction's
// references name it), which is MemberProfileViewModel2 here.
import app.family.MemberProfileViewModel2 as FamilyViewModel
import app.common.ActionReference
import app.family.HeritageProfilesUiState
import app.heritage.HeritageScreens
import app.ui.screens.ContentLambda
import app.ui.screens.HeritageSaveAction
import app.ui.screens.StateUpdateRef
import app.ui.screens.ViewModelActionDispatcher
import app.ui.screens.isAdmin
import app.util.ComposeOutlines
import y0.b7_2
import androidx.compose.ui.layout.MeasurePolicy as q0_2
import app.family.NavigationViewModel
import app.heritage.ProfileComposables
import app.ui.screens.StateSetter
import app.theme.AppColors
import app.family.SignupWizardState
import app.heritage.FormComposables
import app.heritage.JoinableParentComposables
import resources.StringResources
import app.shared.QueryChangeLambda
import app.ui.family.ParentClickAction
import app.ui.family.ParentComposables
import app.ui.family.ParentSearchContent
import com.valtetro.app.core.model.JoinableParent
import b0.o1_2
import b0.j1_2
import y0.d7
import androidx.compose.ui.layout.MeasurePolicy as l1_2
import androidx.compose.runtime.CompositionLocalMap as w1_2
import androidx.compose.foundation.layout.PaddingValues as f1_2
import b0.m1_2
import app.context.AppContextHolder
import c3.o0_2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import y0.g6_2
import y0.ha_2
import y0.i1_2
import y0.l
import y0.sb_2
import y0.w
import y0.x5_2
import y0.a
import y0.b
import y0.c
import y0.d
import y0.e
import y0.f
import y0.g
import y0.i0

// MutableState and MutableIntState under the names the constructors take (README: runtime-handed types).
private typealias h1_2 = androidx.compose.runtime.MutableState<Any?>
/**
 * Kind 1 reads its tab index from this type through the private f() extension. The constructor's
 * tabState must therefore really be a MutableIntState, or the fifth-slot cast throws.
 */
private typealias p1_2 = androidx.compose.runtime.MutableIntState
/**
 * Read-only view used for kind 1's uiState. The kind 1 constructor hands in a MutableState, which
 * passes this cast because MutableState extends State.
 */
private typealias d3_2 = androidx.compose.runtime.State<Any?>

// The tab index as kind 1 reads it (MutableIntState.getIntValue).
private fun p1_2.f(): Int = intValue

/**
 * Several composable lambda bodies in one class. [kind] selects which body runs;
 * each body reads the captured values in its own way.
 */
class ProfileScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val kind: Int,
) : ge.f_2 {

    /**
     * Kind 2 constructor: onSaved lands in first and the five states fill second to sixth. b reads
     * option from second, note from third, enabled from fourth, saved from fifth and error from
     * sixth. Swapping two states here would not fail the casts but would wire the wrong state.
     */
    constructor(
        optionState: h1_2,
        noteState: h1_2,
        enabledState: h1_2,
        savedState: h1_2,
        errorState: h1_2,
        user: AppUser,
        onSaved: ge.a_2,
    ) : this(onSaved, optionState, noteState, enabledState, savedState, errorState, user, 2)

    /**
     * Kind 1 constructor: the slots end up as onBack, routeState, viewModel, context, tabState,
     * uiState, user, in that order. The kind 1 branch of b casts them in exactly that layout, not
     * in parameter order.
     */
    constructor(
        onBack: ge.a_2,
        user: AppUser,
        viewModel: FamilyViewModel,
        context: Context,
        tabState: p1_2,
        uiState: h1_2,
        routeState: h1_2,
    ) : this(onBack, routeState, viewModel, context, tabState, uiState, user, 1)

    /**
     * Kind 4 constructor: options go to first, expandedState to second, selected to third, labelOf
     * to fourth, label to fifth, onSelect to sixth and selectedKey to seventh.
     */
    constructor(
        selected: Any?,
        labelOf: ge.c_2,
        label: String,
        expandedState: h1_2,
        onSelect: ge.c_2,
        options: List<*>,
        selectedKey: String,
    ) : this(options, expandedState, selected, labelOf, label, onSelect, selectedKey, 4)

    /**
     * Casts receiver, composerObj and flags differently per kind. Each numbered branch returns
     * Unit itself; any other kind falls through to the final return.
     */
    override fun b(receiver: Any?, composerObj: Any?, flags: Any?): Any? {
        val modifier = r1.o_2.b
        // Compared by identity (===) against each value read back from the composer. This means a
        // callback is built on the first pass even when no input check reports a change.
        val empty = b1.m_2.a
        when (kind) {
            0 -> {
                // first must hold NavItem elements; the loop below casts it to Iterable<NavItem>
                // without checking the element type.
                val items = first as List<*>
                val selectedRoute = second as h1_2
                val secondState = third as h1_2
                val thirdState = fourth as h1_2
                val fourthState = fifth as h1_2
                val navigationViewModel = sixth as NavigationViewModel
                val user = seventh as AppUser
                val rowScope = receiver as m1_2
                val composer = composerObj as b1.k0_2
                var changed = flags as Int
                // Fills the receiver's bits (mask 6) only when the caller left them clear: 4 if
                // composer.f(rowScope) is true, 2 otherwise. For example, flags = 0 with a true
                // result gives changed = 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.f(rowScope)) 2 else 4)
                }
                // The body depends on composer.Q, whose second argument is false only when bits
                // 0x13 are exactly 18. With changed = 4, 4 and 0x13 = 4, so the argument is true.
                // With flags = 18, the mask-6 step is skipped (18 and 6 = 2) and 18 and 0x13 = 18
                // gives false; the else arm then calls composer.T.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    for (item in items as Iterable<NavItem>) {
                        // selectedRoute must hold a String, since the cast throws on any other
                        // value, null included. selected is true only for the item whose route
                        // equals it.
                        val selected = selectedRoute.value as String == item.route
                        // Seven inputs feed the check through Boolean or, which does not
                        // short-circuit, so each check call runs whenever this line runs. A change
                        // in any one of them rebuilds the click lambda.
                        val inputsChanged = composer.f(selectedRoute) or composer.f(secondState) or
                                composer.f(thirdState) or composer.f(fourthState) or
                                composer.h(navigationViewModel) or composer.h(user) or composer.f(item)
                        var onClick = composer.N()
                        // The lambda is rebuilt when inputsChanged is true or the value read back
                        // is the empty marker, and the new one is handed to composer.j0. Otherwise
                        // the value read back is used unchanged.
                        if (inputsChanged || onClick === empty) {
                            onClick = ScreenActionLambda(
                                item, navigationViewModel, user, selectedRoute, secondState, thirdState, fourthState
                            )
                            composer.j0(onClick)
                        }
                        val onClickAction = onClick as ge.a_2
                        // Icon and label come from the same NavItemContent class, told apart only
                        // by its second argument: 0 for the icon, 1 for the label. Each is wrapped
                        // with its own fixed integer key.
                        val icon = l1.l_2.d(1781907225, NavItemContent(item, 0), composer)
                        val label = l1.l_2.d(-297961546, NavItemContent(item, 1), composer)
                        // The three selected-state colours come from the app palette. The four
                        // unselected and disabled colours below all share unspecifiedOverride.
                        val selectedIcon = AppColors.accent
                        val selectedText = AppColors.primary
                        val indicator = AppColors.primaryContainer
                        val unspecifiedOverride = y1.r_2.g
                        val colorScheme = composer.j(i1_2.a) as androidx.compose.material3.ColorScheme
                        // defaults is cached on the ColorScheme instance in i0. The seven token
                        // colours are therefore resolved once per scheme and then reused by later
                        // items and passes.
                        var defaults = colorScheme.i0
                        if (defaults == null) {
                            val unselectedIconToken: a1.n_2 = a1.h0_2.f
                            val unselectedTextToken: a1.n_2 = a1.h0_2.g
                            // Entry order is selected icon, selected text, indicator, unselected
                            // icon, unselected text, then two entries built from the unselected
                            // icon and text tokens with a 0.38f factor. The a to g reads below
                            // rely on this order.
                            defaults = x5_2(
                                i1_2.c(colorScheme, a1.h0_2.b), i1_2.c(colorScheme, a1.h0_2.e),
                                i1_2.c(colorScheme, a1.h0_2.c), i1_2.c(colorScheme, unselectedIconToken),
                                i1_2.c(colorScheme, unselectedTextToken),
                                y1.r_2.b(0.38f, i1_2.c(colorScheme, unselectedIconToken)),
                                y1.r_2.b(0.38f, i1_2.c(colorScheme, unselectedTextToken))
                            )
                            colorScheme.i0 = defaults
                        }
                        // 16L is the unspecified colour; fall back to the theme defaults then
                        val selectedIconColor = if (selectedIcon != 16L) selectedIcon else defaults.a
                        val selectedTextColor = if (selectedText != 16L) selectedText else defaults.b
                        val indicatorColor = if (indicator != 16L) indicator else defaults.c
                        // Each override is used only when it differs from 16L. All four lines test
                        // the same unspecifiedOverride, so they either all take it or all fall
                        // back to defaults d, e, f and g.
                        val unselectedIconColor = if (unspecifiedOverride != 16L) unspecifiedOverride else defaults.d
                        val unselectedTextColor = if (unspecifiedOverride != 16L) unspecifiedOverride else defaults.e
                        val disabledIconColor = if (unspecifiedOverride != 16L) unspecifiedOverride else defaults.f
                        val disabledTextColor = if (unspecifiedOverride != 16L) unspecifiedOverride else defaults.g
                        // Emits one item per NavItem in list order. (changed and 0xe) passes the
                        // receiver bits computed above through to the call.
                        g6_2.b(
                            rowScope, selected, onClickAction, icon, null, false, label, false,
                            x5_2(
                                selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                                unselectedTextColor, disabledIconColor, disabledTextColor
                            ),
                            composer, (changed and 0xe) or 0x180c00
                        )
                    }
                } else {
                    composer.T()
                }
                return Unit
            }
            1 -> {
                val onBack = first as ge.a_2
                val user = seventh as AppUser
                val viewModel = third as FamilyViewModel
                val context = fourth as Context
                val tabState = fifth as p1_2
                // uiState.value must be a HeritageProfilesUiState. It is read once for isLoading
                // and read again in the content arm.
                val uiState = sixth as d3_2
                val routeState = second as h1_2
                val padding = receiver as androidx.compose.foundation.layout.PaddingValues
                val composer = composerObj as b1.k0_2
                var changed = flags as Int
                if ((changed and 6) == 0) {
                    // Same receiver-bit rule as kind 0: 4 when composer.f(padding) is true, 2
                    // otherwise.
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // The same 0x13/18 test as kind 0, kept in a named value. For example, changed = 4
                // gives 4 != 18, so shouldRun is true.
                val shouldRun = (changed and 0x13) != 18
                val applier: androidx.compose.runtime.Applier<*> = composer.a
                if (composer.Q(changed and 1, shouldRun)) {
                    val fillMaxSize: androidx.compose.ui.Modifier = o1_2.c
                    // Builds the column modifier from fillMaxSize and AppColors.background, then
                    // applies the received padding.
                    val columnModifier = b0.d_2.q(v.n_2.f(fillMaxSize, AppColors.background, y1.y_2.b), padding)
                    val columnPolicy: b0.x_2 = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val keyHash = composer.T
                    // Folds the 64-bit key into an Int by xoring the high half into the low half.
                    // For example, 0x0000000100000003 ushr 32 is 1, the xor gives
                    // 0x0000000100000002, and toInt keeps 2.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: w1_2 = composer.l()
                    val materialized = r1.a_2.c(composer, columnModifier)
                    val constructor: r2.y_2 = r2.e_2.b
                    composer.c0()
                    // composer.S decides between passing constructor to composer.k and calling
                    // composer.m0. The setter calls that follow run on both paths.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    // Setters run in the order measure policy, locals, key hash, key-hash apply,
                    // modifier. The box below and kind 3's row keep the same order.
                    val setMeasurePolicy: r2.d_2 = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
                    val setLocals: r2.d_2 = r2.e_2.d
                    b1.s_2.E(composer, setLocals, locals)
                    val setKeyHash: r2.d_2 = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash, compositeKey)
                    val applyKeyHash: r2.c_2 = r2.e_2.g
                    b1.s_2.A(composer, applyKeyHash)
                    val setModifier: r2.d_2 = r2.e_2.c
                    b1.s_2.E(composer, setModifier, materialized)
                    // The top bar and tab row are emitted before the loading check, so both are
                    // drawn whichever arm follows.
                    HeritageScreens.ProfileTopBar(onBack, composer, 0)
                    // The tab row takes its index from tabState.f() and its inner content from a
                    // ContentLambda over the same tabState with kind 6.
                    d7.r(
                        tabState.f(), null, 0L, 0L, null, null,
                        l1.l_2.d(1051427186, ContentLambda(tabState, 6), composer), composer, 1572864, 62
                    )
                    // Each arm opens with its own composer.Z key and closes with
                    // composer.p(false). The composer.p(true) after the if pairs with the column's
                    // composer.c0.
                    if ((uiState.value as HeritageProfilesUiState).isLoading) {
                        composer.Z(-1307322885)
                        // The loading arm lays out a box over fillMaxSize using r1.b_2.e and draws
                        // b7_2.a in AppColors.primary inside it.
                        val boxPolicy: q0_2 = b0.q_2.d(r1.b_2.e, false)
                        val boxKeyHash = composer.T
                        val boxKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocals: w1_2 = composer.l()
                        val boxModifier = r1.a_2.c(composer, fillMaxSize)
                        composer.c0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.m0()
                        }
                        b1.s_2.E(composer, setMeasurePolicy, boxPolicy)
                        b1.s_2.E(composer, setLocals, boxLocals)
                        // Here one helper both sets and applies the key hash, where the column
                        // used two separate calls.
                        ComposeOutlines.setKeyHashAndApply(boxKey, composer, setKeyHash, composer, applyKeyHash)
                        b1.s_2.E(composer, setModifier, boxModifier)
                        b7_2.a(null, AppColors.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        // This p(true) pairs with the box's c0, and the p(false) that follows
                        // pairs with the Z key that opened the loading arm.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Z(-1307106784)
                        // The tab index, state, admin flag and route string are read once here and
                        // passed to ProfileContent as plain values.
                        val selectedTab = tabState.f()
                        val state = uiState.value as HeritageProfilesUiState
                        val admin = user.isAdmin
                        val route = routeState.value as String
                        // Each callback below is rebuilt when the view model changes, and the two
                        // save actions also when context changes; otherwise the earlier instance
                        // is reused.
                        val routeChanged = composer.h(viewModel)
                        var onRouteAction = composer.N()
                        if (routeChanged || onRouteAction === empty) {
                            onRouteAction = ViewModelActionDispatcher(4, viewModel, routeState)
                            composer.j0(onRouteAction)
                        }
                        val routeAction = onRouteAction as ge.a_2
                        val startProfileChanged = composer.h(viewModel)
                        var startProfileEdit = composer.N()
                        if (startProfileChanged || startProfileEdit === empty) {
                            // The four no-argument view-model methods are bound by name and JVM
                            // signature. Each binding carries its own trailing number, 24 to 27.
                            startProfileEdit = ActionReference(
                                0, viewModel, FamilyViewModel::class.java, "startProfileEdit", "startProfileEdit()V", 0, 24
                            )
                            composer.j0(startProfileEdit)
                        }
                        val onStartProfileEdit = startProfileEdit as ge.a_2
                        val cancelProfileChanged = composer.h(viewModel)
                        var cancelProfileEdit = composer.N()
                        if (cancelProfileChanged || cancelProfileEdit === empty) {
                            cancelProfileEdit = ActionReference(
                                0, viewModel, FamilyViewModel::class.java, "cancelProfileEdit", "cancelProfileEdit()V", 0, 25
                            )
                            composer.j0(cancelProfileEdit)
                        }
                        val onCancelProfileEdit = cancelProfileEdit as ge.a_2
                        val updateProfileChanged = composer.h(viewModel)
                        var updateProfile = composer.N()
                        if (updateProfileChanged || updateProfile === empty) {
                            // updateProfile and updateFamily take a Function1, as their signatures
                            // show. That is why they are cast to ge.c_2 rather than ge.a_2 and
                            // carry the trailing numbers 4 and 3.
                            updateProfile = StateUpdateRef(
                                1, viewModel, FamilyViewModel::class.java, "updateProfile",
                                "updateProfile(Lkotlin/jvm/functions/Function1;)V", 0, 4
                            )
                            composer.j0(updateProfile)
                        }
                        val onUpdateProfile = updateProfile as ge.c_2
                        val saveProfileChanged = composer.h(context) or composer.h(viewModel)
                        var saveProfile = composer.N()
                        if (saveProfileChanged || saveProfile === empty) {
                            // Both saves are HeritageSaveAction instances over the same context,
                            // view model and routeState. Their last argument is 1 here and 0 for
                            // the family save.
                            saveProfile = HeritageSaveAction(context, viewModel, routeState, 1)
                            composer.j0(saveProfile)
                        }
                        val onSaveProfile = saveProfile as ge.a_2
                        val startFamilyChanged = composer.h(viewModel)
                        var startFamilyEdit = composer.N()
                        if (startFamilyChanged || startFamilyEdit === empty) {
                            startFamilyEdit = ActionReference(
                                0, viewModel, FamilyViewModel::class.java, "startFamilyEdit", "startFamilyEdit()V", 0, 26
                            )
                            composer.j0(startFamilyEdit)
                        }
                        val onStartFamilyEdit = startFamilyEdit as ge.a_2
                        val cancelFamilyChanged = composer.h(viewModel)
                        var cancelFamilyEdit = composer.N()
                        if (cancelFamilyChanged || cancelFamilyEdit === empty) {
                            cancelFamilyEdit = ActionReference(
                                0, viewModel, FamilyViewModel::class.java, "cancelFamilyEdit", "cancelFamilyEdit()V", 0, 27
                            )
                            composer.j0(cancelFamilyEdit)
                        }
                        val onCancelFamilyEdit = cancelFamilyEdit as ge.a_2
                        val updateFamilyChanged = composer.h(viewModel)
                        var updateFamily = composer.N()
                        if (updateFamilyChanged || updateFamily === empty) {
                            updateFamily = StateUpdateRef(
                                1, viewModel, FamilyViewModel::class.java, "updateFamily",
                                "updateFamily(Lkotlin/jvm/functions/Function1;)V", 0, 3
                            )
                            composer.j0(updateFamily)
                        }
                        val onUpdateFamily = updateFamily as ge.c_2
                        val saveFamilyChanged = composer.h(context) or composer.h(viewModel)
                        var saveFamily = composer.N()
                        if (saveFamilyChanged || saveFamily === empty) {
                            saveFamily = HeritageSaveAction(context, viewModel, routeState, 0)
                            composer.j0(saveFamily)
                        }
                        // Arguments go in the order tab, state, admin flag, route, route action,
                        // then the four profile callbacks, then the four family callbacks.
                        HeritageScreens.ProfileContent(
                            selectedTab, state, admin, route, routeAction, onStartProfileEdit, onCancelProfileEdit,
                            onUpdateProfile, onSaveProfile, onStartFamilyEdit, onCancelFamilyEdit, onUpdateFamily,
                            saveFamily as ge.a_2, composer, 0
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            // Kind 4 (the dropdown selector) waits in ProfileScreenLambdaBranches.kt.
            2 -> {
                // Kind 2 has no receiver-bit step. Only masks 1 and 0x11 are tested, so itemScope
                // is cast but never consulted.
                val optionState = second as h1_2
                val noteState = third as h1_2
                val user = seventh as AppUser
                val onSaved = first as ge.a_2
                val enabledState = fourth as h1_2
                val savedState = fifth as h1_2
                val errorState = sixth as h1_2
                val itemScope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerObj as b1.k0_2
                val changed = flags as Int
                // The second argument to composer.Q is false only when bits 0x11 equal 16. For
                // example, flags = 16 gives false, while flags = 0 or 1 gives true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // optionState must hold a Number, which is narrowed with toInt; noteState must
                    // hold a String and enabledState a Boolean, or the casts throw.
                    val option = (optionState.value as Number).toInt()
                    val note = noteState.value as String
                    val enabled = enabledState.value as Boolean
                    val optionChanged = composer.f(optionState)
                    var onOptionChange = composer.N()
                    if (optionChanged || onOptionChange === empty) {
                        // StateSetter wraps optionState with 3, and noteState with 4 below. Each
                        // setter is rebuilt only when its own state object changes.
                        onOptionChange = StateSetter(optionState, 3)
                        composer.j0(onOptionChange)
                    }
                    val optionSetter = onOptionChange as ge.c_2
                    val noteChanged = composer.f(noteState)
                    var onNoteChange = composer.N()
                    if (noteChanged || onNoteChange === empty) {
                        onNoteChange = StateSetter(noteState, 4)
                        composer.j0(onNoteChange)
                    }
                    val noteSetter = onNoteChange as ge.c_2
                    // The save lambda captures all three result states, both inputs, user and
                    // onSaved. Its rebuild check, however, covers only user, optionState,
                    // noteState and onSaved.
                    val saveChanged = composer.h(user) or composer.f(optionState) or composer.f(noteState) or
                            composer.f(onSaved)
                    var onSave = composer.N()
                    if (saveChanged || onSave === empty) {
                        onSave = ScreenActionLambda(enabledState, savedState, errorState, optionState, noteState, user, onSaved)
                        composer.j0(onSave)
                    }
                    // SafetySection receives the current values and the three callbacks.
                    // savedState and errorState are checked afterwards, and each can add a message
                    // below it; both appear if both are true.
                    ProfileComposables.SafetySection(option, note, enabled, optionSetter, noteSetter, onSave as ge.a_2, composer, 0)
                    if (savedState.value as Boolean) {
                        composer.Z(-483061282)
                        // Messages are read from application resources through AppContextHolder on
                        // each pass, not through StringResources as kind 3 does.
                        val message = AppContextHolder.application.getString(R.string.profile_safety_saved)
                        // The success text is coloured with AppColors.success, while the error
                        // text below takes a colour from the ColorScheme. Both use the same
                        // typography entry and g3.j_2.e.
                        ha_2.b(
                            message, b0.d_2.t(modifier, 16f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            o0_2.a(
                                (composer.j(sb_2.a) as androidx.compose.material3.Typography).l, AppColors.success, 0L, g3.j_2.e, null, null, 0L, 0L,
                                null, 16777210
                            ),
                            composer, 48, 0, 131068
                        )
                        composer.p(false)
                    } else {
                        // An empty Z/p(false) pair keeps both arms balanced when no message is
                        // shown.
                        composer.Z(-482688414)
                        composer.p(false)
                    }
                    if (errorState.value as Boolean) {
                        composer.Z(-482642007)
                        val message = AppContextHolder.application.getString(R.string.profile_safety_save_error)
                        ha_2.b(
                            message, b0.d_2.t(modifier, 16f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            o0_2.a(
                                (composer.j(sb_2.a) as androidx.compose.material3.Typography).l, (composer.j(i1_2.a) as androidx.compose.material3.ColorScheme).w, 0L, g3.j_2.e,
                                null, null, 0L, 0L, null, 16777210
                            ),
                            composer, 48, 0, 131068
                        )
                        composer.p(false)
                    } else {
                        composer.Z(-482248958)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                return Unit
            }
            3 -> {
                // state must be a SignupWizardState. onSearch is cast to ge.e_2, a different
                // callback type from the other callback slots.
                val state = first as SignupWizardState
                val onQueryChange = second as ge.c_2
                val onSearch = third as ge.e_2
                val onParentSelected = fourth as ge.c_2
                val onResultSelected = fifth as ge.c_2
                val onBack = sixth as ge.a_2
                val onNext = seventh as ge.a_2
                val columnScope = receiver as b0.y_2
                val composer = composerObj as b1.k0_2
                var changed = flags as Int
                if ((changed and 6) == 0) {
                    // Same receiver-bit rule as kinds 0 and 1, applied here to the column scope.
                    changed = changed or (if (composer.f(columnScope)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val unlocked = state.parentsUnlocked
                    val joinable = state.joinableParents
                    // When parents are locked, only the notice is shown in this part. The spacer
                    // and Back/Next row follow the if, so they are drawn in both cases.
                    if (!unlocked) {
                        composer.Z(860783484)
                        FormComposables.LockedNotice(
                            StringResources.stringResource(R.string.signup_parents_locked, composer), composer, 0
                        )
                        composer.p(false)
                    } else {
                        composer.Z(860961548)
                        // The parent list and its 12f spacer appear only when joinableParents is
                        // non-empty. An empty list yields just an empty Z/p(false) pair.
                        if (!joinable.isEmpty()) {
                            composer.Z(860938825)
                            composer.Z(997604755)
                            // One JoinableParentItem per parent, in list order. Each gets its own
                            // ParentClickAction with tag 1, rebuilt when onParentSelected or that
                            // parent changes.
                            for (parent in joinable as List<JoinableParent>) {
                                val parentChanged = composer.f(onParentSelected) or composer.f(parent)
                                var onClick = composer.N()
                                if (parentChanged || onClick === empty) {
                                    onClick = ParentClickAction(onParentSelected, parent, 1)
                                    composer.j0(onClick)
                                }
                                JoinableParentComposables.JoinableParentItem(parent, onClick as ge.a_2, composer, 0)
                            }
                            composer.p(false)
                            b0.d_2.e(composer, o1_2.e(modifier, 12f))
                            composer.p(false)
                        } else {
                            composer.Z(861078170)
                            composer.p(false)
                        }
                        val query = state.parentQuery
                        // The query callback is rebuilt when onQueryChange, onSearch or state
                        // changes. QueryChangeLambda receives all three plus 27.
                        val queryChanged = composer.f(onQueryChange) or composer.f(onSearch) or composer.h(state)
                        var onValueChange = composer.N()
                        if (queryChanged || onValueChange === empty) {
                            onValueChange = QueryChangeLambda(onQueryChange, onSearch, state, 27)
                            composer.j0(onValueChange)
                        }
                        val queryChange = onValueChange as ge.c_2
                        val searchLabel = StringResources.stringResource(R.string.signup_search_parent_label, composer)
                        // The trailing icon is passed only while state.isSearching is true;
                        // otherwise it is null.
                        FormComposables.SearchField(
                            query, queryChange, searchLabel, null, ParentComposables.searchLeadingIcon,
                            if (state.isSearching) ParentComposables.searchTrailingIcon else null, null, null, null,
                            false, 0, 0, composer, 24576, 0, 4040
                        )
                        b0.d_2.e(composer, o1_2.e(modifier, 4f))
                        ha_2.b(
                            StringResources.stringResource(R.string.signup_parent_search_hint, composer), null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            o0_2.a(
                                (composer.j(sb_2.a) as androidx.compose.material3.Typography).l, AppColors.textMuted, 0L, null, null, null, 0L, 0L,
                                null, 16777214
                            ),
                            composer, 0, 0, 131070
                        )
                        // s.z_2.b receives true only when searchResults is non-empty, with
                        // ParentSearchContent(state, onResultSelected, 1) as content. (changed and
                        // 0xe) forwards the column-scope bits.
                        s.z_2.b(
                            columnScope, !state.searchResults.isEmpty(), null, null, null, null,
                            l1.l_2.d(1757685380, ParentSearchContent(state, onResultSelected, 1), composer), composer,
                            (changed and 0xe) or 0x180000, 30
                        )
                        composer.p(false)
                    }
                    // This 24f spacer and the row after it sit outside the locked/unlocked if, so
                    // Back and Next are present either way.
                    b0.d_2.e(composer, o1_2.e(modifier, 24f))
                    val rowModifier = o1_2.d(modifier, 1.0f)
                    // The row places its children with b0.i.g(12f) and r1.b_2.n. Both buttons
                    // below are built from a2.e_2.A with 1.0f and share buttonHeight 50f and
                    // cornerRadius 28f.
                    val rowPolicy: l1_2 = j1_2.a(b0.i.g(12f), r1.b_2.n, composer, 6)
                    val keyHash = composer.T
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: w1_2 = composer.l()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val constructor: r2.y_2 = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, rowPolicy)
                    b1.s_2.E(composer, r2.e_2.d, locals)
                    b1.s_2.E(composer, r2.e_2.f, compositeKey)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    val rowScope = b0.RowScopes.a
                    val backWeight = a2.e_2.A(rowScope, modifier, 1.0f)
                    val buttonHeight = 50f
                    val backModifier = o1_2.e(backWeight, buttonHeight)
                    val cornerRadius = 28f
                    val backShape: androidx.compose.ui.graphics.Shape = i0.e_2.b(cornerRadius)
                    // Back gets ParentComposables.backButtonContent and passes null where Next
                    // passes colours built from AppColors.primary.
                    d7.k(
                        onBack, backModifier, false, backShape, null, null, null, ParentComposables.backButtonContent,
                        composer, 805306368, 500
                    )
                    val nextModifier = o1_2.e(a2.e_2.A(rowScope, modifier, 1.0f), buttonHeight)
                    val nextShape: androidx.compose.ui.graphics.Shape = i0.e_2.b(cornerRadius)
                    val buttonDefaults: f1_2 = y0.a0_2.a
                    d7.b(
                        onNext, nextModifier, false, nextShape, y0.a0_2.a(AppColors.primary, 0L, 0L, 0L, composer, 14),
                        null, null, null, ParentComposables.nextButtonContent, composer, 805306368, 484
                    )
                    // Pairs with the row's composer.c0 above.
                    composer.p(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> Unit
        }
        // Reached only for kinds outside 0 to 3, because each numbered branch returns earlier.
        return Unit
    }
}
