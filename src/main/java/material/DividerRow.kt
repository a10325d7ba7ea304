package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.bridge.isDefault
import app.cel.functions.Composer
import app.graphics.Color

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
 * under the holder name compiled code calls; colours packed, the cap as its packed Int, a set default
 * bit keeps the real default.
 */
object DividerRow {
    @JvmStatic
    fun draw(
        modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) = composable(composer) {
        CircularProgressIndicator(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else Color(color).toCompose(),
            strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor).toCompose(),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
        )
    }
}
