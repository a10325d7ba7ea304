package y0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** ColorSchemeKt: a is LocalColorScheme, c fromToken (Java: hidden from Kotlin). */
public final class i1_2 {
    private i1_2() {
    }

    @SuppressWarnings("unchecked")
    public static final CompositionLocal<ColorScheme> a = (CompositionLocal<ColorScheme>) (CompositionLocal<?>) ColorSchemeKt.getLocalColorScheme();

    /** The scheme's colour for a key token, packed. */
    public static long c(ColorScheme scheme, a1.n_2 token) {
        return ColorSchemeKt.fromToken(scheme, token.token);
    }

    /** The scheme's cached default navigation bar item colours (null until first built). */
    public static androidx.compose.material3.NavigationBarItemColors navigationBarItemColors(ColorScheme scheme) {
        return scheme.getDefaultNavigationBarItemColorsCached$material3();
    }

    public static void setNavigationBarItemColors(ColorScheme scheme, androidx.compose.material3.NavigationBarItemColors colors) {
        scheme.setDefaultNavigationBarItemColorsCached$material3(colors);
    }
}
