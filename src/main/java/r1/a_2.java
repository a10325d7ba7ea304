package r1;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt: {@code c} is materializeModifier (Java: hidden from Kotlin). */
public final class a_2 {
    private a_2() {
    }

    public static Modifier c(b1.k0_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }
}
