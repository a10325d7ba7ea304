package app.ui.screens

import androidx.compose.runtime.Composable

// AnnouncementContent2's kinds 1 (ListItemRow), 2 (DividerRow), 4 and 5 (titleSubtitleRow), 6 (EventDetailRow) and
// its last branch (ReloadUserEffect), rows found under no name in the tree, split off when its kind 0 (the news
// list's priority badge) joined the build; nothing builds these kinds.
@Composable
fun AnnouncementContent2.renderOther() {
        when (kind) {
            1 -> ListItemRow(text, priority)
            2 -> DividerRow(text, priority)
            // Kinds 4 and 5 share one layout; any kind outside 0 to 6 falls to the last branch.
            4, 5 -> titleSubtitleRow(text, priority)
            6 -> EventDetailRow(text, priority)
            else -> ReloadUserEffect(text, priority)
        }
}
