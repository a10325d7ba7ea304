package ui

import app.cel.functions.Composer

/** materializeModifier under the holder name compiled Java calls with the app.cel Composer (RequestFormContent). */
object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        r1.a_2.c(composer.real, modifier)
}
