// PathBuilder's constructor under the name compiled app code calls (`n4_2(2)`: the default-argument mask).
package app.family

import androidx.compose.ui.graphics.vector.PathBuilder

/** A new, empty PathBuilder: [cd.n4_2] under this package's name; [mask] is the compiled default-argument mask. */
fun n4_2(mask: Int): PathBuilder = cd.n4_2(mask)
