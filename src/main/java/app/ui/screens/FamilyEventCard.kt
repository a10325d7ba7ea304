/*
 * Draws one family event as a card row: a colored strip on the left, a text column, and an
 * optional trailing element. The strip color comes from the event type, or a muted color once the
 * event is past. The text column shows the title, the date and time, and the location and
 * description when present. The trailing slot shows either a decline button wired to onDismiss or
 * a details header for upcoming events.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.AppContextHolder
import app.family.EventType
import app.safety.BirthdayColor
import app.safety.MeetingColor
import app.safety.MutedTextColor
import app.safety.OtherEventColor
import app.safety.PrimaryTextColor
import app.safety.ReunionColor
import app.safety.SecondaryTextColor
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyEvent
import java.util.Date

/**
 * It implements a composable function type that takes a ColumnScope, so the card can be supplied
 * directly as column-scoped content.
 */
class FamilyEventCard(
    val event: FamilyEvent,
    val isPast: Boolean,
    val eventType: EventType,
    val showActions: Boolean,
    val onDismiss: () -> Unit,
    val position: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // A past event uses the muted color whatever its type. The when is used as a value, so it
        // must cover every EventType constant, and adding a constant means adding a branch here.
        val color = if (isPast) MutedTextColor else when (eventType) {
            EventType.BIRTHDAY -> BirthdayColor
            EventType.REUNION -> ReunionColor
            EventType.WEDDING -> Color(4288367755)
            EventType.MEMORIAL -> Color(4284111482)
            EventType.GRADUATION -> Color(4279921291)
            EventType.MEETING -> MeetingColor
            EventType.OTHER -> OtherEventColor
        }
        Row {
            // Colored strip on the left edge; taller when a description is shown
            Box(Modifier.width(4.dp).height(if (event.description.isNotBlank()) 116.dp else 92.dp).background(color, RectangleShape))
            // weight(1f) gives the text column all the width left after the 4 dp strip and the
            // trailing element, which pushes that element to the right edge.
            Column(Modifier.weight(1f).padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(eventType.icon, fontSize = 18.sp)
                    Spacer(Modifier.width(8.dp))
                    // The title takes the remaining row width and stays on one line with an
                    // ellipsis, so a long title cannot push the fixed-size icon out of view.
                    Text(event.title, Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1,
                        style = MaterialTheme.typography.titleLarge.copy(
                            color = if (isPast) SecondaryTextColor else PrimaryTextColor,
                            fontWeight = FontWeight.SemiBold))
                }
                // eventDate goes to Date(Long), so it is read as epoch milliseconds. The same
                // instant is formatted twice, date then time, and the two are joined by " - ".
                Text(eventDateFormat.format(Date(event.eventDate)) + " - " + eventTimeFormat.format(Date(event.eventDate)),
                    color = if (isPast) MutedTextColor else SecondaryTextColor, style = MaterialTheme.typography.bodySmall)
                // Reading the value into a local lets the isNullOrBlank check smart-cast it to
                // String for the Text call.
                val location = event.location
                if (!location.isNullOrBlank()) Text(location,
                    color = if (isPast) MutedTextColor else SecondaryTextColor, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                // This uses the same isNotBlank test as the strip height, so the strip grows
                // exactly when this text appears. Change both together.
                if (event.description.isNotBlank()) Text(event.description,
                    color = MutedTextColor, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
            }
            // showActions takes precedence, so when it is set only the decline button appears,
            // even for a past event. Otherwise the header appears only for an upcoming event with
            // a position of 0 or more, so a negative position hides it.
            if (showActions) IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.CenterVertically)) { Text(AppContextHolder.application.getString(R.string.decline)) }
            else if (!isPast && position >= 0) EventDetailsHeader(position)
        }
    }
}
