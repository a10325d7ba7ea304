package app.family

import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.FamilyNotification as AppNotification
import com.valtetro.app.core.model.Member as FamilyMember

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
