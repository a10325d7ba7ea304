// compose.ui under the obfuscated names compiled app code uses; only the members called.
package r1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier, as a declared type. */
typealias r_2 = Modifier

/** Modifier.Companion: [b] is the empty Modifier. */
object o_2 {
    @JvmField
    val b: Modifier = Modifier
}

/** Alignment.Companion: [q] is Start. */
object b_2 {
    @JvmField
    val q: Alignment.Horizontal = Alignment.Start
}
