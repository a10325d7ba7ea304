package app.family

import com.valtetro.app.core.model.Family

/**
 * Family may be null; every list defaults to empty, never null.
 */
data class HomeUiState(
    val family: Family? = null,
    val members: List<FamilyMember> = emptyList(),
    val announcements: List<Announcement> = emptyList(),
    val events: List<FamilyEvent> = emptyList(),
    val unreadNotifications: List<AppNotification> = emptyList()
)
