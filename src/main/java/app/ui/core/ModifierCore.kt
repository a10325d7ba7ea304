package app.ui.core

import androidx.compose.ui.Modifier
import app.cel.functions.Composer

/** The Modifier companion, the start of every chain, under the holder name compiled code reads. */
object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

/** materializeModifier (see app.modifier.ModifierChain) under the holder name compiled code calls. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = app.modifier.ModifierChain.materialize(composer, modifier)
}
