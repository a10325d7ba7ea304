package app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable

/**
 * A text field's trailing content, built as `ContributionLambda(flag, kind, 0)`. Kind 1, the spouse link card's
 * search field (ProjectScreenLambda 0): while [flag] (the spouse search is running) a small progress ring, else
 * nothing. Chosen here: the ring's size.
 */
class ContributionLambda(@JvmField val flag: Boolean, @JvmField val kind: Int, @JvmField val unused: Byte) : (b1.k0_2, Int) -> Unit {
    override fun invoke(composer: b1.k0_2, changed: Int) = composable(composer) {
        if (kind == 1 && flag) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    }
}
