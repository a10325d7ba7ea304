package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.appString
import app.family.EventType
import app.safety.SecondaryTextColor
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyEvent
import java.text.SimpleDateFormat
import java.util.Locale

/** An event's id under the name the events list reads. */
val FamilyEvent.id: String get() = eventId

/** The emoji shown beside an event of this type. */
val EventType.icon: String
    get() = when (this) {
        EventType.BIRTHDAY -> "🎂"
        EventType.REUNION -> "👨‍👩‍👧‍👦"
        EventType.WEDDING -> "💍"
        EventType.MEMORIAL -> "🕯️"
        EventType.GRADUATION -> "🎓"
        EventType.MEETING -> "🤝"
        EventType.OTHER -> "📅"
    }

/** Event cards' date and time lines, in the device's locale and time zone. */
val eventDateFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())
val eventTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/** The trailing pointer of an upcoming event's card at [position] in its list: it opens the details. */
@Composable
fun EventDetailsHeader(position: Int) {
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = appString(R.string.event_details) + " " + (position + 1),
        modifier = Modifier.padding(end = 12.dp),
        tint = SecondaryTextColor,
    )
}
