package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.cel.functions.Composer
import app.graphics.Color

/**
 * material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * content) under the holder name compiled code calls; colours packed, a set default bit keeps the real default.
 */
object ProgressIndicator {
    @JvmStatic
    fun draw(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composable(composer) {
        val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else Color(color).toCompose()
        Surface(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            shape = if (default.isDefault(1)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (default.isDefault(3)) contentColorFor(surfaceColor) else Color(contentColor).toCompose(),
            tonalElevation = if (default.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (default.isDefault(5)) 0.dp else shadowElevation.dp,
            border = if (default.isDefault(6)) null else border,
            content = cast<@Composable () -> Unit>(content),
        )
    }
}
