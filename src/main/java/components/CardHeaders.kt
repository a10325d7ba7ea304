/*
 * Draws a card section's header for compiled callers. The object's static SectionHeader takes the
 * composer and changed flags those callers pass, and hands app.bridge.composable a block that
 * calls the private composable below with the icon, title and description. The three-argument call
 * inside that block resolves to the private top-level function, not back to the object's own
 * five-argument one.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.AppColorScheme

/** A card section's header as compiled content calls it (ScreenLambda kind 5, the succession section). */
object CardHeaders {
    /** The section's icon, then its title over its description (chosen here: the look). */
    @JvmStatic
    fun SectionHeader(icon: ImageVector, title: String, description: String, composer: b1.k0_2, changed: Int) =
        app.bridge.composable(composer) { SectionHeader(icon, title, description) }
}

@Composable
private fun SectionHeader(icon: ImageVector, title: String, description: String) {
    // Top alignment keeps the icon level with the title when the description wraps onto several
    // lines.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon, contentDescription = null, tint = AppColorScheme.Accent, modifier = Modifier.size(24.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
            Text(description, style = MaterialTheme.typography.bodySmall, color = AppColorScheme.TextSecondary)
        }
    }
}
