package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's measure policy under the holder name ProfileContentLambda's branch card calls: [app.functions.BackgroundModifierKt]. */
object Boxes {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        app.functions.BackgroundModifierKt.measurePolicy(alignment, propagateMinConstraints)
}
