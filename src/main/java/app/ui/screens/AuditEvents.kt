package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope
import app.actions.DispatchingLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.appString
import app.data.AuditEvent
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.AuditAction
import kotlinx.coroutines.awaitCancellation
import java.text.SimpleDateFormat
import java.util.Date

// The audit screen's palette (its own are private to AuditScreen.kt, as the memorial page's are; the card's are AuditColors).
private val colorSecondaryText = app.ui2.AppColorScheme.TextHint

/**
 * Follows the family's audit trail (audit_log, written by AuditLogger), the newest 100 entries first, while
 * the screen's effect runs: the listener is the audit log's DisposableEffect body (DispatchingLambda case 6,
 * rows through QueryListener), removed when the effect ends. Without a family nothing is read.
 */
internal suspend fun loadAuditEvents(
    user: AppUser?,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    events: MutableState<List<AuditEvent>>
) {
    val listener = DispatchingLambda(user, isLoading, errorMessage, events, 6).invoke(DisposableEffectScope()) as b1.b0_2
    try {
        awaitCancellation()
    } finally {
        listener.dispose()
    }
}

/** An audit card's lines (y0.l9_2 kind 1): the action's label, the target, the details, by whom and when. */
@Composable
internal fun AuditEntryLines(event: AuditEvent, dateFormatter: SimpleDateFormat) {
    val actionLabel = AuditAction.entries.firstOrNull { it.name == event.action }?.label ?: event.action
        Column(modifier = Modifier.padding(12.dp)) {
            Text(actionLabel, color = colorGreen, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            if (event.targetName.isNotBlank()) {
                Text(event.targetName, color = colorGreen, fontSize = 13.sp)
            }
            if (event.details.isNotBlank()) {
                Text(event.details, color = colorSecondaryText, fontSize = 12.sp)
            }
            Text(
                appString(R.string.audit_entry_by, event.adminName.ifBlank { event.adminId }, dateFormatter.format(Date(event.timestamp))),
                modifier = Modifier.padding(top = 4.dp),
                color = colorSecondaryText,
                fontSize = 11.sp
            )
        }
}
