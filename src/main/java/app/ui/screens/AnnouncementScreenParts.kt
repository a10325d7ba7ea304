package app.ui.screens

/** The news list's parts as compiled callers call them (AnnouncementListContent): changed first, then the composer. */
object AnnouncementScreenParts {
    /** The empty state of a filter with no announcements (AnnouncementEmptyState). */
    @JvmStatic
    fun AnnouncementEmptyState(changed: Int, composer: b1.k0_2) =
        app.bridge.composable(composer) { app.ui.screens.AnnouncementEmptyState() }
}
