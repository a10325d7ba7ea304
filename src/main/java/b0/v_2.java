package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt: {@code a} is columnMeasurePolicy (Java: the function is hidden from Kotlin). */
public final class v_2 {
    private v_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, b1.k0_2 composer,
            int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed);
    }
}
