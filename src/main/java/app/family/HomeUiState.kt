/*
 * Holds what the home screen shows: the family, its members, announcements, events and unread
 * notifications, each empty or null by default. Java callers rebuild it through a
 * copy$default-named helper that picks, field by field, the current value or a passed one.
 */
package app.family

import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.FamilyNotification as AppNotification
import com.valtetro.app.core.model.Member as FamilyMember

data class HomeUiState(
    val family: Family? = null,
    val members: List<FamilyMember> = emptyList(),
    val announcements: List<Announcement> = emptyList(),
    val events: List<FamilyEvent> = emptyList(),
    val unreadNotifications: List<AppNotification> = emptyList()
) {
    /**
     * Mask bits 1, 2, 4, 8 and 16 keep family, members, announcements, events and
     * unreadNotifications in that order. For example, mask 30 replaces only family, which may then
     * be null. A list whose bit is clear must be non-null, or !! throws.
     */
    companion object {
        /** copy as the Java collectors call it: each set bit of mask keeps that field's current value. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: HomeUiState,
            family: Family?,
            members: List<FamilyMember>?,
            announcements: List<Announcement>?,
            events: List<FamilyEvent>?,
            unreadNotifications: List<AppNotification>?,
            mask: Int,
        ): HomeUiState = state.copy(
            family = if (mask and 1 != 0) state.family else family,
            members = if (mask and 2 != 0) state.members else members!!,
            announcements = if (mask and 4 != 0) state.announcements else announcements!!,
            events = if (mask and 8 != 0) state.events else events!!,
            unreadNotifications = if (mask and 16 != 0) state.unreadNotifications else unreadNotifications!!,
        )
    }
}
