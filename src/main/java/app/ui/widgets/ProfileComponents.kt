package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.bridge.composable
import app.ui.screens.ProfileItemKind
import app.ui2.AppColorScheme

/** The profile tab's section title and settings row, as its compiled entries (HomeContentLambda 6) call them. */
object ProfileComponents {
    /** A section's title above its rows. */
    @JvmStatic
    fun SectionTitle(title: String, composer: b1.k0_2, changed: Int) = composable(composer) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = AppColorScheme.TextSecondary)
    }

    /** A settings row: its icon, title and subtitle; a tap runs [onClick]. */
    @JvmStatic
    fun SettingsItem(
        icon: ImageVector, title: String, subtitle: String, kind: ProfileItemKind, onClick: () -> Any?,
        composer: b1.k0_2, changed: Int,
    ) = composable(composer) {
        settingsRow(icon, title, subtitle, if (kind == ProfileItemKind.Admin) MaterialTheme.colorScheme.primary else AppColorScheme.TextSecondary, onClick)
    }

    /** The settings row's body: the icon in [tint] (also screens.ProfileRows.SettingsRow's). */
    @Composable
    fun settingsRow(icon: ImageVector, title: String, subtitle: String, tint: Color, onClick: () -> Any?) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = { Text(subtitle) },
            leadingContent = { Icon(icon, contentDescription = null, tint = tint) },
            modifier = Modifier.fillMaxWidth().clickable { onClick() },
        )
    }
}
