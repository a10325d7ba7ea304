/*
 * Each public row takes the compiled call shape, wraps its body in composable(composer) and hands
 * the title, subtitle, query and onClick to the private ResultRow, differing only in the leading
 * slot. Members lead with the title's initials; events and announcements lead with Mark around an
 * icon. ResultRow lays out that slot, a 16 dp gap and a text column.
 */
package heritage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Event
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.family.AnnouncementResult
import app.family.EventResult
import app.family.MemberResult
import app.heritage.TreeScreenComposablesKt
import components.MemberAvatars
import theme.AccentPrimary
import theme.TextPrimary
import theme.TextSecondary

/**
 * The search's result rows (BloodGroupItemContent 3-5), as compiled callers call them: (result, query,
 * onClick, composer, changed). A row is a 40 dp leading mark, the title with the query's matches highlighted
 * (TreeScreenComposablesKt.HighlightedText) and the subtitle; the whole row opens the result. The 20 + 40 + 16
 * dp before the text is where the rows' divider starts (76 dp).
 */
object ResultRows {
    @JvmStatic
    fun MemberRow(result: MemberResult, query: String, onClick: ge.a_2, composer: b1.k0_2, changed: Int) = composable(composer) {
        // The initials avatar is 40 dp, the same size as Mark, so the text column starts at the
        // same offset whatever the result kind.
        ResultRow(result.title, result.subtitle, query, onClick) {
            MemberAvatars.Initials(result.title, AccentPrimary, 40.dp, MaterialTheme.typography.labelLarge)
        }
    }

    @JvmStatic
    fun EventRow(result: EventResult, query: String, onClick: ge.a_2, composer: b1.k0_2, changed: Int) = composable(composer) {
        // Events and announcements share Mark and differ only in the icon passed to it.
        ResultRow(result.title, result.subtitle, query, onClick) { Mark(Icons.Default.Event) }
    }

    @JvmStatic
    fun AnnouncementRow(result: AnnouncementResult, query: String, onClick: ge.a_2, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            ResultRow(result.title, result.subtitle, query, onClick) { Mark(Icons.Default.Campaign) }
        }

    @Composable
    private fun Mark(icon: ImageVector) {
        // The circle is the accent colour at 12% alpha behind a full-accent icon; the 22 dp icon
        // sits centred in the 40 dp circle.
        Box(Modifier.size(40.dp).background(AccentPrimary.copy(alpha = 0.12f), CircleShape), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, tint = AccentPrimary, modifier = Modifier.size(22.dp))
        }
    }

    @Composable
    private fun ResultRow(title: String, subtitle: String, query: String, onClick: ge.a_2, leading: @Composable () -> Unit) {
        // clickable comes before padding, so the tap target and ripple cover the padded area too,
        // not just the content inside it.
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading()
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all width left after the mark and spacer, so long
            // titles wrap instead of overflowing.
            Column(Modifier.weight(1f)) {
                // HighlightedText gets the current composer wrapped as k0_2 and a changed mask of
                // 0, which claims nothing about its arguments.
                TreeScreenComposablesKt.HighlightedText(
                    title, query, MaterialTheme.typography.bodyLarge.copy(color = TextPrimary), b1.k0_2.of(currentComposer), 0,
                )
                // A blank or whitespace-only subtitle adds no Text, so the row holds the title
                // alone; otherwise the subtitle is capped at two lines.
                if (subtitle.isNotBlank()) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = TextSecondary, maxLines = 2)
                }
            }
        }
    }
}
