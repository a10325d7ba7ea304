package material

import androidx.compose.ui.Modifier

/**
 * material3's indeterminate CircularProgressIndicator as app.ui.ContentRenderer calls it: modifier 0, color 1, stroke
 * width 2, track colour 3, stroke cap 4 (packed), gap 5 (the mask's bits; the gap has no slot in this overload); the
 * same call as [DividerRow.draw], under this holder name.
 */
object ProgressIndicators {
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: runtime.ComposerImpl, changed: Int, default: Int,
    ) = DividerRow.draw(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}
