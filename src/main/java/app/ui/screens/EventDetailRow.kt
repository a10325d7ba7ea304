package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui2.AppColorScheme
import java.text.SimpleDateFormat
import java.util.Locale

/** An event detail card's row (FamilyEventDetails kind 3): icon, label over value; and the card's formats. */
object EventDetailRow {
    @JvmField
    val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())

    @JvmField
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    @JvmStatic
    fun DetailRow(icon: ImageVector, label: String, value: String, composer: b1.k0_2, changed: Int) =
        app.bridge.composable(composer) {
            Row(verticalAlignment = Alignment.Top) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColorScheme.Accent)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(label, color = AppColorScheme.TextSecondary, style = MaterialTheme.typography.labelSmall)
                    Text(value, color = AppColorScheme.TextPrimary, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
}
