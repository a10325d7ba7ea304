// PathBuilder's constructor under the name compiled app code calls (`cd.n4_2(2)`: the int is an R8 class-merge id).
package cd

import androidx.compose.ui.graphics.vector.PathBuilder

/** A new, empty PathBuilder; its members are e2's letters (PathBuilderNames.kt). */
fun n4_2(@Suppress("UNUSED_PARAMETER") id: Int): PathBuilder = PathBuilder()
