/*
 * Bridges material3's CircularProgressIndicator for compiled callers. Each argument comes either
 * from ProgressIndicatorDefaults or from the caller's raw value, depending on one bit of the
 * default mask. All of this runs inside app.bridge.composable, using the caller's composer.
 */
package y0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.bridge.isDefault

/** ProgressIndicatorKt: [a] is CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object b7_2 {
    /**
     * Colours arrive as packed Longs, reused as the bits of a Compose Color, and the widths arrive
     * as plain floats read as dp. strokeCap is an ordinal: 0 is Butt, 1 is Round, and anything
     * else is Square, so both 2 and 7 draw Square.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: b1.k0_2, changed: Int, default: Int,
    ) = app.bridge.composable(composer) {
        // Even when bit 0 is clear, a null modifier falls back to Modifier instead of throwing.
        CircularProgressIndicator(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
            gapSize = if (default.isDefault(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }
}
