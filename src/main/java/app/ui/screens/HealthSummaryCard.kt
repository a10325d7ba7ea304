/*
 * Renders one bordered card that summarises health checks. It picks a single state from the counts
 * and the flag, then applies that state to every visual part. A problemCount above zero always
 * selects the error look; otherwise allHealthy selects the healthy look, and anything else the
 * attention look. For example, problemCount 1 with allHealthy true still gives the error fill,
 * border, badge, could-not-check message and ColorError text. A last-checked line appears below
 * only when the timestamp state holds a positive value.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.context.application
import com.valtetro.app.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A summary card showing the overall health status.
 *
 * Displays a status badge with the appropriate colour and message,
 * plus the last-checked timestamp when available.
 */
@Composable
fun HealthSummaryCard(
    allHealthy: Boolean,
    problemCount: Int,
    attentionCount: Int,
    dateFormat: SimpleDateFormat,
    lastChecked: MutableState<Long>
) {
    // The container colour and border repeat the same three-way test as the badge and text.
    // Reordering the test in one place but not the others would give a card whose parts disagree.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (problemCount > 0) Color(0xFFFFF3F3)
            else if (allHealthy) Color(0xFFF0FFF4) else Color(0xFFFFF8F0)
        ),
        border = BorderStroke(
            1.dp,
            if (problemCount > 0) ColorError.copy(alpha = 0.4f)
            else if (allHealthy) ColorGray.copy(alpha = 0.4f) else ColorWarningBorder.copy(alpha = 0.4f)
        )
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This badge checks the problem count before the healthy flag, like the colours and
            // message.
            StatusBadge(status = if (problemCount > 0) HealthStatus.ERROR else if (allHealthy) HealthStatus.OK else HealthStatus.WARNING)
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                // getQuantityString receives each count twice, once to choose the plural form and
                // once as the format argument. So problemCount 3 selects the form for 3 and
                // inserts 3. attentionCount is read only in the last branch and may be zero, in
                // which case the form for 0 is shown.
                val message = when {
                    problemCount > 0 -> application.resources.getQuantityString(
                        R.plurals.health_items_could_not_check, problemCount, problemCount
                    )
                    allHealthy -> application.getString(R.string.health_all_healthy)
                    else -> application.resources.getQuantityString(
                        R.plurals.health_items_need_attention, attentionCount, attentionCount
                    )
                }
                Text(
                    text = message,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = when {
                            problemCount > 0 -> ColorError
                            allHealthy -> ColorGray
                            else -> ColorAmber
                        },
                        fontWeight = FontWeight.SemiBold
                    )
                )

                // Reading lastChecked.value here makes the card recompose when the state changes.
                // A value of 0 or below hides the line. The caller's dateFormat is used as given,
                // so its pattern and time zone decide the inserted text.
                if (lastChecked.value > 0L) {
                    val date = Date(lastChecked.value)
                    val formatted = dateFormat.format(date)
                    Text(
                        text = application.getString(R.string.health_last_checked, formatted),
                        style = MaterialTheme.typography.labelSmall.copy(color = ColorSlate)
                    )
                }
            }
        }
    }
}
