package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.composable
import app.context.appString
import app.family.BranchNode
import app.family.FamilyTreeViewModel
import app.family.MemberSearchViewModel
import app.navigation4.ProfileCardContent
import app.ui.screens.ClickActionRunner
import app.ui.screens.ListItemContentRenderer
import app.ui.screens.RecentSearchContent
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * The search route ("search"): one query over the family's members, events and announcements; a
 * result opens its member, event or announcement. With no query, the recent searches are offered.
 */
@Composable
fun FamilyTreeScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onOpenMember: (String) -> Unit,
    onOpenEvent: (String) -> Unit,
    onOpenAnnouncement: (String) -> Unit,
    viewModel: MemberSearchViewModel = viewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(user?.familyId, user?.memberId) {
        viewModel.viewerMemberId = user?.memberId
        user?.let { viewModel.loadFamily(it.familyId) }
    }
    val keyboard = LocalSoftwareKeyboardController.current
    RouteScaffold(appString(R.string.home_search), onBack) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item {
                    OutlinedTextField(
                        state.query,
                        viewModel::updateQuery,
                        Modifier.fillMaxWidth().padding(top = 16.dp),
                        // The first commit's placeholder slot (ActionDialogLambda 26, "Search the family").
                        placeholder = app.bridge.cast(app.ui.screens.SearchComposableSingletons.placeholderContent),
                        // The first commit's clear button (RemoveNameBlock kind 1): shown while the query
                        // is not blank, it clears the search (RelationTask 10, as a picked result does).
                        trailingIcon = {
                            val clear = remember(viewModel) { object : ge.a_2 { override fun invoke(): Any? = viewModel.clearSearch() } }
                            app.ui.screens.RemoveNameBlock(state.query, clear, 1).invoke(b1.k0_2.of(currentComposer), 0)
                        },
                        singleLine = true,
                    )
                }
                item { ProfileCardContent(state.query, 0).invoke(this, currentComposer, 0) }
            }
            // The recent searches, loading, no results or the results (RecentSearchContent); a
            // result opens its member, event or announcement.
            Box(Modifier.weight(1f)) {
                RecentSearchContent(viewModel, keyboard, onOpenMember, onOpenEvent, onOpenAnnouncement)
            }
        }
    }
}

/** The search route as ComposableRoute calls it: the callbacks open a member, an event and an announcement. */
fun FamilyTreeScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onOpenMember: (String) -> Unit,
    onOpenEvent: (String) -> Unit,
    onOpenAnnouncement: (String) -> Unit,
    viewModel: MemberSearchViewModel?,
    composer: Composer,
    changed: Int,
) = composable(composer) {
    if (viewModel == null) {
        FamilyTreeScreen(user, onBack, onOpenMember, onOpenEvent, onOpenAnnouncement)
    } else {
        FamilyTreeScreen(user, onBack, onOpenMember, onOpenEvent, onOpenAnnouncement, viewModel)
    }
}

/**
 * The branch explorer route ("branch_explorer"): the family tree from its roots (members with no
 * parent in the family), each drawn as a member card (ListItemContentRenderer 1), each branch opened
 * level by level by its toggle; a tap on a card opens that member.
 */
@Composable
fun AccountScreen(
    user: AppUser,
    onBack: () -> Unit,
    onOpenMember: (String) -> Unit,
    viewModel: FamilyTreeViewModel = viewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The family loads by the user's family id (FamilyNotifyCoroutine tag 0).
    LaunchedEffect(user.familyId, block = app.bridge.cast(app.ui.screens.FamilyNotifyCoroutine(viewModel, user, null, 0)))
    // The open branches (ClickActionRunner 3 toggles a node's member id) and the tapped node.
    val expanded = rememberSaveable(saver = expandedSaver) { mutableStateOf(setOf<String>()) }
    val selected = remember { mutableStateOf<BranchNode?>(null) }
    LaunchedEffect(selected.value) {
        val node = selected.value ?: return@LaunchedEffect
        selected.value = null
        ClickActionRunner(4, onOpenMember, node).invoke()
    }
    val title = appString(R.string.home_branch_explorer)
    Scaffold(
        containerColor = app.ui.theme.AppColors.Background,
        topBar = { BranchTopBar(title, onBack, b1.k0_2.of(currentComposer), 0) },
    ) { padding ->
        if (state.isLoading) {
            LoadingBox(padding)
            return@Scaffold
        }
        val members = state.members
        val ids = remember(members) { members.map { it.memberId }.toSet() }
        // Every node under the roots, each visible while all its ancestors are open.
        val nodes = remember(members, expanded.value) {
            val out = ArrayList<BranchNode>()
            fun add(member: Member, depth: Int, visible: Boolean) {
                val children = childrenOf(member, members)
                val open = member.memberId in expanded.value
                out += BranchNode(member, depth, open, children.isNotEmpty(), descendantsOf(member, members), visible)
                if (depth < members.size) children.forEach { add(it, depth + 1, visible && open) }
            }
            members.filter { m -> m.parentIds.none { it in ids } }.forEach { add(it, 0, true) }
            out
        }
        val onToggle: (BranchNode) -> Unit = { node -> ClickActionRunner(3, node, expanded).invoke() }
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp)) {
            // With no node, the first commit's branch empty message (FamilyEditContent 11 over the family's members).
            if (nodes.isEmpty()) item {
                val membersState = remember(members) { mutableStateOf<Any?>(members) }
                app.ui.screens.FamilyEditContent(membersState, 11).invoke(this, b1.k0_2.of(currentComposer), 0)
            }
            items(nodes.size) { index ->
                ListItemContentRenderer(nodes, selected, onToggle, 1).h(this, index, b1.k0_2.of(currentComposer), 0)
            }
        }
    }
}

/** The open branches' member ids, saved as a list. */
private val expandedSaver = Saver<MutableState<Set<String>>, ArrayList<String>>({ ArrayList(it.value) }, { mutableStateOf(it.toSet()) })

/** How many distinct members stand below [member] among [members]. */
private fun descendantsOf(member: Member, members: List<Member>): Int {
    val seen = mutableSetOf(member.memberId)
    val queue = ArrayDeque(listOf(member))
    while (queue.isNotEmpty()) {
        childrenOf(queue.removeFirst(), members).forEach { if (seen.add(it.memberId)) queue.addLast(it) }
    }
    return seen.size - 1
}

/** The member's children among [members]: those listing it as a parent, or listed as its children. */
private fun childrenOf(member: Member, members: List<Member>): List<Member> =
    members.filter { member.memberId in it.parentIds || it.memberId in member.childrenIds }

/**
 * The branch explorer route as ComposableRoute calls it (only with a signed-in user): through the first commit's restart,
 * LineageUiKt.FamilyTreeScreen (re-run by DispatchingContentLambda 6).
 */
fun AccountScreen(user: AppUser, onBack: () -> Unit, onOpenMember: (String) -> Unit, viewModel: FamilyTreeViewModel?, composer: Composer, changed: Int) =
    LineageUiKt.FamilyTreeScreen(
        user,
        object : callbacks.ActionCallback { override fun invoke() = onBack() },
        object : callbacks.ValueCallback { override fun invoke(p1: Any?): Any? = onOpenMember(p1 as String) },
        viewModel, runtime.ComposerHandle(composer), changed,
    )
