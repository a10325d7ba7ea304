package app.ui.screens

import com.valtetro.app.core.model.AppUser

/** The announcement list's filter chips: every announcement, or one priority (PriorityFilterSwitchMap's name). */
enum class PriorityFilter {
    ALL,
    URGENT,
    IMPORTANT,
    NORMAL,
}

/** The user's id under the name the announcement list reads. */
val AppUser.id: String get() = userId

/** Whether a member of this role may post announcements and manage memorials: admins only. */
val String.canManageMemorial: Boolean get() = this == "SUPER_ADMIN" || this == "ADMIN"

/** The filter chips' enum under the name the announcement list reads. */
typealias AnnouncementFilter = PriorityFilter

/** The announcement filter under the name the filter-chip label reads. */
typealias AnnouncementPriority = AnnouncementFilter
