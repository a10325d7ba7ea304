package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's measure policy under the holder name RequestFormContent's box (kind 0) calls: [Boxes]. */
object BoxLayouts {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        Boxes.boxMeasurePolicy(alignment, propagateMinConstraints)
}
