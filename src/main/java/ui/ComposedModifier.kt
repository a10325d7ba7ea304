package ui

import androidx.compose.ui.Modifier

import app.cel.functions.Composer

/** materializeModifier as the inlined Layout of compiled Kotlin calls it (README: r1.a_2). */
object ComposedModifier {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = r1.a_2.c(composer.real, modifier)
}
