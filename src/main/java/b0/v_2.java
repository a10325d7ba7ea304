/*
 * Makes ColumnKt.columnMeasurePolicy callable from Kotlin. It returns a Column's measure policy
 * for a vertical arrangement and horizontal alignment.
 */
package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt: columnMeasurePolicy (Java: hidden from Kotlin). */
public final class v_2 {
    private v_2() {
    }

    /**
     * The composer and changed flags pass through unchanged, the same way j1_2 does it for rows.
     */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
