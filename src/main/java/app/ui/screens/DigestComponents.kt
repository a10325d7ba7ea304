package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.cast
import app.ui2.AppColorScheme

/** The weekly digest's cards as compiled code calls them (HomeContentLambda kind 9: the tip). */
object DigestComponents {
    /** The tip card: [icon] and [title], the tip's text ([content], a column body), and [actionText] running [onAction]. */
    @Composable
    fun TipCard(title: String, icon: ImageVector, actionText: String, onAction: () -> Unit, content: Any) {
        Card(colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface)) {
            Column(Modifier.padding(14.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColorScheme.Accent)
                    Spacer(Modifier.width(8.dp))
                    Text(title, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
                }
                cast<@Composable ColumnScope.() -> Unit>(content)(this)
                TextButton(onClick = onAction) { Text(actionText) }
            }
        }
    }

    /** [TipCard] as compiled code calls it (the last Int is its default mask; every argument is passed). */
    @JvmStatic
    fun TipCard(title: String, icon: ImageVector, actionText: String, onAction: ge.a_2, content: Any, composer: b1.k0_2, changed: Int, default: Int) =
        app.bridge.composable(composer) { TipCard(title, icon, actionText, { onAction() }, content) }
}
