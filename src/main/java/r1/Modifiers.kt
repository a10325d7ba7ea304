// Compose UI's Modifier under the obfuscated names compiled app code uses.
package r1

import androidx.compose.ui.Modifier

/** Modifier.Companion: [b] is the empty Modifier compiled code starts its chains from. */
object o_2 {
    @JvmField val b: Modifier = Modifier
}
