package app.functions;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy (Java: the function is hidden from Kotlin callers). */
public final class BackgroundModifierKt {
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier), the compiled member with the real Composer. */
    public static void box(androidx.compose.ui.Modifier modifier, app.cel.functions.Composer composer, int changed) {
        BoxKt.Box(modifier, composer.real, changed);
    }
}
