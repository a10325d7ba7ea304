// Compose foundation layout's top-level functions under the obfuscated holder names compiled app
// code uses; only the members it calls.
package b0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable

/** SpacerKt (merged with PaddingKt): [e] is Spacer(modifier), the Composer first. */
object d_2 {
    @JvmStatic
    fun e(composer: b1.k0_2, modifier: Modifier) = composable(composer) { Spacer(modifier) }
}

/** SizeKt: [e] is Modifier.height(dp). */
object o1_2 {
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** The same, where the call writes the height as a whole number. */
    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = e(modifier, height.toFloat())
}
