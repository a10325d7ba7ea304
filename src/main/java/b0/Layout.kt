// foundation.layout under the obfuscated names compiled app code uses; only the members called.
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** PaddingKt (merged with SpacerKt): [r] is Modifier.padding(all). */
object d_2 {
    @JvmStatic
    fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun r(modifier: Modifier, all: Int): Modifier = r(modifier, all.toFloat())
}

/** Arrangement: [g] is spacedBy(dp), [c] Top. */
object i {
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}

/** ColumnMeasurePolicy: only its MeasurePolicy behaviour is used. */
typealias x_2 = MeasurePolicy

/** ColumnScope, the receiver the runtime hands a Column's or Card's content. */
typealias y_2 = ColumnScope
