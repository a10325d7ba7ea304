package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.cel.functions.Composer

/** Arrangement.spacedBy under the holder name compiled code calls (dp as a Float). */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** The inlined Row's measure policy (rowMeasurePolicy) under the holder name compiled code calls. */
object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        app.functions.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** RowScope's weight modifier, as compiled code builds its element (weight, fill). */
fun LayoutWeight(weight: Float, fill: Boolean): Modifier = WeightElements.of(weight, fill)
