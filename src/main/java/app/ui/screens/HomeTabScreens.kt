package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.family.MemorialViewModel
import app.family.EventsViewModel
import com.valtetro.app.core.model.AppUser

/** The events tab as MemberTabsContent calls it: an event's id goes to [onEventClick]; a null view model is the default one. */
@Composable
fun eventsScreen(user: AppUser, onEventClick: ValueCallback<String>, onCreateEvent: ActionCallback, padding: PaddingValues, viewModel: EventsViewModel?) {
    if (viewModel == null) EventsScreen(user, onEventClick, onCreateEvent, padding) else EventsScreen(user, onEventClick, onCreateEvent, padding, viewModel)
}

/** The news tab as MemberTabsContent calls it: an announcement's id goes to [onAnnouncementClick]; a null view model is the default one. */
@Composable
fun AnnouncementListScreen(user: AppUser, onAnnouncementClick: ValueCallback<String>, onCreateAnnouncement: ActionCallback, padding: PaddingValues, viewModel: MemorialViewModel?) {
    val open: (com.valtetro.app.core.model.Announcement) -> Unit = { AnnouncementClickAction({ id: String -> onAnnouncementClick(id) }, it, 0).invoke() }
    if (viewModel == null) AnnouncementListScreen(user, open, onCreateAnnouncement, padding) else AnnouncementListScreen(user, open, onCreateAnnouncement, padding, viewModel)
}
