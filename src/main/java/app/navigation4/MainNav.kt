package app.navigation4

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.saveable.Saver
import app.family.AuthViewModel
import app.family.FamilyMembersViewModel
import app.ui.screens.MembersListContent
import app.family.FamilyViewModel
import app.heritage.routeName
import app.ui.screens.AnnouncementListScreen
import app.ui.screens.DashboardContent
import app.ui.screens.DashboardState
import app.ui.screens.birthdaysThisWeek
import app.ui.screens.EventsScreen
import app.ui.screens.MemberTabContent
import app.upgrade.UpgradeDialogHost
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.update

/**
 * Switches the home scaffold to the tab [route]: the overflow menu, the create menu and the log-out
 * question close, and the user's family is selected in [viewModel] (a no-op when it already is).
 */
fun navigateTo(
    viewModel: FamilyViewModel,
    user: AppUser,
    currentTab: MutableState<String?>,
    menuOpen: MutableState<Boolean>,
    createMenuOpen: MutableState<Boolean>,
    confirmLogout: MutableState<Boolean>,
    route: String,
) {
    currentTab.value = route
    menuOpen.value = false
    createMenuOpen.value = false
    confirmLogout.value = false
    if (user.familyId.isNotBlank()) viewModel.selectFamily(user.familyId)
}

/** The home scaffold's tabs, the unread notifications as the home tab's badge; the admin tab only for admins. */
@Composable
private fun homeTabs(user: AppUser, unread: Int): List<TabItem> = buildList {
    add(TabItem("home", stringResource(R.string.home_tab_home), Icons.Default.Home, unread))
    add(TabItem("tree", stringResource(R.string.home_tab_tree), Icons.Default.AccountTree, 0))
    add(TabItem("events", stringResource(R.string.search_events), Icons.Default.Event, 0))
    add(TabItem("announcements", stringResource(R.string.home_tab_news), Icons.Default.Campaign, 0))
    if (user.isAdmin()) add(TabItem("admin", stringResource(R.string.home_tab_admin), Icons.Default.AdminPanelSettings, 0))
    add(TabItem("profile", stringResource(R.string.home_tab_profile), Icons.Default.Person, 0))
}

/**
 * The main route: a top bar (search, chats, the feature menu), the tabs of [homeTabs] in a bottom
 * bar (a horizontal swipe moves between them), and the selected tab's screen. [successMessage]
 * shows once as a snackbar. Ids and names go to the member, event, announcement, heritage and
 * memorial routes through the callbacks; every other callback opens one route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScaffold(
    user: AppUser,
    successMessage: String?,
    onLogout: () -> Unit,
    onMemberClick: (String) -> Unit,
    onEditMember: (String) -> Unit,
    onEventClick: (String) -> Unit,
    onAnnouncementClick: (String) -> Unit,
    onSearch: () -> Unit,
    onCreateEvent: () -> Unit,
    onCreateAnnouncement: () -> Unit,
    onBranchExplorer: () -> Unit,
    onOralHistory: () -> Unit,
    onSmartInsights: () -> Unit,
    onHeritageProfile: (String, String) -> Unit,
    onChatList: () -> Unit,
    onBloodFinder: () -> Unit,
    onThisDay: () -> Unit,
    onMemorial: () -> Unit,
    onMemorialDetail: (String, String) -> Unit,
    onFamilyMap: () -> Unit,
    onRelationshipPath: () -> Unit,
    onDocumentVault: () -> Unit,
    onProjectTracker: () -> Unit,
    onRelationshipCertificate: () -> Unit,
    onMemberSafety: () -> Unit,
    onAuditLog: () -> Unit,
    onNotificationPreferences: () -> Unit,
    onSupport: () -> Unit,
    onFeedback: () -> Unit,
    onHealthCheck: () -> Unit,
    onRefreshUser: () -> Unit,
    viewModel: FamilyViewModel = viewModel(),
) {
    val currentTab = rememberSaveable { mutableStateOf<String?>("home") }
    val menuOpen = remember { mutableStateOf(false) }
    val createMenuOpen = remember { mutableStateOf(false) }
    val confirmLogout = remember { mutableStateOf(false) }
    val home by viewModel.members.collectAsState()
    val tabs = homeTabs(user, home.unreadNotifications.size)
    val snackbar = remember { SnackbarHostState() }

    LaunchedEffect(user.familyId) { if (user.familyId.isNotBlank()) SyncFamilyCoroutine(0, viewModel, user)() }
    // Shown once: coming back from another route does not show the same message again.
    val shownMessage = rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(successMessage) {
        if (successMessage != null && successMessage != shownMessage.value) {
            shownMessage.value = successMessage
            snackbar.showSnackbar(successMessage)
        }
    }

    val tab = currentTab.value
    BackHandler(enabled = tab != "home") { TabNavigationLambda(viewModel, user, currentTab, menuOpen, createMenuOpen, confirmLogout, 0)() }
    val features = listOf(
        R.string.home_search to onSearch,
        R.string.home_chats to onChatList,
        R.string.home_branch_explorer to onBranchExplorer,
        R.string.home_oral_history to onOralHistory,
        R.string.insights_title to onSmartInsights,
        R.string.home_blood_finder to onBloodFinder,
        R.string.home_this_day to onThisDay,
        R.string.memorial_title to onMemorial,
        R.string.family_map_title to onFamilyMap,
        R.string.relationship_path_title to onRelationshipPath,
        R.string.doc_title to onDocumentVault,
        R.string.home_project_tracker to onProjectTracker,
        R.string.certificate_title to onRelationshipCertificate,
        R.string.profile_safety_title to onMemberSafety,
        R.string.notifications_title to onNotificationPreferences,
        R.string.support_title to onSupport,
        R.string.feedback_title to onFeedback,
    ) + if (user.isAdmin()) listOf(R.string.audit_title to onAuditLog, R.string.health_title to onHealthCheck) else emptyList()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(home.family?.familyName?.takeIf { it.isNotBlank() } ?: stringResource(R.string.home_family_fallback)) },
                actions = {
                    IconButton(onClick = onSearch) { Icon(Icons.Default.Search, stringResource(R.string.home_search)) }
                    IconButton(onClick = onChatList) { Icon(Icons.Default.Chat, stringResource(R.string.home_chats)) }
                    Box {
                        IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Default.MoreVert, stringResource(R.string.home_more)) }
                        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                            features.forEach { (label, open) ->
                                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { menuOpen.value = false; open() })
                            }
                        }
                    }
                },
            )
        },
        bottomBar = {
            NavigationBar {
                tabs.forEach { item ->
                    NavigationBarItem(
                        selected = tab == item.route,
                        onClick = { navigateTo(viewModel, user, currentTab, menuOpen, createMenuOpen, confirmLogout, item.route) },
                        icon = { SectionLambda(item, 0)(b1.k0_2.of(currentComposer), 0) },
                        label = { SectionLambda(item, 1)(b1.k0_2.of(currentComposer), 0) },
                    )
                }
            }
        },
        floatingActionButton = {
            if (tab == "home" || tab == "events" || tab == "announcements") {
                Box {
                    FloatingActionButton(onClick = { createMenuOpen.value = true }) { Icon(Icons.Default.Add, stringResource(R.string.home_create)) }
                    DropdownMenu(expanded = createMenuOpen.value, onDismissRequest = { createMenuOpen.value = false }) {
                        DropdownMenuItem(text = { Text(stringResource(R.string.event_form_title)) }, onClick = { createMenuOpen.value = false; onCreateEvent() })
                        DropdownMenuItem(text = { Text(stringResource(R.string.home_new_announcement)) }, onClick = { createMenuOpen.value = false; onCreateAnnouncement() })
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        // A horizontal swipe moves between the tabs (SwipeGestureDetector, MemberSwipeHandler), unless the create menu is open.
        Box(Modifier.fillMaxSize().pointerInput(tabs, SwipeGestureDetector(createMenuOpen, currentTab, menuOpen, confirmLogout, viewModel, user, tabs))) {
            when (tab) {
                "tree" -> FamilyMembersTab(home.members, padding, onMemberClick, onMemorialDetail)
                "events" -> EventsScreen(user, onEventClick, onCreateEvent, padding)
                "announcements" -> AnnouncementListScreen(user, { app.ui.screens.AnnouncementClickAction(onAnnouncementClick, it, 0).invoke() }, onCreateAnnouncement, padding)
                "admin" -> AdminTab(user, padding)
                "profile" -> ProfileTab(user, padding, onEditMember, onHeritageProfile, onRefreshUser) { confirmLogout.value = true }
                else -> HomeTab(
                    user, home, viewModel.status.collectAsState(), padding, onEventClick, onAnnouncementClick,
                    TabNavigationLambda(viewModel, user, currentTab, menuOpen, createMenuOpen, confirmLogout, 1), onMemberClick,
                    onEditProfile = { user.memberId?.takeIf { it.isNotBlank() }?.let(onEditMember) },
                    onDocumentVault = onDocumentVault, onMemorial = onMemorial, onFamilyMap = onFamilyMap, onThisDay = onThisDay,
                    onBranchExplorer = onBranchExplorer, onSettings = onNotificationPreferences,
                    onInvite = { if (user.isAdmin()) navigateTo(viewModel, user, currentTab, menuOpen, createMenuOpen, confirmLogout, "admin") },
                    onLogout = { confirmLogout.value = true },
                )
            }
        }
    }

    if (confirmLogout.value) {
        AlertDialog(
            onDismissRequest = { confirmLogout.value = false },
            title = { Text(stringResource(R.string.profile_log_out)) },
            text = { Text(stringResource(R.string.home_logout_confirm)) },
            confirmButton = { TextButton(onClick = { confirmLogout.value = false; onLogout() }) { Text(stringResource(R.string.profile_log_out)) } },
            dismissButton = { TextButton(onClick = { confirmLogout.value = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}

/** A member who has passed: marked late or deceased, or with a passing date (as the tree tab reads it). */
private fun passed(member: com.valtetro.app.core.model.Member) =
    member.status == "LATE" || member.isDeceased || !member.passingDate.isNullOrBlank()

/**
 * The home tab: the first commit's dashboard (DashboardContent: the system notice, the safety alert,
 * the greeting, filters, the family's counts, members, the week's nearest birthday, the next three
 * events, the tool sections, the account actions), then the family's latest announcements. The
 * filters show all members (0), the living (1) or those who have passed (2).
 */
@Composable
private fun HomeTab(
    user: AppUser,
    home: app.family.HomeUiState,
    status: androidx.compose.runtime.State<app.family.SystemAnnouncement?>,
    padding: PaddingValues,
    onEventClick: (String) -> Unit,
    onAnnouncementClick: (String) -> Unit,
    onViewTree: () -> Any?,
    onMemberClick: (String) -> Unit,
    onEditProfile: () -> Unit,
    onDocumentVault: () -> Unit,
    onMemorial: () -> Unit,
    onFamilyMap: () -> Unit,
    onThisDay: () -> Unit,
    onBranchExplorer: () -> Unit,
    onSettings: () -> Unit,
    onInvite: () -> Unit,
    onLogout: () -> Unit,
) {
    val filter = rememberSaveable { mutableIntStateOf(0) }
    val sortOrder = remember { mutableIntStateOf(0) }
    val now = System.currentTimeMillis()
    val upcoming = home.events.filter { it.eventDate >= now }.sortedBy { it.eventDate }
    val latest = home.announcements.sortedByDescending { it.createdAt }.take(3)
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
            onEditProfile = onEditProfile,
            filterState = filter,
            searchQuery = "",
            dashboardState = summary,
            sortOrderState = sortOrder,
            onViewAll = { onViewTree() },
            onAddDocument = onDocumentVault,
            onMemberClick = { onMemberClick(it.memberId) },
            onEventClick = { event, _ -> onEventClick(event.eventId) },
            onCreateDocument = onDocumentVault,
            onUploadPhoto = onMemorial,
            onInviteMember = onInvite,
            onShareFamily = onFamilyMap,
            onOpenMemory = onMemorial,
            onOpenTimeline = onThisDay,
            onOpenDirectory = onBranchExplorer,
            onOpenSettings = onSettings,
            onEdit = onEditProfile,
            onSignOut = onLogout,
            onInvitationClick = {},
            onDocumentClick = { onDocumentVault() },
        )
        if (latest.isNotEmpty()) {
            item { Text(stringResource(R.string.home_latest_announcements), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp)) }
            items(latest, key = { "announcement-" + it.announcementId }) { announcement ->
                ListItem(headlineContent = { Text(announcement.title) }, supportingContent = { Text(announcement.message, maxLines = 2) }, modifier = Modifier.clickable { onAnnouncementClick(announcement.announcementId) })
            }
        }
    }
}

/**
 * The tree tab, one generation at a time through MembersListContent: the generation's title, its
 * members by name with their child counts, and each one's toggle, which opens that member's children
 * (back returns to the generation before). The first generation is the members with no parent in the
 * family; there admins get the add-member entry, which opens their own member's profile (where a
 * child is added), or the first ancestor's. A member who has passed (marked late or deceased, or
 * with a passing date) opens the memorial (the name with spaces as underscores, as the memorial route
 * reads it), others their profile.
 */
@Composable
private fun FamilyMembersTab(
    members: List<com.valtetro.app.core.model.Member>,
    padding: PaddingValues,
    onMemberClick: (String) -> Unit,
    onMemorialDetail: (String, String) -> Unit,
) {
    // The signed-in user, from the session's view model (the activity's, as MainScreen's).
    val auth: AuthViewModel = viewModel(LocalActivity.current as ComponentActivity)
    val user = auth.uiState.collectAsState().value.user ?: return
    val byId = members.associateBy { it.memberId }
    // The opened members, first generation first; kept by id over a visit to another route.
    val opened = rememberSaveable(members.isEmpty(), saver = Saver<MutableState<List<com.valtetro.app.core.model.Member>>, ArrayList<String>>(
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
    val open = OpenMember { id ->
        val member = byId[id as String]
        val passed = member != null && (member.status == "LATE" || member.isDeceased || !member.passingDate.isNullOrBlank())
        if (passed) onMemorialDetail(member!!.memberId, routeName(member.fullName)) else onMemberClick(id)
    }
    val content = MembersListContent(level, user, opened.value.size + 1, app.bridge.cast(opened), open) {
        (user.memberId?.takeIf { it in byId } ?: level.firstOrNull()?.memberId)?.let(onMemberClick)
    }
    LazyColumn(Modifier.fillMaxSize().padding(padding)) { content(d0.j_2(this)) }
}

/** The tree tab's member callback as the list's pieces call it (a ge.c_2 taking the member id). */
private class OpenMember(val open: (Any?) -> Any?) : ge.c_2 {
    override fun invoke(p1: Any?): Any? = open(p1)
}

/** The admin tab: overview, join requests, roles and member status (MemberTabContent), and the upgrade dialog. */
@Composable
private fun AdminTab(user: AppUser, padding: PaddingValues) {
    val admin: FamilyMembersViewModel = viewModel()
    LaunchedEffect(user.familyId, user.userId) { admin.selectFamily(user.familyId, user.userId) }
    val state = admin.uiState.collectAsState()
    val context = LocalContext.current
    val selected = remember { mutableIntStateOf(0) }
    val clearMessages = { admin._uiState.update { it.copy(error = null, success = null) } }
    val contents = remember(admin, user) {
        MemberTabContent(context, admin, user, clearMessages, clearMessages, { selected.intValue = 0 }, state, mutableStateOf(false))
    }
    val titles = listOf(R.string.admin_overview_title, R.string.home_admin_requests, R.string.admin_roles_title, R.string.admin_status_title)
    Column(Modifier.fillMaxSize().padding(padding)) {
        TabRow(selectedTabIndex = selected.intValue) {
            titles.forEachIndexed { index, title ->
                Tab(selected = selected.intValue == index, onClick = { selected.intValue = index }, text = { Text(stringResource(title)) })
            }
        }
        AnimatedContent(targetState = selected.intValue) { with(contents) { render(it) } }
    }
    UpgradeDialogHost(admin)
}

/** The profile tab: who is signed in, their profile and heritage profile, and log out. The user is re-read on opening. */
@Composable
private fun ProfileTab(
    user: AppUser,
    padding: PaddingValues,
    onEditMember: (String) -> Unit,
    onHeritageProfile: (String, String) -> Unit,
    onRefreshUser: () -> Unit,
    onLogout: () -> Unit,
) {
    LaunchedEffect(Unit) { onRefreshUser() }
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        app.heritage.HeritageScreens.showUserCard(user, b1.k0_2.of(currentComposer), 0)
        val memberId = user.memberId
        if (!memberId.isNullOrBlank()) {
            ListItem(headlineContent = { Text(stringResource(R.string.home_edit_profile)) }, modifier = Modifier.clickable { onEditMember(memberId) })
            ListItem(headlineContent = { Text(stringResource(R.string.home_heritage_profile)) }, modifier = Modifier.clickable { onHeritageProfile(memberId, routeName(user.fullName)) })
        }
        ListItem(headlineContent = { Text(stringResource(R.string.profile_log_out)) }, modifier = Modifier.clickable(onClick = onLogout))
    }
}

/**
 * [HomeScaffold] as compiled callers call it (AccountNavDestination, MainScreenLambda): ge callbacks, a null
 * view model for the default. It is a restart group whose re-run is [MainScreenLambda], as compiled.
 */
fun HomeScaffold(
    user: AppUser,
    successMessage: String?,
    onLogout: ge.a_2,
    onMemberClick: ge.c_2,
    onEditMember: ge.c_2,
    onEventClick: ge.c_2,
    onAnnouncementClick: ge.c_2,
    onSearch: ge.a_2,
    onCreateEvent: ge.a_2,
    onCreateAnnouncement: ge.a_2,
    onBranchExplorer: ge.a_2,
    onOralHistory: ge.a_2,
    onSmartInsights: ge.a_2,
    onHeritageProfile: ge.e_2,
    onChatList: ge.a_2,
    onBloodFinder: ge.a_2,
    onThisDay: ge.a_2,
    onMemorial: ge.a_2,
    onMemorialDetail: ge.e_2,
    onFamilyMap: ge.a_2,
    onRelationshipPath: ge.a_2,
    onDocumentVault: ge.a_2,
    onProjectTracker: ge.a_2,
    onRelationshipCertificate: ge.a_2,
    onMemberSafety: ge.a_2,
    onAuditLog: ge.a_2,
    onNotificationPreferences: ge.a_2,
    onSupport: ge.a_2,
    onFeedback: ge.a_2,
    onHealthCheck: ge.a_2,
    onRefreshUser: ge.a_2,
    viewModel: FamilyViewModel?,
    composer: b1.k0_2,
    changed: Int,
) {
    composer.a0(1270385013)
    app.bridge.composable(composer) {
        HomeScaffold(
            user, successMessage, { onLogout() },
            { onMemberClick(it) }, { onEditMember(it) }, { onEventClick(it) }, { onAnnouncementClick(it) },
            { onSearch() }, { onCreateEvent() }, { onCreateAnnouncement() }, { onBranchExplorer() }, { onOralHistory() }, { onSmartInsights() },
            { id, name -> onHeritageProfile(id, name) },
            { onChatList() }, { onBloodFinder() }, { onThisDay() }, { onMemorial() },
            { id, name -> onMemorialDetail(id, name) },
            { onFamilyMap() },
            { onRelationshipPath() }, { onDocumentVault() }, { onProjectTracker() }, { onRelationshipCertificate() }, { onMemberSafety() },
            { onAuditLog() }, { onNotificationPreferences() }, { onSupport() }, { onFeedback() }, { onHealthCheck() },
            { onRefreshUser() },
            viewModel ?: viewModel(),
        )
    }
    composer.t()?.updateScope { c, _ ->
        MainScreenLambda(
            user, successMessage, onLogout, onMemberClick, onEditMember, onEventClick, onAnnouncementClick,
            onSearch, onCreateEvent, onCreateAnnouncement, onBranchExplorer, onOralHistory, onSmartInsights, onHeritageProfile,
            onChatList, onBloodFinder, onThisDay, onMemorial, onMemorialDetail, onFamilyMap,
            onRelationshipPath, onDocumentVault, onProjectTracker, onRelationshipCertificate, onMemberSafety,
            onAuditLog, onNotificationPreferences, onSupport, onFeedback, onHealthCheck, onRefreshUser, viewModel, changed,
        )(b1.k0_2.of(c), 0)
    }
}
