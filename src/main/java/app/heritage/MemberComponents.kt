package app.heritage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import app.actions2.UiActionFunction
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.ProfileViewModel
import app.ui.theme.AppColors
import app.ui.screens.MemberActionLambda2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.currentComposer
import app.navigation4.FamilyListItemContent
import app.ui.screens.ViewModelActionDispatcher
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import com.valtetro.app.core.model.Member

/** The family's branch chats (the chat_list route); a chat opens through [onOpenChat]. */
@Composable
fun ChatBranchScreen(user: AppUser?, onBack: () -> Unit, onOpenChat: (BranchChat) -> Unit, viewModel: ProfileViewModel = viewModel()) {
    val state by viewModel.profileState.collectAsState()
    val listState = remember(state) { mutableStateOf<Any?>(state) }
    // The family's chats load by the user's family id (FamilyIdCoroutine kind 0).
    LaunchedEffect(user?.familyId, block = app.bridge.cast(app.ui.screens.FamilyIdCoroutine(user, viewModel, null, 0)))
    RouteScaffold(appString(R.string.chat_list_title), onBack) { padding ->
        val chats = state.chats.filterIsInstance<BranchChat>()
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            when {
                state.isLoading && user != null -> CircularProgressIndicator(color = AppColors.Primary)
                chats.isEmpty() -> Text(appString(R.string.chat_list_empty), color = AppColors.TextSecondary)
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The cards are UiActionFunction 23's items (FamilyListItems kind 1: a card of ChatCardContent kind 6,
                    // the branch's name and last message).
                    UiActionFunction(23, listState, { chat: Any? -> onOpenChat(chat as BranchChat) })(d0.j_2(this))
                }
            }
        }
    }
}

/**
 * One branch chat (the chat/{chatId} route): its messages, oldest first, each FamilyListItemContent variant 5 (drawn by
 * FamilyScreen.chatMessageItem, which the first commit's FamilyScreenLambda kind 1 re-runs), and a field to write one; Send runs the first commit's
 * ViewModelActionDispatcher kind 0 (l0_2 kind 3 sends it).
 */
@Composable
fun BranchDetailScreen(
    chat: BranchChat,
    user: AppUser?,
    onBack: () -> Unit,
    viewModel: ProfileViewModel = viewModel(),
) {
    val chatState = viewModel.chatState.collectAsState()
    val state by chatState
    LaunchedEffect(chat.chatId) {
        viewModel.chatState.update { it.copy(chat = chat) }
        viewModel.loadProfile(chat.chatId)
    }
    RouteScaffold(chat.branchName, onBack) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            val messages = state.messages.filterIsInstance<ChatMessage>()
            LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                if (messages.isEmpty()) item { Text(appString(R.string.chat_no_messages), color = AppColors.TextSecondary) }
                // Each message is FamilyListItemContent variant 5 (its edit, ListItemAction 7, does nothing: no edit is offered).
                val messageItem = FamilyListItemContent(messages, user, viewModel, chatState, 5)
                items(messages.size, key = { messages[it].messageId }) { index -> messageItem(this, index, currentComposer, 0) }
            }
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The placeholder and the send icon are the first commit's DialogLambdas slots (ComposeContentLambda 25, 26).
                OutlinedTextField(state.text, { text -> viewModel.chatState.update { it.copy(text = text) } }, Modifier.weight(1f),
                    placeholder = app.bridge.cast<@Composable () -> Unit>(app.ui.screens.DialogLambdas.confirmLambda))
                IconButton(
                    onClick = { ViewModelActionDispatcher(0, user, viewModel).invoke() },
                    enabled = user != null && state.text.isNotBlank(),
                    modifier = Modifier.padding(start = 8.dp),
                    content = app.bridge.cast<@Composable () -> Unit>(app.ui.screens.DialogLambdas.cancelLambda),
                )
            }
        }
    }
}

/** ChatBranchScreen as BranchChatNavDestination (kind 0) calls it: null for the default view model; through the compiled form below. */
fun ChatBranchScreen(user: AppUser?, onBack: () -> Any?, onOpenChat: (Any?) -> Any?, viewModel: Nothing?, composer: b1.k0_2, changed: Int) =
    ChatBranchScreen(
        user, object : callbacks.ActionCallback { override fun invoke() { onBack() } },
        object : callbacks.ValueCallback { override fun invoke(p1: Any?): Any? = onOpenChat(p1) }, viewModel, runtime.ComposerHandle(composer.real), changed,
    )

/** BranchDetailScreen as BranchChatNavDestination (the chat route) calls it: through the compiled form below. */
fun BranchDetailScreen(chat: BranchChat, user: AppUser?, onBack: () -> Any?, viewModel: Nothing?, composer: b1.k0_2, changed: Int) =
    BranchDetailScreen(chat, user, object : callbacks.ActionCallback { override fun invoke() { onBack() } }, viewModel, runtime.ComposerHandle(composer.real), changed)

/** The chat list as compiled code calls it: a restart group re-run by DispatchingContentLambda 8; a null view model is the default one. */
fun ChatBranchScreen(
    user: AppUser?, onBack: callbacks.ActionCallback, onNavigate: callbacks.ValueCallback, viewModel: ProfileViewModel?,
    composer: runtime.ComposerHandle, changed: Int,
) {
    val c = composer.real.startRestartGroup(-1446283710)
    app.bridge.composable(c) {
        if (viewModel == null) ChatBranchScreen(user, { onBack() }, { onNavigate(it) })
        else ChatBranchScreen(user, { onBack() }, { onNavigate(it) }, viewModel)
    }
    c.endRestartGroup()?.updateScope { r, _ ->
        app.screens.DispatchingContentLambda(user, onBack, onNavigate, viewModel, changed, 8).invoke(runtime.ComposerHandle(r), 0)
    }
}

/** The chat as compiled code calls it: a restart group re-run by DispatchingContentLambda 7; a null view model is the default one. */
fun BranchDetailScreen(
    chat: BranchChat, user: AppUser?, onBack: callbacks.ActionCallback, viewModel: ProfileViewModel?,
    composer: runtime.ComposerHandle, changed: Int,
) {
    val c = composer.real.startRestartGroup(1843150929)
    app.bridge.composable(c) {
        if (viewModel == null) BranchDetailScreen(chat, user, { onBack() }) else BranchDetailScreen(chat, user, { onBack() }, viewModel)
    }
    c.endRestartGroup()?.updateScope { r, _ ->
        app.screens.DispatchingContentLambda(chat, user, onBack, viewModel, changed, 7).invoke(runtime.ComposerHandle(r), 0)
    }
}

/**
 * A spouse's card on the member profile (EventOrMemberListContent kind 1), as compiled code calls it: the
 * name opens the member ([onClick]); the toggle shows the birth date and place and, with [showActions]
 * (admins and the member's own user), "Unlink spouse", which runs [onUnlink].
 */
fun ExpandableMemberCard(member: Member, showActions: Boolean, onClick: () -> Any?, onUnlink: () -> Any?, composer: b1.k0_2, changed: Int) {
    // A restart group whose re-run is the first commit's MemberActionLambda2 (kind 0).
    composer.a0(1846503392)
    ExpandableMemberCardBody(member, showActions, onClick, onUnlink, composer)
    composer.t()?.updateScope { c, _ ->
        MemberActionLambda2(member, showActions, Callback0(onClick), Callback0(onUnlink), changed, 0).invoke(b1.k0_2.of(c), 0)
    }
}

/** A no-argument callback as the compiled restart lambdas take it (`ge.a_2`). */
private class Callback0(val run: () -> Any?) : ge.a_2 {
    override fun invoke(): Any? = run()
}

private fun ExpandableMemberCardBody(member: Member, showActions: Boolean, onClick: () -> Any?, onUnlink: () -> Any?, composer: b1.k0_2) =
    app.bridge.composable(composer) {
        var expanded by androidx.compose.runtime.saveable.rememberSaveable(member.memberId) { mutableStateOf(false) }
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(member.fullName, Modifier.weight(1f).clickable { onClick() }, style = MaterialTheme.typography.titleSmall)
                IconButton(onClick = { expanded = !expanded }) {
                    Icon(if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore, appString(R.string.member_spouses))
                }
            }
            if (expanded) {
                Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
                    listOfNotNull(member.birthDate, member.currentLocation).filter { it.isNotBlank() }.forEach { Text(it) }
                    if (showActions) TextButton(onClick = { onUnlink() }) { Text(appString(R.string.member_unlink_spouse)) }
                }
            }
        }
    }

/** stringResource(id) as compiled Java callers call it (MemberComponentsKt.getStringResource, with their composer). */
fun getStringResource(id: Int, composer: b1.k0_2): String = MemberIcons.stringRes(id, composer)

/** MemberIcons.MemberListItem as Java callers name it (`MemberComponentsKt.MemberListItem`: MemberNameAction's re-run). */
fun MemberListItem(member: Member, label: String, onClick: () -> Unit, composer: b1.k0_2, changed: Int) =
    MemberIcons.MemberListItem(member, label, onClick, composer, changed)

/**
 * The branch explorer's top bar: [text] and the back arrow ([onClick]), as the route's top bar draws them
 * (RouteTopBar). A restart group re-run by TextActionHandler kind 0.
 */
fun BranchTopBar(text: String, onClick: () -> Any?, composer: b1.k0_2, changed: Int) {
    composer.a0(-1046223790)
    app.bridge.composable(composer) { RouteTopBar(text) { onClick() } }
    composer.t()?.updateScope { c, _ -> app.ui.screens.TextActionHandler(text, onClick, changed, 0).invoke(b1.k0_2.of(c), 0) }
}

/**
 * A member's round avatar as compiled code calls it (`MemberComponentsKt.MemberAvatar(member, size, selected, …)`): the
 * photo, or AppUiUtils.Avatar's stand-in without one, [size] dp, described by the member's name (CommonComposables'
 * MemberAvatar draws through it). A restart group re-run by the first commit's MemberUpdateAction. Chosen here: the
 * selected flag, false at every call, changes nothing.
 */
fun MemberAvatar(member: Member, size: Int, selected: Boolean, composer: b1.k0_2, changed: Int, default: Int) {
    composer.a0(-1287362451)
    app.bridge.composable(composer) { AppUiUtils.Avatar(member.photoUrl, member.fullName, Modifier.size(size.dp)) }
    composer.t()?.updateScope { c, _ -> app.ui.screens.MemberUpdateAction(member, size, selected, changed, default).invoke(b1.k0_2.of(c), 0) }
}

/** A title with its count (TextContentLambda kind 1): the section headers' count header, "Parents (2)". */
fun TitledBadgeRow(title: String, count: Int, composer: b1.k0_2, changed: Int) = SectionHeaders.countHeader(title, count, composer, changed)
