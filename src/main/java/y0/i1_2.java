package y0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** ColorSchemeKt: a is LocalColorScheme (Java: hidden from Kotlin). */
public final class i1_2 {
    private i1_2() {
    }

    @SuppressWarnings("unchecked")
    public static final CompositionLocal<ColorScheme> a = (CompositionLocal<ColorScheme>) (CompositionLocal<?>) ColorSchemeKt.getLocalColorScheme();
}
