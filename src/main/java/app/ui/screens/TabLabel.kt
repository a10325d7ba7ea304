package app.ui.screens

import androidx.compose.material3.Text
import app.bridge.composable
import app.context.appString

/** A tab's label (CertificateContentLambda variant 1's two tabs, [index] 0 and 1): the text of string [label]. */
class TabLabel(@JvmField val label: Int, @JvmField val index: Int) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as b1.k0_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            composable(composer) { Text(appString(label)) }
        } else {
            composer.T()
        }
        return Unit
    }
}
