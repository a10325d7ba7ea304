package a2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScope.weight as compiled code calls it: [A] weight(modifier, weight), filling. */
object e_2 {
    @JvmStatic
    fun A(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
