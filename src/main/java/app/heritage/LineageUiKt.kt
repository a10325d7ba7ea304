package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.ui.screens.ApplyStateAction
import app.ui.screens.UserActionLambda
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import components.StatCard

/** Lineage UI pieces. */
object LineageUiKt {
    @JvmStatic
    fun announcementsIcon(): ImageVector = Icons.Filled.Campaign

    /** The close icon (TreeScreenComposablesKt.closeIcon), ComposeContentLambda 19's. */
    @JvmStatic
    fun closeIcon(): ImageVector = TreeScreenComposablesKt.closeIcon

    /** The home greeting: welcome and the user's first name, under the family role. Its restart is UserActionLambda kind 1. */
    @JvmStatic
    fun WelcomeHeader(user: AppUser, composer: b1.k0_2, changed: Int) {
        composer.a0(1544217360)
        app.bridge.composable(composer) {
            Column {
                Text(stringResource(R.string.home_welcome, user.fullName.substringBefore(' ')), style = MaterialTheme.typography.titleLarge)
                Text(user.role, style = MaterialTheme.typography.labelMedium)
            }
        }
        composer.t()?.updateScope { c, _ -> UserActionLambda(user, changed, 1).invoke(b1.k0_2.of(c), 0) }
    }

    /** The family's stats row: its members, events and announcements. Its restart is ApplyStateAction. */
    @JvmStatic
    fun FamilyStatsRow(members: Int, events: Int, announcements: Int, composer: b1.k0_2, changed: Int) {
        composer.a0(-2114718203)
        app.bridge.composable(composer) {
            Column {
                StatCard(Icons.Filled.People, stringResource(R.string.search_members), members)
                StatCard(Icons.Filled.Event, stringResource(R.string.search_events), events)
                StatCard(Icons.Filled.Campaign, stringResource(R.string.search_announcements), announcements)
            }
        }
        composer.t()?.updateScope { c, _ -> ApplyStateAction(members, events, announcements, changed).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * ListItemViews.ActionButton (an announcement's row: [title] over [subtitle], a tap runs [onClick]) as
     * app.ui.content.ContentLambda case 3, its restart, calls it. A restart group.
     */
    @JvmStatic
    fun ActionButton(
        title: String, subtitle: String, onClick: callbacks.ActionCallback, modifier: androidx.compose.ui.Modifier,
        composer: app.cel.functions.Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1712305542)
        ListItemViews.ActionButton(title, subtitle, { onClick() }, modifier, b1.k0_2.of(composer.real), changed)
        composer.endRestartGroup()?.block = { c, _ -> app.ui.content.ContentLambda(title, subtitle, onClick, modifier, 0, 3).invoke(c, 0) }
    }

    /**
     * The branch explorer (AccountScreen: the tree from its roots, a tap opens the member through [onNavigate]) as
     * compiled callers call it, re-run by DispatchingContentLambda 6 (chosen here: of the route screens, only the branch
     * explorer takes a back, a navigate callback and the FamilyTreeViewModel); a null view model is the default one.
     */
    @JvmStatic
    fun FamilyTreeScreen(
        user: AppUser, onBack: callbacks.ActionCallback, onNavigate: callbacks.ValueCallback, viewModel: app.family.FamilyTreeViewModel?,
        composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(1210557312)
        app.bridge.composable(c) {
            if (viewModel == null) AccountScreen(user, { onBack() }, { onNavigate(it) })
            else AccountScreen(user, { onBack() }, { onNavigate(it) }, viewModel)
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(user, onBack, onNavigate, viewModel, changed, 6).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /**
     * A member's row as ScreenContentLambda 16, its restart, calls it: ListItemViews.MemberItem (the name over the
     * current location; a tap runs [onClick]). A restart group; nothing in the tree calls it.
     */
    @JvmStatic
    fun MemberItem(
        member: com.valtetro.app.core.model.Member, onClick: callbacks.ActionCallback, modifier: modifiers.UiModifier,
        composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1150331658)
        ListItemViews.MemberItem(member, { onClick() }, modifier.real, b1.k0_2.of(c), changed)
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.ScreenContentLambda(changed, 16, member, onClick, modifier).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /**
     * The home tab as compiled callers draw it (FamilyTreeWithRoot's slots, a FamilySelectViewModel where the source
     * form takes a modifier): a restart group that reads the home state the [familyViewModel] keeps and draws the
     * dashboard over it ([HomeDashboard]); its re-run is ProfileScreenLambda (the runtime calls it when this group alone
     * is invalidated: HomeScaffold, which reads the same state, redraws the tab from above on each change as well).
     */
    @JvmStatic
    fun visibilityIcon(
        user: AppUser, padding: layout.AppViewModel, searchQuery: String,
        onMemberClick: callbacks.ValueCallback, onEventClick: callbacks.ValueCallback, onAnnouncementClick: callbacks.ValueCallback,
        onViewTree: callbacks.ActionCallback, onAddDocument: callbacks.ActionCallback, onCreateDocument: callbacks.ActionCallback,
        onDocumentClick: callbacks.ActionCallback, onOpenItem: callbacks.SuspendFunction2,
        onInviteMember: callbacks.ActionCallback, onUploadPhoto: callbacks.ActionCallback, onOpenMemory: callbacks.ActionCallback,
        onShareFamily: callbacks.ActionCallback, onOpenTimeline: callbacks.ActionCallback, onEditProfile: callbacks.ActionCallback,
        onEdit: callbacks.ActionCallback, onOpenDirectory: callbacks.ActionCallback, onOpenSettings: callbacks.ActionCallback,
        onSignOut: callbacks.ActionCallback, onInvitation: callbacks.ActionCallback, onOpenSettingsAgain: callbacks.ActionCallback,
        onSignOutAgain: callbacks.ActionCallback, onInvitationAgain: callbacks.ActionCallback, onClose: callbacks.ActionCallback,
        familyViewModel: app.family.FamilyViewModel, familySelectViewModel: app.family.FamilySelectViewModel?,
        composer: app.cel.functions.Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1457803215)
        val homeState = app.bridge.composable(composer) { familyViewModel.members.collectAsState() }
        val status = app.bridge.composable(composer) { familyViewModel.status.collectAsState() }
        // Read here, in this restart group: a new home state re-runs it (ProfileScreenLambda).
        val home = homeState.value
        app.bridge.composable(composer) {
            HomeDashboard(
                user, padding.padding, searchQuery, home, status, onMemberClick, onEventClick, onAnnouncementClick,
                onViewTree, onAddDocument, onCreateDocument, onDocumentClick, onInviteMember, onUploadPhoto, onOpenMemory,
                onShareFamily, onOpenTimeline, onEditProfile, onEdit, onOpenDirectory, onOpenSettings, onSignOut, onInvitation,
            )
        }
        composer.endRestartGroup()?.block = { c, _ ->
            app.ui.screens.ProfileScreenLambda(
                user, padding, searchQuery, onMemberClick, onEventClick, onAnnouncementClick, onViewTree, onAddDocument,
                onCreateDocument, onDocumentClick, onOpenItem, onInviteMember, onUploadPhoto, onOpenMemory, onShareFamily,
                onOpenTimeline, onEditProfile, onEdit, onOpenDirectory, onOpenSettings, onSignOut, onInvitation,
                onOpenSettingsAgain, onSignOutAgain, onInvitationAgain, onClose, familyViewModel, familySelectViewModel, changed,
            ).invoke(c, 0)
        }
    }
}
