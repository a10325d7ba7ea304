/*
 * Draws one document row with a fixed icon, a text column that takes the remaining width, a
 * chevron button that fires onClick, and a delete button only for callers allowed to manage
 * documents. The text column shows the title, a subtitle joined from the type label, uploader name
 * and size, and optional badges for admin-only and private documents, which can appear together.
 * Nothing is deleted here. The delete button only sets showDeleteConfirm to true, and acting on
 * that flag is left to whoever owns the state.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import com.valtetro.app.data.model.FamilyDocument
import app.context.AppContextHolder
import app.ui.AppIcons
import app.heritage.AppUiUtils
import app.ui2.AppColorScheme

@Composable
fun FamilyDocumentCard(
    document: FamilyDocument,
    uploaderName: String,
    currentUserId: String,
    emergencyAccessEnabled: Boolean,
    canManageDocuments: Boolean,
    onClick: () -> Unit,
    showDeleteConfirm: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AppIcons.document,
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = Color(0xFF243B6B)
        )
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) lets the text take whatever space the icon and buttons leave, so a long title
        // is cut with an ellipsis on one line instead of pushing the buttons off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = document.title,
                color = AppColorScheme.textDark,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The parts are joined with " - ", giving for example "<type label> - <uploader> -
            // <size>"; an empty part is still joined, so its separators remain.
            Text(
                text = AppUiUtils.getDocumentTypeLabel(document.documentType) + " - " + uploaderName + " - " + document.fileSizeDisplay,
                color = AppColorScheme.textMedium,
                style = MaterialTheme.typography.bodySmall
            )
            if (document.isAdminOnly) {
                Text(
                    text = AppContextHolder.application.getString(R.string.doc_admin_only),
                    color = AppColorScheme.primaryDark,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            if (document.isPrivate) {
                // Emergency access applies only to private documents owned by someone else
                val isEmergencyAccess = emergencyAccessEnabled && document.ownerUserId != currentUserId
                // A private document gets one of two badges. If emergency access is on and another
                // user owns the document, the lock and label turn red and read as emergency
                // access. The owner, or any viewer while emergency access is off, sees the plain
                // private label in the medium text color.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = AppIcons.lock,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = if (isEmergencyAccess) Color(0xFFBA1A1A) else AppColorScheme.textMedium
                    )
                    Text(
                        text = if (isEmergencyAccess) {
                            AppContextHolder.application.getString(R.string.doc_emergency_access)
                        } else {
                            AppContextHolder.application.getString(R.string.story_visibility_private)
                        },
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = if (isEmergencyAccess) Color(0xFFBA1A1A) else AppColorScheme.textMedium
                        )
                    )
                }
            }
        }
        // Only this button opens the document; the row itself has no click handler.
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
        }
        if (canManageDocuments) {
            IconButton(onClick = remember { { showDeleteConfirm.value = true } }) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}
