package state

/** The announcements view model under the package the news list's load-more button (ScreenLambda kind 6) imports it from. */
typealias AnnouncementsViewModel = app.family.MemorialViewModel
