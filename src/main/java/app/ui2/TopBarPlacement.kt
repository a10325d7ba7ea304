/*
 * Places the measured top-bar children: the navigation icon at the start, the title after it and
 * before the actions, and the action icons at the end, with both icon groups vertically centred in
 * the bar height setSize.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class TopBarPlacement(
    val navA: Placeable,
    val setSize: Int,
    val setSpaceCopy: Placeable,
    val setSpace: Placeable,
    val constraints: Constraints,
    val setScopeOffset: MeasureScope,
    val onPlaceVariant: TopBarMeasurePolicy,
    space: Int,
    setOffset: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            navA.placeRelative(0, (setSize - navA.height) / 2)
            // The title may not start before the larger of TopBarTitleInset and the navigation
            // icon width.
            val max = Math.max(with(setScopeOffset) { TopBarTitleInset.roundToPx() }, navA.width)
            val actionsWidth = setSpace.width
            val titleWidth = setSpaceCopy.width
            // Start alignment: (1 + bias) * half the free width, with a bias of -1
            var scaledWidth = Math.round(
                (1 + -1.0f) * ((constraints.maxWidth - titleWidth) / 2.0f)
            )
            // Example: a start offset of 0 with a 16px inset and a 48px icon pushes the title to
            // 48. Otherwise, a title reaching into the actions is shifted left by the overlap.
            if (scaledWidth < max) {
                scaledWidth += max - scaledWidth
            } else if (setSpaceCopy.width + scaledWidth > constraints.maxWidth - actionsWidth) {
                scaledWidth += constraints.maxWidth - actionsWidth - (setSpaceCopy.width + scaledWidth)
            }
            // Only Center and Bottom change the title's vertical position; any other arrangement
            // keeps it at the top.
            val vertical = when (onPlaceVariant.verticalAlignment) {
                Arrangement.Center -> (setSize - setSpaceCopy.height) / 2
                Arrangement.Bottom -> setSize - setSpaceCopy.height
                else -> 0
            }
            setSpaceCopy.placeRelative(scaledWidth, vertical)
            setSpace.placeRelative(constraints.maxWidth - setSpace.width, (setSize - setSpace.height) / 2)
        }
    }
}
