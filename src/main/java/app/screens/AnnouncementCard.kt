/*
 * Draws one announcement as a clickable card inside a restart group. The body runs through
 * app.bridge.composable, and when the group ends its scope gets a restart that rebuilds
 * DialogContentLambda variant 0 from the same arguments. extraFlags is never read by the body; it
 * only travels into that restart.
 */
package app.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.PriorityBadge
import app.ui.screens.priorityColor
import com.valtetro.app.core.model.Announcement
import theme.CardBackground
import theme.CardBorder
import theme.TextPrimary

/**
 * One announcement of the news list (FamilyListItemContent variant 2): the priority badge, title and
 * message on a card. Tapping the card runs [onDelete] (the list's item callback, which opens the
 * announcement); for admins a check button runs [onEdit] (the list's state action).
 */
fun AnnouncementCard(
    announcement: Announcement,
    isAdmin: Boolean,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    composer: Composer,
    extraFlags: Int,
) {
    // The key opens the group that endRestartGroup closes at the bottom. The two calls must stay
    // paired around the body so the group structure balances and the restart scope attaches to
    // this group.
    composer.startRestartGroup(-1305406216)
    app.bridge.composable(composer) {
        // Computed on every run, but used only as the admin check icon's tint. The badge takes the
        // raw priority itself.
        val color = priorityColor(announcement.priority)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDelete),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
            border = BorderStroke(1.dp, CardBorder),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    PriorityBadge(announcement.priority)
                    // The weighted spacer takes the row's leftover width, which pushes the check
                    // button to the trailing edge. For non-admins the row holds only the badge.
                    Spacer(Modifier.weight(1f))
                    if (isAdmin) {
                        IconButton(onClick = onEdit) {
                            Icon(Icons.Filled.Check, contentDescription = null, tint = color)
                        }
                    }
                }
                // Separates the badge row from the title.
                Spacer(Modifier.height(8.dp))
                Text(
                    text = announcement.title,
                    style = MaterialTheme.typography.titleMedium,
                    color = TextPrimary,
                )
                // Uses the same colour as the title and differs only in typography.
                Text(text = announcement.message, style = MaterialTheme.typography.bodyMedium, color = TextPrimary)
            }
        }
    }
    // Its restart is the first commit's DialogContentLambda (variant 0).
    composer.endRestartGroup()?.updateScope { c, _ ->
        app.ui.screens.DialogContentLambda(announcement, isAdmin, onDelete, onEdit, extraFlags, 0).invoke(app.cel.functions.Composer(c), 0)
    }
}
