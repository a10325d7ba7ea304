package app.modifier;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.cel.functions.Composer;

/** Composed modifiers resolved for a node, as the inlined Layout does (Java: hidden from Kotlin). */
public final class ModifierChain {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }
}
