package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import b1.k0_2

/** RowKt: [a] rowMeasurePolicy. */
object j1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: k0_2, changed: Int): MeasurePolicy =
        app.functions.RowPolicies.rowMeasurePolicy(arrangement, alignment, app.cel.functions.Composer(composer.real), changed)
}
