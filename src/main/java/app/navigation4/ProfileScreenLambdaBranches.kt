package app.navigation4

import android.content.Context
import app.common.ActionReference
import app.family.FamilyViewModel
import app.family.HeritageProfilesUiState
import app.family.NavigationViewModel
import app.family.SignupWizardState
import app.heritage.FormComposables
import app.heritage.HeritageScreens
import app.heritage.JoinableParentComposables
import app.heritage.ProfileComposables
import app.heritage.StringResources
import app.ui.screens.BooleanToggleLambda
import app.ui.screens.ContentLambda
import app.ui.screens.HeritageSaveAction
import app.screens.LabelContent
import app.ui.screens.SectionContentRenderer
import app.ui.screens.StateSetter
import app.ui.screens.StateUpdateRef
import app.screens.ValueChangeLambda
import app.ui.screens.ViewModelActionDispatcher
import app.shared.QueryChangeLambda
import app.theme.AppColors
import app.ui.family.ParentClickAction
import app.ui.family.ParentComposables
import app.ui.family.ParentSearchContent
import app.ui.family.ToggleContent
import app.ui.screens.AppContextHolder
import app.util.ComposeOutlines
import app.functions.d1_2
import app.functions.f1_2
import app.functions.j1_2
import app.functions.l1_2
import app.functions.m1_2
import app.functions.o1_2
import app.cel.functions.d3_2
import app.cel.functions.h1_2
import app.cel.functions.p1_2
import app.cel.functions.w1_2
import app.mapping.o0_2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.JoinableParent
import p2.q0_2
import app.ui2.b7_2
import app.ui2.d7
import app.ui2.g6_2
import app.ui2.ha_2
import app.ui2.i1_2
import app.ui2.j4
import app.ui2.rb_2
import app.ui2.sb_2
import app.ui2.t6_2
import app.ui2.x5_2


// ProfileScreenLambda's kinds other than 0, 2 and 3 (the bottom navigation bar, the profile tab's safety section and
// the signup parents step, in the build): 1 the profile/family edit screen, 4 (else) the dropdown selector.
fun ProfileScreenLambda.renderOther(receiver: Any?, composerObj: Any?, flags: Any?): Any? {
        val modifier = r1.o_2.b
        val empty = b1.m_2.a
        when (kind) {
            1 -> {
                val onBack = first as ge.a_2
                val user = seventh as AppUser
                val viewModel = third as FamilyViewModel
                val context = fourth as Context
                val tabState = fifth as p1_2
                val uiState = sixth as d3_2
                val routeState = second as h1_2
                val padding = receiver as d1_2
                val composer = composerObj as b1.k0_2
                var changed = flags as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                val applier: pa.z_2 = composer.a
                if (composer.Q(changed and 1, shouldRun)) {
                    val fillMaxSize: b0.f0_2 = o1_2.c
                    val columnModifier = b0.d_2.q(v.n_2.f(fillMaxSize, AppColors.background, y1.y_2.b), padding)
                    val columnPolicy: b0.x_2 = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val keyHash = composer.T
                    // Folds the 64-bit key hash into an Int by XOR of its high and low halves. For
                    // example, 0x0000000100000002 gives 1 xor 2 = 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: w1_2 = composer.l()
                    val materialized = r1.a_2.c(composer, columnModifier)
                    val constructor: r2.y_2 = r2.e_2.b
                    // c0 opens the node. While S is set, a new node is made from constructor;
                    // otherwise m0 runs instead.
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    // Setters run in the order measure policy, locals, key hash, apply, then
                    // modifier. The loading box and the button row below repeat the same sequence.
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
                    HeritageScreens.ProfileTopBar(onBack, composer, 0)
                    d7.r(
                        tabState.f(), null, 0L, 0L, null, null,
                        l1.l_2.d(1051427186, ContentLambda(tabState, 6), composer), composer, 1572864, 62
                    )
                    // While loading, only a progress indicator inside a full-size box is shown. Z
                    // takes a different key in each branch, so the two layouts stay in separate
                    // groups.
                    if ((uiState.value as HeritageProfilesUiState).isLoading) {
                        composer.Z(-1307322885)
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
                        ComposeOutlines.setKeyHashAndApply(boxKey, composer, setKeyHash, composer, applyKeyHash)
                        b1.s_2.E(composer, setModifier, boxModifier)
                        b7_2.a(null, AppColors.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        // p(true) closes the box node opened by c0, and p(false) closes the group
                        // opened by Z.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Z(-1307106784)
                        val selectedTab = tabState.f()
                        val state = uiState.value as HeritageProfilesUiState
                        val admin = user.isAdmin
                        val route = routeState.value as String
                        // Each callback below is cached in its own slot and rebuilt when viewModel
                        // changes. The two save actions are also keyed on context.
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
                            // The trailing 1 here, against 0 for saveFamily, is the only argument
                            // that differs between the two save actions.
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
                        HeritageScreens.ProfileContent(
                            selectedTab, state, admin, route, routeAction, onStartProfileEdit, onCancelProfileEdit,
                            onUpdateProfile, onSaveProfile, onStartFamilyEdit, onCancelFamilyEdit, onUpdateFamily,
                            saveFamily as ge.a_2, composer, 0
                        )
                        composer.p(false)
                    }
                    // Closes the column node. The top bar and tabs above it are shown whether or
                    // not loading is in progress.
                    composer.p(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                val labelOf = fourth as ge.c_2
                val label = fifth as String
                val expandedState = second as h1_2
                val onSelect = sixth as ge.c_2
                val options = first as List<*>
                val selectedKey = seventh as String
                val boxScope = receiver as j4
                val composer = composerObj as b1.k0_2
                var changed = flags as Int
                if ((changed and 6) == 0) {
                    // With bit 8 clear the receiver is compared with f, otherwise with h. Either
                    // way the result becomes 4 when changed and 2 when not.
                    changed = changed or
                            (if (if ((changed and 8) == 0) composer.f(boxScope) else composer.h(boxScope)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    var selectedLabel: String? = null
                    // With no selection, or when labelOf returns null, the field shows an empty
                    // string.
                    if (third != null) {
                        selectedLabel = labelOf.invoke(third) as String?
                    }
                    val text = selectedLabel ?: ""
                    val fieldModifier = o1_2.d(boxScope.b(), 1.0f)
                    // No input keys this slot, so the handler is built on first composition and
                    // reused on every later one.
                    var onValueChange = composer.N()
                    if (onValueChange === empty) {
                        onValueChange = ValueChangeLambda(17)
                        composer.j0(onValueChange)
                    }
                    t6_2.b(
                        text, onValueChange as ge.c_2, fieldModifier, false, true, null,
                        l1.l_2.d(-1483022169, LabelContent(label, 25), composer), null, null,
                        l1.l_2.d(301560298, ToggleContent(expandedState, 0), composer), null, false, null, null, null,
                        false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    val expanded = expandedState.value as Boolean
                    // Built once like the handler above, capturing the expandedState passed in on
                    // first composition.
                    var onDismiss = composer.N()
                    if (onDismiss === empty) {
                        onDismiss = BooleanToggleLambda(expandedState, 8)
                        composer.j0(onDismiss)
                    }
                    boxScope.a(
                        expanded, onDismiss as ge.a_2, null, null, false, null, 0L, 0.0f, 0.0f,
                        l1.l_2.d(
                            691075203, SectionContentRenderer(onSelect, options, selectedKey, expandedState, labelOf),
                            composer
                        ),
                        composer, 48, 6 or ((changed shl 3) and 0x70)
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
        }
}
