// PathBuilder's constructor under the name compiled app code calls (`n4_2(2)`: the default-argument mask).
package app.family

import androidx.compose.ui.graphics.vector.PathBuilder

/** A new, empty PathBuilder; [mask] is the compiled default-argument mask (every argument defaulted). */
fun n4_2(@Suppress("UNUSED_PARAMETER") mask: Int): PathBuilder = PathBuilder()
