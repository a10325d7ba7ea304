package app.layout

import androidx.compose.ui.Modifier
import app.cel.functions.Composer

/** [app.modifier.ModifierChain.materialize] under the name the inlined Layout calls it by. */
object ModifierChain {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = app.modifier.ModifierChain.materialize(composer, modifier)
}
