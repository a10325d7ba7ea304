package app.layout

import androidx.compose.ui.Modifier
import app.cel.functions.Composer

/** materializeModifier (through [r1.a_2]) under the name the inlined Layout calls it by. */
object ModifierChain {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = r1.a_2.c(composer.real, modifier)
}
