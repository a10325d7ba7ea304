/*
 * Draws ProfileScreenLambda's remaining kind: a dropdown selector inside a box scope, made of a
 * text field and a menu anchored in the same box. The lambda's numbered slots supply the inputs:
 * first the options, second the expanded state, third the current selection, fourth the label
 * function, fifth the field label, sixth the select callback and seventh the selected key. The
 * single expanded state is shared by the field's toggle content, the menu's dismiss lambda and the
 * menu content, so opening and closing stay in step. Remembered lambdas are read from the composer
 * and stored only when the slot holds the empty marker.
 */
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


// ProfileScreenLambda's kinds other than 0-3 (the bottom navigation bar, the heritage profiles screen, the profile tab's
// safety section and the signup parents step, in the build): 4 (else) the dropdown selector.
fun ProfileScreenLambda.renderOther(receiver: Any?, composerObj: Any?, flags: Any?): Any? {
        val modifier = r1.o_2.b
        val empty = b1.m_2.a
        when (kind) {
            else -> {
                val labelOf = fourth as ge.c_2
                val label = fifth as String
                val expandedState = second as h1_2
                val onSelect = sixth as ge.c_2
                val options = first as List<*>
                val selectedKey = seventh as String
                val boxScope = receiver as j4
                val composer = composerObj as b1.k0_2
                // changed carries the caller's flag bits; the low bits describe boxScope.
                var changed = flags as Int
                // When bits 2 and 4 are both clear, the caller has not said whether boxScope
                // changed. Bit 8 then picks which of the composer's two checks is asked. A true
                // answer sets 4 and a false answer sets 2.
                if ((changed and 6) == 0) {
                    changed = changed or
                            (if (if ((changed and 8) == 0) composer.f(boxScope) else composer.h(boxScope)) 4 else 2)
                }
                // The second argument is false only when bits 1, 2 and 16 read exactly as 2 and
                // 16. For example, changed = 18 gives 18 and 0x13 = 18, so the else branch with
                // composer.T() runs instead of drawing.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    var selectedLabel: String? = null
                    // A null selection skips the label function, and the field then shows an empty
                    // string.
                    if (third != null) {
                        selectedLabel = labelOf.invoke(third) as String?
                    }
                    val text = selectedLabel ?: ""
                    val fieldModifier = o1_2.d(boxScope.b(), 1.0f)
                    // The slot is read first, and a ValueChangeLambda is built and stored only
                    // while the slot holds the empty marker. Later passes reuse the stored lambda.
                    var onValueChange = composer.N()
                    if (onValueChange === empty) {
                        onValueChange = ValueChangeLambda(17)
                        composer.j0(onValueChange)
                    }
                    // The field's label slot gets the label text and the trailing slot gets the
                    // toggle over expandedState. Each is wrapped under its own fixed key.
                    t6_2.b(
                        text, onValueChange as ge.c_2, fieldModifier, false, true, null,
                        l1.l_2.d(-1483022169, LabelContent(label, 25), composer), null, null,
                        l1.l_2.d(301560298, ToggleContent(expandedState, 0), composer), null, false, null, null, null,
                        false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    // The expanded state is read during composition, so the menu follows each
                    // toggle.
                    val expanded = expandedState.value as Boolean
                    var onDismiss = composer.N()
                    if (onDismiss === empty) {
                        // The dismiss lambda acts on the same expandedState the toggle uses.
                        onDismiss = BooleanToggleLambda(expandedState, 8)
                        composer.j0(onDismiss)
                    }
                    // The last argument moves boxScope's bits up into the next parameter slot. For
                    // example, changed = 4 gives (4 shl 3) and 0x70 = 32, so 6 or 32 = 38.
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
