// foundation.layout under the obfuscated names compiled app code uses; only the members called.
package b0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.layout.MeasurePolicy

/** ColumnMeasurePolicy: only its MeasurePolicy behaviour is used. */
typealias x_2 = MeasurePolicy

/** ColumnScope, the receiver the runtime hands a Column's or Card's content. */
typealias y_2 = ColumnScope
