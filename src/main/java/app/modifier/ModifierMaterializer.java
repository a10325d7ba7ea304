package app.modifier;

import androidx.compose.ui.Modifier;
import app.cel.functions.Composer;

/** Composed modifiers resolved for a node, under the other name compiled code calls (see ModifierChain). */
public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierChain.materialize(composer, modifier);
    }
}
