/*
 * Gives Kotlin callers such as BoxLayout.measurePolicy Row's measure policy by calling
 * RowKt.rowMeasurePolicy from Java.
 */
package app.functions;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.cel.functions.Composer;

/** Row's measure policy (Java: the function is hidden from Kotlin). */
public final class RowPolicies {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // The wrapper's real composer and the changed flags pass through unchanged.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed);
    }
}
