/*
 * Draws two pieces of a search results list: a line with the result count, and a group header with
 * an icon, a label and a number. Both are plain composables that hold no state. They take their
 * text from their arguments, except the count line, which reads a plural string from the
 * application's resources.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.context.AppContextHolder
import app.ui2.AppColorScheme
import com.valtetro.app.R

/** The line over search results: how many were found. */
@Composable
fun ResultCountLabel(count: Int) {
    // getQuantityString picks the plural form by count and formats count into it, so count is
    // passed twice; a count of 3 selects the form for 3 and fills in 3. The string comes from
    // AppContextHolder's application resources, not from the composition's local context.
    Text(
        AppContextHolder.application.resources.getQuantityString(R.plurals.search_result_count, count, count),
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
        style = MaterialTheme.typography.labelMedium.copy(color = AppColorScheme.TextSecondary),
    )
}

/** A results group header: its icon, its name and how many results it holds. */
@Composable
fun StatCard(icon: ImageVector, label: String, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColorScheme.Accent)
        Spacer(Modifier.width(8.dp))
        Text(
            label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall.copy(color = AppColorScheme.TextPrimary, fontWeight = FontWeight.SemiBold),
        )
        Text("$count", style = MaterialTheme.typography.labelLarge.copy(color = AppColorScheme.TextSecondary))
    }
}
