/*
 * Exposes Column's measure policy to callers that hold the app's Composer wrapper by handing the
 * wrapped runtime composer to columnMeasurePolicy.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.cel.functions.Composer;

/** Column's measure policy (Java: the function is hidden from Kotlin). */
public final class ColumnLayout {
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        // Only the wrapper's real composer is swapped in; arrangement, alignment and changed go
        // through as given.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed);
    }
}
