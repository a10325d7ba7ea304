package a1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * ColorSchemeKeyTokens (material3's internal colour-scheme key): Kotlin can't name the internal
 * type, so compiled code holds it in this box; y0.i1_2.c reads the scheme's colour for it.
 */
public final class n_2 {
    public final ColorSchemeKeyTokens token;

    public n_2(ColorSchemeKeyTokens token) {
        this.token = token;
    }
}
