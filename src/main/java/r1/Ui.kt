// compose.ui under the obfuscated names compiled app code uses; only the members called.
package r1

import androidx.compose.ui.Modifier

/** Modifier, as a declared type. */
typealias r_2 = Modifier
