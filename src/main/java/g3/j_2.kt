// compose.ui.text.font under the obfuscated names compiled app code uses.
package g3

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion's weights: [e] is SemiBold. */
object j_2 {
    @JvmField
    val e: FontWeight = FontWeight.SemiBold
}
