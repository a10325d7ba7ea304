// Compose UI's FontWeight values under the obfuscated holder name compiled app code reads.
package g3

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's companion values: [c] Normal, [d] Medium, [e] SemiBold, [f] Bold. */
object j_2 {
    @JvmField val c = FontWeight.Normal
    @JvmField val d = FontWeight.Medium
    @JvmField val e = FontWeight.SemiBold
    @JvmField val f = FontWeight.Bold
}
