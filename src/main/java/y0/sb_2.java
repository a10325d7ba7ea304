package y0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** TypographyKt: {@code a} is LocalTypography (Java: internal to Kotlin). */
public final class sb_2 {
    private sb_2() {
    }

    public static final ProvidableCompositionLocal<?> a = TypographyKt.getLocalTypography();
}
