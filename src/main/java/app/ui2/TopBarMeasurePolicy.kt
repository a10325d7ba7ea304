/*
 * Measures a top bar from three children found by layoutId. Both icon groups are measured first,
 * the title gets the width they leave, and the bar height combines a title area with the offset
 * from windowInsets. Placement is handed to TopBarPlacement along with the measured children and
 * heights. Intrinsic heights take the tallest child but are at least titleSpacing; intrinsic
 * widths add all children together.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import appbar.HeightOffsetSource
import kotlin.math.roundToInt

class TopBarMeasurePolicy(
    val windowInsets: HeightOffsetSource,
    val verticalAlignment: Arrangement.Vertical,
    val titleSpacing: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws if no child carries the id; minWidth 0 lets the icons be narrower than the
        // bar.
        val navIcon = measurables.first { it.layoutId == "navigationIcon" }
            .measure(constraints.copy(minWidth = 0))
        val actionIcons = measurables.first { it.layoutId == "actionIcons" }
            .measure(constraints.copy(minWidth = 0))
        // Example: maxWidth 400, navigation 48 and actions 96 leave the title 256. Icons wider
        // than the bar give 0, and an unbounded width passes through unchanged.
        val titleMaxWidth = if (constraints.maxWidth == Constraints.Infinity)
            constraints.maxWidth
        else
            (constraints.maxWidth - navIcon.width - actionIcons.width).coerceAtLeast(0)
        val title = measurables.first { it.layoutId == "title" }
            .measure(constraints.copy(minWidth = 0, maxWidth = titleMaxWidth))

        // A title with no baseline reports Int.MIN_VALUE, which becomes 0.
        val firstBaseline: Int = title[FirstBaseline].let {
            if (it != Int.MIN_VALUE) title[FirstBaseline] else 0
        }

        val heightOffset = windowInsets.invoke()
        // Example at density 1: titleSpacing 64dp and a 40px title give a 64px area. An offset of
        // -20 makes the total 44, and a NaN offset counts as 0.
        val titleAreaHeight = Math.max(titleSpacing.roundToPx(), title.height)
        val totalHeight = (if (heightOffset.isNaN()) 0 else heightOffset.roundToInt()) + titleAreaHeight

        // An unbounded height ignores the offset. A total below zero, say offset -80 with an area
        // of 64, is clamped to 0.
        val layoutHeight = if (constraints.maxHeight == Constraints.Infinity) titleAreaHeight
        else totalHeight.takeIf { it >= 0 } ?: 0

        return layout(
            constraints.maxWidth,
            layoutHeight,
            emptyMap(),
            TopBarPlacement(
                navIcon,
                layoutHeight,
                title,
                actionIcons,
                constraints,
                this,
                this@TopBarMeasurePolicy,
                firstBaseline,
                titleAreaHeight
            )
        )
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val spacingInPx = titleSpacing.roundToPx()
        // With no children maxOfOrNull yields null, so the result falls back to titleSpacing.
        val maxHeight = measurables.maxOfOrNull { measurable ->
            measurable.minIntrinsicHeight(width)
        } ?: 0
        return Math.max(spacingInPx, maxHeight)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.sumOf { measurable ->
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val spacingInPx = titleSpacing.roundToPx()
        val maxHeight = measurables.maxOfOrNull { measurable ->
            measurable.maxIntrinsicHeight(width)
        } ?: 0
        return Math.max(spacingInPx, maxHeight)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.sumOf { measurable ->
            measurable.minIntrinsicWidth(height)
        }
    }
}
