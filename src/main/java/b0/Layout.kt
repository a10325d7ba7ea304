// foundation.layout under the obfuscated names compiled app code uses; only the members called.
package b0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy

/** ColumnMeasurePolicy: only its MeasurePolicy behaviour is used. */
typealias x_2 = MeasurePolicy

/** ColumnScope, the receiver the runtime hands a Column's or Card's content. */
typealias y_2 = ColumnScope

/** A Row's or Button's content scope, as compiled lambdas cast it. */
typealias m1_2 = RowScope

/** RowScopeInstance (RowScope's one implementation), for the weights compiled code asks of it. */
object RowScopes {
    @JvmField val a: RowScope = LayoutElements.rowScope()
}

