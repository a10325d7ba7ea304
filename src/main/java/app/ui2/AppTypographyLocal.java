package app.ui2;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

/** material3's typography composition local (Java: hidden from Kotlin). */
public final class AppTypographyLocal {
    public static final CompositionLocal<?> local = TypographyKt.getLocalTypography();
    public static final CompositionLocal<?> typography = local;
}
