/*
 * Copies each emission of an event flow and an announcements flow into the view model's state, and
 * each function suspends until its flow completes.
 */
package app.family

suspend fun loadEventSuspend(viewModel: EventsViewModel, eventId: String) {
    viewModel.repository.observeEvent(eventId).collect { event ->
        viewModel._selectedEvent.value = event
    }
}

suspend fun loadAnnouncementsSuspend(viewModel: EventsViewModel, eventId: String) {
    viewModel.repository.observeAnnouncements(eventId).collect { announcements ->
        viewModel._announcements.value = announcements
    }
}
