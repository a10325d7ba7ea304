package app.ui.family

import androidx.compose.animation.AnimatedVisibilityScope
import app.family.SignupWizardState
import com.valtetro.app.core.model.JoinableParent

/**
 * The parents step's results (ProfileScreenLambda kind 3 builds it as kind 1, in its AnimatedVisibility): the
 * first commit's [parentSearchCard] over [state]'s results, a tap on one to [onSelect]. Content of
 * (AnimatedVisibilityScope, composer, changed).
 */
class ParentSearchContent(
    @JvmField val state: SignupWizardState,
    @JvmField val onSelect: ge.c_2,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as b1.k0_2
        if (c.Q((changed as Int) and 1, (changed and 0x11) != 16)) {
            app.bridge.composable(c) {
                (scope as AnimatedVisibilityScope).parentSearchCard(state) { parent: JoinableParent -> onSelect(parent) }
            }
        } else {
            c.T()
        }
        return Unit
    }
}
