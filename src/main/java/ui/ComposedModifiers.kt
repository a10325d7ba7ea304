package ui

import androidx.compose.ui.Modifier


/** materializeModifier as app.ui.ContentRenderer calls it (r1.a_2.c). */
object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: runtime.ComposerImpl, modifier: Modifier): Modifier = r1.a_2.c(composer.real, modifier)
}
