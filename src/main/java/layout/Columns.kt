/*
 * Passes Column's measure policy request on to b0.v_2.a unchanged, except that the app.cel
 * Composer wrapper is unwrapped to the real Composer it carries.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.cel.functions.Composer

/** ColumnKt.columnMeasurePolicy as compiled Kotlin calls it (README: b0.v_2). */
object Columns {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.v_2.a(arrangement, alignment, composer.real, changed)
}
