/*
 * Builds the signed-in home screen. HomeScaffold holds four pieces of state: the current tab
 * route, which is saved across recreation, and the overflow-menu, create-menu and log-out flags.
 * It passes these to the back handler, the bottom bar, the swipe detector and the tab content.
 * navigateTo is the shared way to change tab, and it resets all four together. The family view
 * model's members flow drives the title, the home badge and the tab bodies, and two effects keyed
 * on the family id start the data loads. The second HomeScaffold wraps each ge callback in a plain
 * lambda and calls the first one.
 */
package app.navigation4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.AppStateCoroutine
import app.family.EventsViewModel
import app.family.FamilyTreeViewModel
import app.family.FamilyViewModel
import app.heritage.passed
import app.heritage.routeName
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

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
    // For example, navigateTo(..., "events") sets the tab to "events" and clears all three flags,
    // so switching tabs never leaves the overflow menu, the create menu or the log-out dialog
    // showing over the new tab.
    currentTab.value = route
    menuOpen.value = false
    createMenuOpen.value = false
    confirmLogout.value = false
    // A user whose familyId is blank or whitespace only still switches tab, but no family is
    // selected.
    if (user.familyId.isNotBlank()) viewModel.selectFamily(user.familyId)
}

/** The home scaffold's tabs, the unread notifications as the home tab's badge; the admin tab only for admins. */
@Composable
private fun homeTabs(user: AppUser, unread: Int): List<TabItem> = buildList {
    // The order of the adds is the order of the list. A non-admin gets five tabs; an admin gets
    // six, with admin placed just before profile. Only the home tab carries a non-zero count.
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
    // Only the tab survives a recreation. The three flags use plain remember, so after a
    // recreation they start false again and every menu and dialog comes back closed.
    val currentTab = rememberSaveable { mutableStateOf<String?>("home") }
    val menuOpen = remember { mutableStateOf(false) }
    val createMenuOpen = remember { mutableStateOf(false) }
    val confirmLogout = remember { mutableStateOf(false) }
    // The screen recomposes on each emission of the members flow. The title, the home badge and
    // the tab bodies all read this single snapshot.
    val home by viewModel.members.collectAsState()
    val tabs = homeTabs(user, home.unreadNotifications.size)
    val snackbar = remember { SnackbarHostState() }

    // This effect restarts whenever the family id changes and cancels the previous sync. A blank
    // id starts nothing.
    LaunchedEffect(user.familyId) { if (user.familyId.isNotBlank()) SyncFamilyCoroutine(0, viewModel, user)() }
    val treeViewModel: FamilyTreeViewModel = viewModel()
    val eventsViewModel: EventsViewModel = viewModel()
    // Unlike the effect above, this one runs for a blank family id as well. It is keyed on the
    // same id, so it restarts together with the sync.
    LaunchedEffect(user.familyId) { AppStateCoroutine(9, treeViewModel, user, eventsViewModel).run(this) }
    // Shown once: coming back from another route does not show the same message again.
    val shownMessage = rememberSaveable { mutableStateOf<String?>(null) }
    // Worked example: "Saved" arrives, it differs from null, so it is recorded and shown. Coming
    // back with "Saved" again shows nothing. A later "Deleted" is shown, and null is never shown.
    // The value is recorded before showSnackbar, which suspends until the snackbar is dismissed,
    // so a cancelled effect still counts the message as shown.
    LaunchedEffect(successMessage) {
        if (successMessage != null && successMessage != shownMessage.value) {
            shownMessage.value = successMessage
            snackbar.showSnackbar(successMessage)
        }
    }

    // The tab is read once here, and that value decides the back handler and whether the create
    // button shows in this composition.
    val tab = currentTab.value
    // The handler is enabled only away from the home tab. On home, a back press passes to whatever
    // handles back below this screen.
    BackHandler(enabled = tab != "home") { TabNavigationLambda(viewModel, user, currentTab, menuOpen, createMenuOpen, confirmLogout, 0)() }
    // The list order is the order of the overflow menu: 17 entries for everyone, plus the audit
    // and health entries at the end for admins, making 19. Within this function, oral history,
    // insights, blood finder, relationship path, project tracker, certificate and member safety
    // are reached only through this menu.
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

    // The title falls back to the string resource when there is no family or its name is blank.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(home.family?.familyName?.takeIf { it.isNotBlank() } ?: stringResource(R.string.home_family_fallback)) },
                actions = {
                    IconButton(onClick = onSearch) { Icon(Icons.Default.Search, stringResource(R.string.home_search)) }
                    IconButton(onClick = onChatList) { Icon(Icons.Default.Chat, stringResource(R.string.home_chats)) }
                    Box {
                        // Only this button opens the overflow menu. Dismissing the menu, picking
                        // an item or calling navigateTo closes it.
                        IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Default.MoreVert, stringResource(R.string.home_more)) }
                        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                            // Each item closes the menu before it runs its callback, so the menu
                            // is already closed when the route changes.
                            features.forEach { (label, open) ->
                                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { menuOpen.value = false; open() })
                            }
                        }
                    }
                },
            )
        },
        bottomBar = {
            // The items are the first commit's ProfileScreenLambda kind 0: one per tab, a click is navigateTo
            // with the tab's route and the scaffold's states in navigateTo's order.
            NavigationBar {
                // The bottom bar gets the same tabs list that drives the swipe detector, so the
                // admin item appears here only for admins.
                ProfileScreenLambda(tabs, currentTab, menuOpen, createMenuOpen, confirmLogout, viewModel, user, 0)
                    .b(this, b1.k0_2.of(currentComposer), 0)
            }
        },
        floatingActionButton = {
            if (tab == "home" || tab == "events" || tab == "announcements") {
                // The create button is placed only on the home, events and announcements tabs. On
                // any other tab the create menu cannot be opened from here.
                Box {
                    // The two items below close the create menu before they call onCreateEvent or
                    // onCreateAnnouncement.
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
            // The selected tab's body is the first commit's MemberTabsContent: the tree, events, news,
            // profile and admin tabs, else the home dashboard. Its callbacks are this scaffold's, in
            // the order its bodies take them (app.heritage.HomeTabs.kt). Its states are navigateTo's:
            // the tab, then the three flags. Nothing in the tree opens its member card (showTabContent false).
            val action = { run: () -> Unit -> object : ActionCallback { override fun invoke() = run() } }
            // These two helpers wrap a plain lambda in ActionCallback or ValueCallback. Every
            // wrapper is a new object on each composition.
            val value = { run: (String) -> Unit -> object : ValueCallback<String> { override fun invoke(p1: String) = run(p1) } }
            // toAdmin checks isAdmin again, so for a non-admin it does nothing even if a tab body
            // calls it.
            val toAdmin = action { if (user.isAdmin()) navigateTo(viewModel, user, currentTab, menuOpen, createMenuOpen, confirmLogout, "admin") }
            val vault = action(onDocumentVault)
            val memorial = action(onMemorial)
            val settings = action(onNotificationPreferences)
            val signOut = action { confirmLogout.value = true }
            // noInvitation is an empty action, so calling it has no effect.
            val noInvitation = action { }
            // A member who has passed opens the memorial (the name with spaces as underscores, as the
            // memorial route reads it), others their profile.
            val openMember = value { id ->
                val member = home.members.firstOrNull { it.memberId == id }
                // An id that is not among home.members, or a member who has not passed, goes to
                // onMemberClick unchanged. Only a found member who has passed gets the memorial
                // route with the member's own id.
                if (member != null && passed(member)) onMemorialDetail(member.memberId, routeName(member.fullName)) else onMemberClick(id)
            }
            // The state object is created once, with the first snapshot. SideEffect copies in the
            // newest snapshot after every successful composition, so anything holding homeState
            // reads current members while the object itself stays the same.
            val homeState = remember { mutableStateOf(home) }
            SideEffect { homeState.value = home }
            // Screens below read the profile links (support, feedback) and admin links (health
            // check, audit) from these locals. The arguments to MemberTabsContent are positional,
            // so adding, dropping or reordering one shifts every callback after it onto the wrong
            // slot.
            CompositionLocalProvider(app.heritage.LocalProfileLinks provides app.heritage.ProfileLinks(onSupport, onFeedback), app.heritage.LocalAdminLinks provides app.heritage.AdminLinks(onHealthCheck, onAuditLog)) { MemberTabsContent(
                false, home.members, home.members.firstOrNull { it.memberId == user.memberId }, createMenuOpen, app.bridge.cast(confirmLogout),
                openMember, user, app.bridge.cast(currentTab), app.bridge.cast(menuOpen), viewModel, action { },
                value(onEventClick), action(onCreateEvent), value(onAnnouncementClick), action(onCreateAnnouncement),
                value(onEditMember), action { user.memberId?.takeIf { it.isNotBlank() }?.let { onHeritageProfile(it, routeName(user.fullName)) } },
                action(onRefreshUser), settings, signOut, toAdmin, action { }, action { }, action { },
                "", vault, vault, vault, onMemorialDetail,
                toAdmin, memorial, action(onFamilyMap), action(onThisDay),
                { id, _ -> if (id.isNotBlank()) onEditMember(id) },
                action(onBranchExplorer), settings, signOut, noInvitation, action { }, homeState,
            ).renderContent(padding) }
        }
    }

    // Only the sign-out actions set this flag. Dismissing the dialog, the dismiss button and the
    // confirm button clear it again.
    if (confirmLogout.value) {
        AlertDialog(
            onDismissRequest = { confirmLogout.value = false },
            // The first commit's log-out labels (PageLambdas: ActionDialogLambda 3, 4, ContentRenderer 12, 13) and
            // confirm button (ActionLambda2's default kind: it clears the flag, then logs out).
            title = app.bridge.cast(app.ui.screens.PageLambdas.iconLambda),
            text = app.bridge.cast(app.ui.screens.PageLambdas.labelLambda),
            confirmButton = app.bridge.cast(
                l1.l_2.d(-1468143843, app.ui.screens.ActionLambda2(object : ge.a_2 { override fun invoke() = onLogout() }, confirmLogout, 5), currentComposer),
            ),
            dismissButton = { TextButton(onClick = { confirmLogout.value = false }, content = app.bridge.cast(app.ui.screens.PageLambdas.subtitleLambda)) },
        )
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
    // This overload takes ge callbacks and an optional view model, turns each callback into a
    // lambda that calls it, and forwards everything to the composable HomeScaffold above.
    composer.a0(1270385013)
    // A null view model is replaced by viewModel(), so it falls back to the same default as the
    // first overload.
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
    // When t() returns non-null, its updateScope receives a block that calls MainScreenLambda with
    // every argument this call received, the original changed value included, and passes 0 with
    // the composer the block is given.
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
