/*
 * Renders one event as a card showing the event type's icon text, the title, and a line telling
 * how far off the event is, with a tinted background and lighter text color when isPast is true.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyEvent
import app.context.AppContextHolder
import app.family.EventType
import app.ui2.AppColorScheme
import java.util.concurrent.TimeUnit

@Composable
fun FamilyEventCard2(eventType: EventType, event: FamilyEvent, isPast: Boolean) {
    Card(
        colors = CardDefaults.cardColors(containerColor = if (isPast) Color(0xFFF7F3F0) else AppColorScheme.surface),
        border = BorderStroke(1.dp, AppColorScheme.border)
    ) {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = eventType.icon,
                fontSize = 36.sp
            )
            Text(
                text = event.title,
                color = AppColorScheme.textDark,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            // isPast comes from the caller and alone decides the past label; the date is only
            // checked for events not flagged as past.
            val eventDate = if (isPast) {
                AppContextHolder.application.getString(R.string.event_past)
            } else {
                // toDays truncates, so an event 23 hours ahead gives 0 and reads as today, 36
                // hours gives 1 and reads as tomorrow, and 49 hours gives 2 days. An event already
                // passed but not flagged as past gives a negative count and also falls into today.
                // The value is taken at composition, so it changes only when the card recomposes.
                val daysLeft = TimeUnit.MILLISECONDS.toDays(event.eventDate - System.currentTimeMillis()).toInt()
                when {
                    daysLeft <= 0 -> AppContextHolder.application.getString(R.string.event_today)
                    daysLeft == 1 -> AppContextHolder.application.getString(R.string.event_tomorrow)
                    else -> AppContextHolder.application.getString(R.string.event_in_days, daysLeft)
                }
            }
            Text(
                text = eventDate,
                color = if (isPast) AppColorScheme.textLight else AppColorScheme.primary
            )
        }
    }
}
