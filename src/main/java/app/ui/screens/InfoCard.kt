/*
 * Builds two card layouts from an icon, a title and a subtitle. The first InfoCard is a plain
 * function that captures its arguments and returns a composable ColumnScope lambda, so a caller
 * can pass the row as content to a column-based container. That row places a tinted badge, the two
 * texts and a trailing icon from left to right. The second InfoCard is itself composable: it wraps
 * a Card on the surface colour and stacks the icon, title and subtitle centred. Neither gives its
 * icons a content description.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.AppColorScheme

/**
 * Card content with a tinted icon badge, a title, a subtitle and a trailing arrow icon.
 */
fun InfoCard(
    color: Color,
    icon: ImageVector,
    title: String,
    titleColor: Color,
    subtitle: String
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before the background so the 12% tint fills only the 40 dp circle; in the
        // other order the square corners would show.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            // The icon takes the full-strength colour over its faded tint, and at 20 dp inside a
            // 40 dp box it keeps 10 dp of space on each side.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = color
            )
        }
        Spacer(Modifier.width(14.dp))
        // Weight 1 gives the texts all the width left after the 40 dp badge, the 14 dp spacer and
        // the 20 dp trailing icon, which keeps that icon at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = titleColor,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall.copy(color = AppColorScheme.onSurfaceVariant)
            )
        }
        // This icon is tinted with the outline colour instead of the caller's colour, so it looks
        // the same on every card.
        Icon(
            imageVector = v0.e_2.H(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColorScheme.outline
        )
    }
}

/** A stat tile: the icon over a large title and its subtitle. */
@Composable
fun InfoCard(icon: ImageVector, title: String, subtitle: String, modifier: Modifier = Modifier) {
    // The caller's modifier applies to the Card alone, while the inner padding stays fixed at 10
    // dp.
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface)) {
        // Filling the width lets the centred alignment put the icon and texts in the middle of the
        // card and not at its left edge.
        Column(Modifier.fillMaxWidth().padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColorScheme.Accent)
            Text(title, style = MaterialTheme.typography.titleLarge.copy(color = AppColorScheme.TextPrimary, fontWeight = FontWeight.Bold))
            Text(subtitle, style = MaterialTheme.typography.labelSmall.copy(color = AppColorScheme.TextSecondary))
        }
    }
}
