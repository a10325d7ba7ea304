package ui

import androidx.compose.ui.Modifier

import app.cel.functions.Composer

/** [app.modifier.ModifierChain.materialize] under the holder name InfoCardLambda calls. */
object ModifierChain {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = app.modifier.ModifierChain.materialize(composer, modifier)
}
