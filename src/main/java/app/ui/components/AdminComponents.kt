package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import app.theme.AppColors
import app.ui2.AppColorScheme

// The admin screen's card and stat, as its compiled blocks (AdminContent) call them.

/** A white bordered card holding an admin block; [content] is the block, drawn in the card's column. */
@Composable
fun AdminCard(content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppColorScheme.CardBackground),
        border = BorderStroke(1.dp, AppColorScheme.cardBorder),
    ) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

/** [AdminCard] as compiled code calls it: the content a compiled lambda of (ColumnScope, composer, changed). */
fun AdminCard(content: Any?, composer: b1.k0_2, changed: Int) =
    composable(composer) { AdminCard(cast<@Composable ColumnScope.() -> Unit>(content)) }

/** One count of the admin header: its icon, the value large, the label under it, in [color]. */
@Composable
fun AdminStat(label: String, value: String, icon: ImageVector, modifier: Modifier, color: androidx.compose.ui.graphics.Color) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(20.dp))
        Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = color)
        Text(label, style = MaterialTheme.typography.labelSmall, color = AppColorScheme.TextSecondary)
    }
}

/** [AdminStat] as compiled code calls it: a packed colour, default mask bit 4 leaving it the accent. */
fun AdminStat(label: String, value: String, icon: ImageVector, modifier: Modifier?, color: Long, composer: b1.k0_2, changed: Int, default: Int) =
    composable(composer) {
        AdminStat(label, value, icon, if (default.isDefault(3)) Modifier else modifier!!, Color(if (default.isDefault(4)) AppColors.accent else color).toCompose())
    }
