package app.heritage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.family.FamilyMembersViewModel
import app.family.FamilyViewModel
import app.navigation4.MemberNameComparator
import app.ui.dispatch.ProfileContentLambda
import app.ui.screens.DashboardContent
import app.ui.screens.DashboardState
import app.ui.screens.SuccessionPanelContent
import app.ui.screens.MembersListContent
import app.ui.screens.ProfileListContent
import app.family.MemberDetailUiState
import app.ui.screens.birthdaysThisWeek
import app.ui.ContentRenderer
import app.ui.screens.IdSelectorLambda
import app.ui.screens.ItemDateComparator
import app.ui.screens.RemembranceEntry
import app.dates.now
import app.dates.parseCalendar
import app.dates.startOfDay
import java.util.Calendar
import app.upgrade.UpgradeDialogHost
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.getValue

// The main route's tab bodies as the first commit's MemberTabsContent calls them (the tree, the home
// dashboard, the profile and the admin tab).

/** A member who has passed: marked late or deceased, or with a passing date (as the tree tab reads it). */
internal fun passed(member: Member) =
    member.status == "LATE" || member.isDeceased || !member.passingDate.isNullOrBlank()

/**
 * The tree tab, one generation at a time through MembersListContent: the generation's title, its
 * members by name with their child counts, and each one's toggle, which opens that member's children
 * (back returns to the generation before). The first generation is the members with no parent in the
 * family; there admins get the add-member entry, which opens their own member's profile (where a
 * child is added), or the first ancestor's. A picked member goes to [onMemberSelected]. [onHome] (the
 * switch to the home tab) and [onAddMember] are slots the tab doesn't call: the scaffold's back
 * handler goes home.
 */
@Composable
fun FamilyTreeContent(
    user: AppUser,
    padding: PaddingValues,
    onMemberSelected: ValueCallback<String>,
    onHome: ge.a_2,
    onAddMember: ActionCallback,
    viewModel: FamilyViewModel?,
) {
    val home by (viewModel ?: viewModel<FamilyViewModel>()).members.collectAsState()
    val members = home.members
    val byId = members.associateBy { it.memberId }
    // The opened members, first generation first; kept by id over a visit to another route.
    val opened = rememberSaveable(members.isEmpty(), saver = Saver<MutableState<List<Member>>, ArrayList<String>>(
        save = { state -> ArrayList(state.value.map { it.memberId }) },
        restore = { ids -> mutableStateOf(ids.mapNotNull { byId[it] }) },
    )) { mutableStateOf(emptyList()) }
    val parent = opened.value.lastOrNull()?.let { byId[it.memberId] ?: it }
    val level = if (parent == null) {
        members.filter { member -> member.parentIds.none { it in byId } }
    } else {
        members.filter { parent.memberId in it.parentIds || it.memberId in parent.childrenIds }
    }.sortedWith(MemberNameComparator())
    BackHandler(enabled = opened.value.isNotEmpty()) { opened.value = opened.value.dropLast(1) }
    val open = OpenMember { id -> onMemberSelected(id as String) }
    val content = MembersListContent(level, user, opened.value.size + 1, app.bridge.cast(opened), open) {
        (user.memberId?.takeIf { it in byId } ?: level.firstOrNull()?.memberId)?.let { onMemberSelected(it) }
    }
    LazyColumn(Modifier.fillMaxSize().padding(padding)) { content(d0.j_2(this)) }
}

/** The tree tab's member callback as the list's pieces call it (a ge.c_2 taking the member id). */
private class OpenMember(val open: (Any?) -> Any?) : ge.c_2 {
    override fun invoke(p1: Any?): Any? = open(p1)
}

/**
 * The home tab: the first commit's dashboard (DashboardContent: the system notice, the safety alert,
 * the greeting, filters, the family's counts, members, the week's nearest birthday, the next three
 * events, the tool sections, the account actions), then the family's latest announcements. The
 * filters show all members (0), the living (1) or those who have passed (2). The slots follow
 * MemberTabsContent's call: [onEditProfile] and [onEdit] are its two MemberSelectLambdas (the user's
 * own member); the call hands [onOpenSettingsAgain], [onSignOutAgain] and [onInvitationAgain] the
 * callbacks of the three slots before them, and [onOpenItem] and [onClose] nothing the dashboard draws.
 * It is drawn by LineageUiKt.visibilityIcon, the compiled home screen whose re-run is ProfileScreenLambda; that
 * restart group reads the home state. [modifier] is the slot where the compiled screen takes a FamilySelectViewModel
 * (none here).
 */
@Composable
fun FamilyTreeWithRoot(
    user: AppUser,
    padding: PaddingValues,
    searchQuery: String,
    onMemberClick: ValueCallback<String>,
    onEventClick: ValueCallback<String>,
    onAnnouncementClick: ValueCallback<String>,
    onViewTree: ge.a_2,
    onAddDocument: ActionCallback,
    onCreateDocument: ActionCallback,
    onDocumentClick: ActionCallback,
    onOpenItem: (String, String) -> Unit,
    onInviteMember: ActionCallback,
    onUploadPhoto: ActionCallback,
    onOpenMemory: ActionCallback,
    onShareFamily: ActionCallback,
    onOpenTimeline: ActionCallback,
    onEditProfile: ge.a_2,
    onEdit: ge.a_2,
    onOpenDirectory: ActionCallback,
    onOpenSettings: ActionCallback,
    onSignOut: ActionCallback,
    onInvitation: ActionCallback,
    onOpenSettingsAgain: ActionCallback,
    onSignOutAgain: ActionCallback,
    onInvitationAgain: ActionCallback,
    onClose: ActionCallback,
    viewModel: FamilyViewModel,
    modifier: Modifier?,
) {
    LineageUiKt.visibilityIcon(
        user, layout.AppViewModel(padding), searchQuery, value(onMemberClick), value(onEventClick), value(onAnnouncementClick),
        homeAction(onViewTree), homeAction(onAddDocument), homeAction(onCreateDocument), homeAction(onDocumentClick), pair(onOpenItem),
        homeAction(onInviteMember), homeAction(onUploadPhoto), homeAction(onOpenMemory), homeAction(onShareFamily), homeAction(onOpenTimeline),
        homeAction(onEditProfile), homeAction(onEdit), homeAction(onOpenDirectory), homeAction(onOpenSettings), homeAction(onSignOut), homeAction(onInvitation),
        homeAction(onOpenSettingsAgain), homeAction(onSignOutAgain), homeAction(onInvitationAgain), homeAction(onClose),
        viewModel, null, app.cel.functions.Composer(currentComposer), 0,
    )
}

/** A one-argument callback as the compiled home screen takes it. */
private fun value(f: ValueCallback<String>) = object : callbacks.ValueCallback {
    override fun invoke(p1: Any?): Any? = f(p1 as String)
}

/** A no-argument callback as the compiled home screen takes it. */
private fun homeAction(f: () -> Any?) = object : callbacks.ActionCallback {
    override fun invoke() {
        f()
    }
}

/** The two-argument slot ([FamilyTreeWithRoot]'s onOpenItem) as the compiled home screen takes it. */
private fun pair(f: (String, String) -> Unit) = object : callbacks.SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1 as String, p2 as String)
}

/**
 * The dashboard's list as LineageUiKt.visibilityIcon draws it, over the [home] state that screen's restart group read.
 */
@Composable
internal fun HomeDashboard(
    user: AppUser,
    padding: PaddingValues,
    searchQuery: String,
    home: app.family.HomeUiState,
    status: androidx.compose.runtime.State<app.family.SystemAnnouncement?>,
    onMemberClick: callbacks.ValueCallback,
    onEventClick: callbacks.ValueCallback,
    onAnnouncementClick: callbacks.ValueCallback,
    onViewTree: () -> Unit,
    onAddDocument: () -> Unit,
    onCreateDocument: () -> Unit,
    onDocumentClick: () -> Unit,
    onInviteMember: () -> Unit,
    onUploadPhoto: () -> Unit,
    onOpenMemory: () -> Unit,
    onShareFamily: () -> Unit,
    onOpenTimeline: () -> Unit,
    onEditProfile: () -> Unit,
    onEdit: () -> Unit,
    onOpenDirectory: () -> Unit,
    onOpenSettings: () -> Unit,
    onSignOut: () -> Unit,
    onInvitation: () -> Unit,
) {
    val filter = rememberSaveable { mutableIntStateOf(0) }
    val sortOrder = remember { mutableIntStateOf(0) }
    val now = System.currentTimeMillis()
    val upcoming = home.events.filter { it.eventDate >= now }.sortedBy { it.eventDate }
    val latest = home.announcements.sortedByDescending { it.createdAt }.take(3)
    val remembrances = remembrancesAhead(home.members)
    val summary = DashboardState(home.members.size, home.events.size, home.announcements.size, home.family?.planTier ?: "FREE")
    LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        DashboardContent(
            currentUser = user,
            members = home.members.filter { filter.intValue == 0 || passed(it) == (filter.intValue == 2) }.sortedWith(MemberNameComparator()),
            birthdayBanner = birthdaysThisWeek(home.members).firstOrNull(),
            upcomingEvents = upcoming,
            invitations = emptyList(),
            documents = emptyList(),
            statusState = status,
            onEditProfile = { onEditProfile() },
            filterState = filter,
            searchQuery = searchQuery,
            dashboardState = summary,
            sortOrderState = sortOrder,
            onViewAll = { onViewTree() },
            onAddDocument = onAddDocument,
            onMemberClick = { onMemberClick(it.memberId) },
            onEventClick = { event, _ -> onEventClick(event.eventId) },
            onCreateDocument = onCreateDocument,
            onUploadPhoto = onUploadPhoto,
            onInviteMember = onInviteMember,
            onShareFamily = onShareFamily,
            onOpenMemory = onOpenMemory,
            onOpenTimeline = onOpenTimeline,
            onOpenDirectory = onOpenDirectory,
            onOpenSettings = onOpenSettings,
            onEdit = { onEdit() },
            onSignOut = onSignOut,
            onInvitationClick = { onInvitation() },
            onDocumentClick = { onDocumentClick() },
        )
        // The remembrances coming round (the first commit's RemembranceEntry, keyed by IdSelectorLambda 14, each drawn
        // by app.ui.ContentRenderer kind 13), in ItemDateComparator's order.
        if (remembrances.isNotEmpty()) {
            item { Text(stringResource(R.string.insights_remembrances_soon), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp)) }
            items(remembrances, key = app.bridge.cast<(RemembranceEntry) -> Any>(IdSelectorLambda(14))) { entry ->
                ContentRenderer(entry, 13).invoke(null, app.cel.functions.Composer(currentComposer), 0)
            }
        }
        if (latest.isNotEmpty()) {
            item { Text(stringResource(R.string.home_latest_announcements), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp)) }
            items(latest, key = { "announcement-" + it.announcementId }) { announcement ->
                ListItem(headlineContent = { Text(announcement.title) }, supportingContent = { Text(announcement.message, maxLines = 2) }, modifier = Modifier.clickable { onAnnouncementClick(announcement.announcementId) })
            }
        }
    }
}

/**
 * The home tab's remembrances: members who have passed whose passing day comes round within the next 30 days (the
 * window of the insights' remembrance count, whose label heads them), a year or more on. Chosen here: the date shown
 * is the stored passing date (yyyy-MM-dd, so ItemDateComparator's text order is the date order), the count the years
 * it will be on that day.
 */
internal fun remembrancesAhead(members: List<Member>): List<RemembranceEntry> {
    val today = now().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    return members.mapNotNull { member ->
        val passing = member.passingDate.parseCalendar() ?: return@mapNotNull null
        val next = passing.startOfDay()
        val years = next.get(Calendar.YEAR) - passing.get(Calendar.YEAR)
        val daysAway = Math.round((next.timeInMillis - today.timeInMillis) / 86_400_000.0).toInt()
        RemembranceEntry(member, member.passingDate.orEmpty().trim(), years, daysAway)
            .takeIf { passed(member) && years >= 1 && daysAway in 0..30 }
    }.sortedWith(ItemDateComparator())
}

/**
 * The help and report-an-issue routes the profile tab's account section opens (the 11-argument [ProfileScreen]
 * takes no slot for them): HomeScaffold provides its support and feedback routes.
 */
val LocalProfileLinks = staticCompositionLocalOf { ProfileLinks({}, {}) }

/** [LocalProfileLinks]' value. */
class ProfileLinks(val onHelp: () -> Unit, val onReport: () -> Unit)

/**
 * The profile tab: the first commit's ProfileListContent (the header, the account details, the plan card, the
 * update-profile button [onEditMember], the admin tools entry (HomeContentLambda 6), the safety section
 * (ProfileScreenLambda 2), the user's member card [onMemberSelected] and the account section (ProfileContentLambda 6:
 * notification preferences [onSettings], help, report, log out)), then the heritage profile row. The user is
 * re-read on opening ([onRefreshUser]). [onLeave] is a slot no entry drawn here calls.
 */
@Composable
fun ProfileScreen(
    user: AppUser,
    padding: PaddingValues,
    onEditMember: ValueCallback<String>,
    onMemberSelected: ValueCallback<String>,
    onLeave: () -> Unit,
    onHeritageProfile: ActionCallback,
    onRefreshUser: ActionCallback,
    onSettings: ActionCallback,
    onLogout: ActionCallback,
    onAdminTools: ActionCallback,
    modifier: Modifier?,
) {
    LaunchedEffect(Unit) { onRefreshUser() }
    val links = LocalProfileLinks.current
    val askLogout = remember { mutableStateOf(false) }
    // The safety section's states, in ProfileScreenLambda 2's order: alert days, travel note, saving, saved, error.
    val alertDays = remember(user.userId) { mutableStateOf<Any?>(user.customAlertDays.coerceIn(1, 7)) }
    val note = remember(user.userId) { mutableStateOf<Any?>(user.travelNote) }
    val saving = remember { mutableStateOf<Any?>(false) }
    val saved = remember { mutableStateOf<Any?>(false) }
    val saveError = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(askLogout.value) {
        if (askLogout.value) {
            askLogout.value = false
            onLogout()
        }
    }
    // The user's own member (ScreenLambda 13's place, ListItemLambda 1's notice, ScreenLambda 14's card) and the
    // family's plan (FamilyContentLambda 12), from the home state HomeScaffold's FamilyViewModel keeps.
    val family: FamilyViewModel = viewModel()
    val home by family.members.collectAsState()
    val memberDetail = remember { mutableStateOf<Any?>(MemberDetailUiState()) }
    val plan = remember { mutableStateOf<Any?>("FREE") }
    SideEffect {
        memberDetail.value = MemberDetailUiState(member = home.members.firstOrNull { it.memberId == user.memberId }, isLoading = home.members.isEmpty())
        plan.value = home.family?.planTier ?: "FREE"
    }
    val context = LocalContext.current
    // The selected member card (ScreenLambda 14) hands the member; the tab's slot takes its id.
    val openMember = object : ge.c_2 { override fun invoke(p1: Any?): Any? = onMemberSelected((p1 as? Member)?.memberId ?: p1 as String) }
    val editMember = object : ge.c_2 { override fun invoke(p1: Any?): Any? = onEditMember(p1 as String) }
    LazyColumn((modifier ?: Modifier).fillMaxSize().padding(padding).padding(vertical = 16.dp)) {
        // The first commit's ProfileListContent: the header, the unlinked notice, the account details, the plan
        // card, the update-profile button, the admin tools entry (admins only), the safety section, the user's
        // member card and the account section (its log-out row sets the flag that asks the scaffold's question).
        ProfileListContent(
            user, memberDetail, context, plan, editMember, openMember, object : ge.a_2 { override fun invoke() = onAdminTools() },
            alertDays, note, object : ge.a_2 { override fun invoke() = onRefreshUser() }, saving, saved, saveError,
            action(onSettings), action(links.onHelp), action(links.onReport), app.bridge.cast(askLogout),
        ).invoke(d0.j_2(this))
        // Nothing in the piece opens the heritage profile: its written row stays.
        if (!user.memberId.isNullOrBlank()) {
            item { ListItem(headlineContent = { Text(stringResource(R.string.home_heritage_profile)) }, modifier = Modifier.clickable { onHeritageProfile() }) }
        }
    }
}

private fun action(run: () -> Any?) = object : app.functions.ActionCallback { override fun invoke(): Any = run() ?: Unit }

/**
 * The admin tab: overview, join requests, roles and member status (MemberTabContent), and the upgrade
 * dialog; the tab clears its own messages. [onRefresh], [onDismiss] and [onClose] are slots the
 * admin pieces don't call.
 */
@Composable
fun showAdminContent(
    user: AppUser,
    padding: PaddingValues,
    onRefresh: ActionCallback,
    onDismiss: ActionCallback,
    onClose: ActionCallback,
    modifier: Modifier?,
) {
    val admin: FamilyMembersViewModel = viewModel()
    LaunchedEffect(user.familyId, user.userId, block = app.bridge.cast(app.ui.screens.FamilyRemovalCoroutine(admin, user, null)))
    val state = admin.uiState.collectAsState()
    val context = LocalContext.current
    val selected = remember { mutableIntStateOf(0) }
    val clearMessages = { admin._uiState.update { it.copy(error = null, success = null) } }
    // The panel is the first commit's SuccessionPanelContent: header, the pending succession's notice, the tab row
    // and the tab pages (AdminTabsContent over MemberTabContent); the scaffold's padding is already [padding].
    Box(modifier ?: Modifier) {
        SuccessionPanelContent(PaddingValues(0.dp), user, state, admin, selected, context, { selected.intValue = 0 }, clearMessages, clearMessages)
            .invoke(padding, b1.k0_2.of(currentComposer), 0)
    }
    UpgradeDialogHost(admin)
}
