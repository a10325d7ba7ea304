/*
 * Lays out a single risk level as a rounded, faintly tinted box meant to sit in a Row beside other
 * levels, sharing the row's width with them.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One risk level of the safety card: its name over its day range, tinted in the level's colour. */
@Composable
internal fun RowScope.RiskSummary(label: String, range: String, color: Color) {
    // Equal weights split the row evenly: three summaries with weight 1f each take a third of its
    // width.
    Surface(
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(10.dp),
        color = color.copy(alpha = 0.1f),
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            // The text uses the full colour over the background's 10% alpha copy, so both shades
            // come from one value.
            Text(label, style = MaterialTheme.typography.labelMedium.copy(color = color, fontWeight = FontWeight.Bold))
            Text(range, style = MaterialTheme.typography.labelSmall.copy(color = color))
        }
    }
}
