package app.ui2;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography under the holder name ScreenContentLambda3 reads (it is {@code y0.sb_2.a}). */
public final class TypographyKt {
    public static final ProvidableCompositionLocal<?> LocalTypography = y0.sb_2.a;

    private TypographyKt() {
    }
}
