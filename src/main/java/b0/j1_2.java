/*
 * Makes RowKt.rowMeasurePolicy callable from Kotlin. It returns the measure policy for a
 * horizontal arrangement and vertical alignment.
 */
package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowKt: rowMeasurePolicy (Java: hidden from Kotlin). */
public final class j1_2 {
    private j1_2() {
    }

    /**
     * The composer and changed flags are forwarded untouched, so the caller's flags reach the
     * runtime as given.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
