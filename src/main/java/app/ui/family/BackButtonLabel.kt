package app.ui.family

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.valtetro.app.R

/**
 * The join wizard's Back button label (ParentComposables.backButtonContent, the outlined button of the parents
 * step's button row): "Back", as the wizard's other Back buttons read. A button's content: (RowScope, composer,
 * changed).
 */
class BackButtonLabel : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as b1.k0_2
        if (c.Q((changed as Int) and 1, (changed and 0x11) != 16)) {
            app.bridge.composable(c) { Text(stringResource(R.string.common_back)) }
        } else {
            c.T()
        }
        return Unit
    }
}
