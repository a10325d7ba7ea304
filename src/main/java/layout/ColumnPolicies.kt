package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.cel.functions.Composer

/** The inlined Column's measure policy under the holder name compiled Java calls (RequestFormContent). */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        app.layout.ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed)
}
