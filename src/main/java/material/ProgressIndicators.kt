package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color

/**
 * material3's indeterminate CircularProgressIndicator as app.ui.ContentRenderer calls it: modifier 0, color 1, stroke
 * width 2, track colour 3, stroke cap 4 (packed), gap 5 (the mask's bits; the gap has no slot in this overload).
 */
object ProgressIndicators {
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: runtime.ComposerImpl, changed: Int, default: Int,
    ) = composable(composer.real) {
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
