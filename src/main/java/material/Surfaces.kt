/*
 * Maps a compiled Surface call, with packed colours and a default mask, onto material3's Surface,
 * run through app.bridge.composable against the passed Composer.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.bridge.cast
import app.bridge.isDefault
import app.cel.functions.Composer

/**
 * material3's Surface as ProfileContentLambda's couple card calls it: (modifier, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, content); a set bit of the default mask keeps Surface's default.
 */
object Surfaces {
    /**
     * Only mask bits 0 and 3 to 6 are read, so shape and color are always used as passed; for
     * example, default 8 sets bit 3, and the content colour becomes contentColorFor(surfaceColor).
     */
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = app.bridge.composable(composer) {
        // toULong keeps the Long's 64 bits, so Color gets the packed value unchanged; it is built
        // once because contentColorFor also needs it.
        val surfaceColor = Color(color.toULong())
        Surface(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            shape = shape,
            color = surfaceColor,
            contentColor = if (default.isDefault(3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (default.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (default.isDefault(5)) 0.dp else shadowElevation.dp,
            border = if (default.isDefault(6)) null else border,
            content = cast<@Composable () -> Unit>(content),
        )
    }
}
