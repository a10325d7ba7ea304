/*
 * Builds the dashboard as a flat sequence of lazy list entries added to the caller's
 * LazyListScope, so the order of the item and items calls below is the order on screen. The
 * profile header, filter tabs, summary, upload button and the three action groups are always
 * added. The announcement, banners, events, invitations and documents are added only when their
 * input is present or non-empty. Every click is passed straight through as a callback, and
 * filterState is handed to the header, tabs and summary, so a change made in one is seen by the
 * others.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.FamilyDocument
import app.family.SystemAnnouncement

fun LazyListScope.DashboardContent(
    currentUser: AppUser,
    members: List<Member>,
    birthdayBanner: BirthdayEntry?,
    upcomingEvents: List<FamilyEvent>,
    invitations: List<Invitation>,
    documents: List<FamilyDocument>,
    statusState: State<SystemAnnouncement?>,
    onEditProfile: () -> Unit,
    filterState: MutableState<Int>,
    searchQuery: String,
    dashboardState: DashboardState,
    sortOrderState: State<Int>,
    onViewAll: () -> Unit,
    onAddDocument: () -> Unit,
    onMemberClick: (Member) -> Unit,
    onEventClick: (FamilyEvent, Int) -> Unit,
    onCreateDocument: () -> Unit,
    onUploadPhoto: () -> Unit,
    onInviteMember: () -> Unit,
    onShareFamily: () -> Unit,
    onOpenMemory: () -> Unit,
    onOpenTimeline: () -> Unit,
    onOpenDirectory: () -> Unit,
    onOpenSettings: () -> Unit,
    onEdit: () -> Unit,
    onSignOut: () -> Unit,
    onInvitationClick: (Invitation) -> Unit,
    onDocumentClick: (FamilyDocument) -> Unit
) {
    // The announcement is read while the list content is built, and a null value adds no entry at
    // all.
    statusState.value?.let { status ->
        item {
            SystemAnnouncementBanner(announcement = status)
        }
    }

    // customAlertDays is clamped to 1..7 before the comparison, so any value of 7 or more counts
    // as the default and hides the banner: 10 clamps to 7 and shows nothing, 3 stays 3 and shows
    // it, and 0 clamps to 1 and also shows it.
    val isDefaultAlertDays = currentUser.customAlertDays.coerceIn(1, 7) == 7
    if (!isDefaultAlertDays) {
        item {
            BirthdayBanner(currentUser)
        }
    }
    item {
        ProfileHeader(
            user = currentUser,
            onEditProfile = onEditProfile,
            filterState = filterState
        )
    }
    item {
        DashboardFilterTabs(filterState = filterState)
    }
    item {
        DashboardSummary(
            searchQuery = searchQuery,
            state = dashboardState,
            sortOrderState = sortOrderState,
            onViewAll = onViewAll,
            filterState = filterState
        )
    }
    item {
        UploadButton(onClick = onAddDocument)
    }
    // An empty member list gets one placeholder entry instead of rows.
    if (members.isEmpty()) {
        item {
            EmptyMembersMessage()
        }
    } else {
        // Lazy list keys must be unique across the whole list, not just this section: each section
        // prefixes its ids.
        items(members, key = { "member-" + it.id }) { member ->
            MemberRow(member = member, onClick = onMemberClick)
        }
    }
    birthdayBanner?.let { banner ->
        item {
            BirthdayCard(banner)
        }
    }
    if (upcomingEvents.isNotEmpty()) {
        item {
            UpcomingHeader()
        }
        // Only the first three events are listed, in the order given; take(3) returns all of them
        // when there are fewer.
        val limitedEvents = upcomingEvents.take(3)
        // The prefix keeps keys apart across sections, but two events with the same id would still
        // give equal keys, which the lazy list rejects.
        items(limitedEvents, key = { "event-" + it.id }) { event ->
            EventRow(event = event, onClick = onEventClick)
        }
    }
    item {
        QuickActions(
            onViewAll = onViewAll,
            onCreateDocument = onCreateDocument,
            onUploadPhoto = onUploadPhoto,
            onInviteMember = onInviteMember
        )
    }
    item {
        DashboardActions(
            onShareFamily = onShareFamily,
            onOpenMemory = onOpenMemory,
            onOpenTimeline = onOpenTimeline,
            onOpenDirectory = onOpenDirectory
        )
    }
    item {
        AccountActions(
            onOpenSettings = onOpenSettings,
            onEdit = onEdit,
            onSignOut = onSignOut
        )
    }
    if (invitations.isNotEmpty()) {
        item {
            InvitationsHeader()
        }
        items(invitations, key = { "invitation-" + it.id }) { invitation ->
            InvitationRow(invitation = invitation, onClick = onInvitationClick)
        }
    }
    if (documents.isNotEmpty()) {
        item {
            DocumentsHeader()
        }
        items(documents, key = { "document-" + it.id }) { document ->
            DocumentRow(document = document, onClick = onDocumentClick)
        }
    }
}
