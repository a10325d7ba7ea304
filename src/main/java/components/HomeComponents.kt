package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.SystemAnnouncement
import app.heritage.LineageUiKt
import app.ui.screens.FamilyStats

// The home tab's pieces that SectionContentRenderer draws under the names it calls.

/** The system notice over the dashboard (SectionContentRenderer kind 7): its message in a card. */
@Composable
fun AnnouncementCard(announcement: SystemAnnouncement) {
    Card(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(announcement.message, Modifier.padding(14.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The family's stats row (SectionContentRenderer kind 8): its members, events and announcements, through LineageUiKt's restart group. */
@Composable
fun FamilyStatsRow(stats: FamilyStats) {
    LineageUiKt.FamilyStatsRow(stats.memberCount, stats.eventCount, stats.announcementCount, b1.k0_2.of(currentComposer), 0)
}
