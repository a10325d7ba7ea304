/*
 * Maps the app's packed colours, in order, to Compose colours and hands them with the modifier to
 * gradientBackground.
 */
package app.gradient

import androidx.compose.ui.Modifier
import app.graphics.Color
import app.ui.theme.gradientBackground

/** The header bars' horizontal gradient. */
object Gradients {
    @JvmStatic
    fun background(colors: Array<Color>, modifier: Modifier): Modifier =
        gradientBackground(colors.map { it.toCompose() }.toTypedArray(), modifier)
}
