package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.cel.functions.Composer

/** The row measure policy under the holder name InfoCardLambda calls: [Rows.rowMeasurePolicy]. */
object RowFactory {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        Rows.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
