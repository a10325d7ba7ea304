package y0;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** ColorSchemeKt: {@code a} is LocalColorScheme (Java: internal to Kotlin). */
public final class i1_2 {
    private i1_2() {
    }

    public static final ProvidableCompositionLocal<?> a = ColorSchemeKt.getLocalColorScheme();
}
