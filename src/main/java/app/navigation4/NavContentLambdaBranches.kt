/*
 * Renders one of several text buttons, chosen by the lambda's caseIndex. Each handled case casts
 * p0 to the composer and p1 to an Int of change bits, then asks Q whether to draw. When Q says no,
 * only T() runs. When Q says yes, the case reuses the click action returned by N() unless it
 * equals the empty sentinel. In that case it builds a StateAction or ButtonStateAction around the
 * lambda's shared state with a fixed kind, and hands it to j0. The action and a label object then
 * go to y0.d7.t. Every path returns Unit.
 */
package app.navigation4

import app.actions.StateAction
import app.theme.ThemeColors
import app.ui.screens.ButtonStateAction
import app.ui.screens.DetailLabels
import app.ui.screens.DialogLabels
import app.ui.screens.EditLabels
import app.ui.screens.FormLabels
import app.ui.screens.IconButtonStateAction
import app.ui.screens.ListLabels
import app.ui.screens.MainLabels
import app.ui.screens.MenuLabels
import app.ui.screens.ScreenColors
import app.ui.screens.SheetLabels

/**
 * NavContentLambda's kinds 2 to 8, 10 to 13 and 21 (kinds 0 and 9 joined later), split off when its kinds 22 to 28 (the password visibility
 * icons and buttons of the sign-in forms) joined the build (kind 1, material3's menu transform origin,
 * is in src/main/library-copies); they wait for what their compile-set.tsv line names.
 */
internal object NavContentLambdaBranches {
    /**
     * The cast of the click action to () -> Unit cannot be checked at run time, so this warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(lambda: NavContentLambda, p0: Any?, p1: Any?): Any? {
        // Every case wraps this same state in its action. Only the kind number and the action
        // class differ between cases.
        val state = lambda.state
        val unit = Unit
        // Each case compares N()'s result with this value to decide whether a new action must be
        // built.
        val empty: b1.f_2 = b1.m_2.a
        // Any caseIndex without a branch here, such as 0, 1, 9, 14 to 20 or 22 and above, skips
        // every call on p0 and reaches the final return.
        when (lambda.caseIndex) {
            2 -> {
                // A p0 that is not the composer, or a p1 that is not an Int, throws
                // ClassCastException before anything is drawn.
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                // Worked bits: changed 2 gives Q(0, false); changed 3 gives Q(1, true); changed 0
                // gives Q(0, true). Only the value 2 in the low two bits makes the second argument
                // false.
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    // On this path neither N(), j0 nor the button call runs, so no action is built
                    // or replaced.
                    composer.T()
                } else {
                    // Unlike the other button cases, the action is also rebuilt when
                    // composer.f(state) returns true, not only when the sentinel comes back.
                    val stateChanged = composer.f(state)
                    var onClick = composer.N()
                    if (stateChanged || onClick == empty) {
                        onClick = StateAction(state, 15)
                        composer.j0(onClick)
                    }
                    // Case 2 passes 805306368 where every other case here passes 805306374. All
                    // the other arguments apart from the action and the label match across the
                    // cases.
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, MainLabels.secondLabel, composer, 805306368, 510)
                }
                return unit
            }
            3 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    // Built only when N() returns the sentinel. Unlike case 2, a different state
                    // alone does not cause a rebuild.
                    if (onClick == empty) {
                        // Here the action is StateAction of kind 23, and the label shown is
                        // firstLabel rather than case 2's secondLabel.
                        onClick = StateAction(state, 23)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, MainLabels.firstLabel, composer, 805306374, 510)
                }
                return unit
            }
            // Cases 4, 5 and 6 have the same shape as case 3. They differ only in StateAction's
            // kind (19, 16 and 26) and in the label passed.
            4 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = StateAction(state, 19)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, MainLabels.fourthLabel, composer, 805306374, 510)
                }
                return unit
            }
            5 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = StateAction(state, 16)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, MainLabels.thirdLabel, composer, 805306374, 510)
                }
                return unit
            }
            6 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = StateAction(state, 26)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, DialogLabels.label, composer, 805306374, 510)
                }
                return unit
            }
            // From this case on, the action is a ButtonStateAction. Cases 7, 8, 10, 11, 12, 13 and
            // 21 use kinds 4, 2, 10, 14, 15, 20 and 27, each with its own label object.
            7 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        // Rebuilding depends only on the sentinel, so a different state alone
                        // leaves the earlier action in place, as in case 3.
                        onClick = ButtonStateAction(state, 4)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, EditLabels.firstLabel, composer, 805306374, 510)
                }
                return unit
            }
            8 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = ButtonStateAction(state, 2)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, EditLabels.secondLabel, composer, 805306374, 510)
                }
                return unit
            }
            // There is no case 9 branch, so index 9 falls through to the final return. Case 10
            // pairs kind 10 with DetailLabels.
            10 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = ButtonStateAction(state, 10)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, DetailLabels.label, composer, 805306374, 510)
                }
                return unit
            }
            11 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = ButtonStateAction(state, 14)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, ListLabels.label, composer, 805306374, 510)
                }
                return unit
            }
            12 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = ButtonStateAction(state, 15)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, FormLabels.label, composer, 805306374, 510)
                }
                return unit
            }
            13 -> {
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = ButtonStateAction(state, 20)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, SheetLabels.label, composer, 805306374, 510)
                }
                return unit
            }
            // These seven indexes behave identically here.
            21 -> {
                // Case 21 keeps the same reuse rule as cases 3 to 13 and pairs ButtonStateAction
                // kind 27 with MenuLabels.
                val composer = p0 as b1.k0_2
                val changed = p1 as Int
                if (!composer.Q(changed and 1, changed and 3 != 2)) {
                    composer.T()
                } else {
                    var onClick = composer.N()
                    if (onClick == empty) {
                        onClick = ButtonStateAction(state, 27)
                        composer.j0(onClick)
                    }
                    y0.d7.t(onClick as () -> Unit, null, false, null, null, null, MenuLabels.label, composer, 805306374, 510)
                }
                return unit
            }
        }
        // Reached only by indexes without a branch. Each handled case returns Unit from inside its
        // own branch.
        return unit
    }
}
