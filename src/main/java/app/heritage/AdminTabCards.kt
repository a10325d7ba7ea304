package app.heritage

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.bridge.cast
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cel.functions.Composer
import app.family.AdminUiState
import app.navigation4.AdminButtonContent
import app.ui.components.AdminCard
import app.ui.admin.AdminComponents
import app.ui.dispatch.ScreenLambda
import app.ui.screens.AdminCardContent
import app.ui.screens.AdminSingletons
import app.ui.screens.AdminContent
import app.ui.screens.AdminMemberContent
import app.ui.screens.AdminMoveMemberLambda
import app.ui.screens.DateSelectionAction
import app.ui.screens.InviteCodeItem
import app.ui.screens.MemberListItemContent
import app.ui.screens.UserIdCallbackAction
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.core.model.UserRole

// The admin screen's tab cards (MemberTabContent): overview, join requests, roles, member tools.

/** A tappable line naming one chosen new parent, marked; a tap drops it. */
@Composable
private fun PickRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = if (selected) "✓ $label" else label,
        color = if (selected) AppColorScheme.Accent else AppColorScheme.TextSecondary,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
    )
}

/** The busy line, then the last error or success of an admin action. */
@Composable
private fun ColumnScope.StatusLines(state: AdminUiState) {
    if (state.isBusy) {
        Card(colors = CardDefaults.cardColors(containerColor = AppColorScheme.CardBackground)) {
            AdminContent(state, 0).invoke(this, b1.k0_2.of(currentComposer), 0)
        }
    }
    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    state.success?.let { Text(it, color = AppColorScheme.Accent) }
}

/**
 * The overview tab: the family's counts and plan usage, then the invite code card. A plan at its
 * member cap offers the upgrade (onUpgrade) or to leave it for now (onDecline).
 */
@Composable
fun showActionCard(
    state: AdminUiState,
    context: Context,
    onUpgrade: () -> Unit,
    onDecline: () -> Unit,
    onRegenerateInvite: () -> Unit,
) {
    val links = LocalAdminLinks.current
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The family header with its member, account and pending counts.
        item { AdminContent(state, 2).invoke(this, b1.k0_2.of(currentComposer), 0) }
        state.planUsage?.let { plan ->
            item {
                AdminCard {
                    Text(stringResource(R.string.admin_overview_title), fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
                    Text(stringResource(R.string.admin_plan_usage, plan.currentPlan, plan.currentCount, plan.currentLimit), color = AppColorScheme.TextSecondary)
                    if (plan.currentCount >= plan.currentLimit) {
                        Text(stringResource(R.string.admin_plan_full), color = MaterialTheme.colorScheme.error)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = onUpgrade) { Text(stringResource(R.string.info_card_upgrade)) }
                            TextButton(onClick = onDecline) { Text(stringResource(R.string.upgrade_not_now)) }
                        }
                    }
                }
            }
        }
        item { InviteCodeItem(state, context, onRegenerateInvite) }
        // The health check and audit log cards (AdminButtonContent 14, 15), each opening its route.
        // Chosen here: the cards' look, AdminCard's (white, bordered).
        item { LinkCard(links.onHealthCheck) { AdminButtonContent(14).b(this, b1.k0_2.of(currentComposer), 0) } }
        item { LinkCard(links.onAuditLog) { AdminButtonContent(15).b(this, b1.k0_2.of(currentComposer), 0) } }
    }
}

/** A white bordered card that opens a route; [content] its row. */
@Composable
private fun LinkCard(onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) = Card(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth(),
    colors = CardDefaults.cardColors(containerColor = AppColorScheme.CardBackground),
    border = BorderStroke(1.dp, AppColorScheme.cardBorder),
    content = content,
)

/**
 * The health check and audit log routes the overview's cards open (MemberTabContent's call gives the overview no
 * slot for them): HomeScaffold provides its own.
 */
val LocalAdminLinks = staticCompositionLocalOf { AdminLinks({}, {}) }

/** [LocalAdminLinks]' value. */
class AdminLinks(val onHealthCheck: () -> Unit, val onAuditLog: () -> Unit)

/** The join requests tab, drawn through its compiled entry (HeritageScreens.showPendingRequests). */
@Composable
fun showPendingRequests(state: AdminUiState, onApprove: (String) -> Unit, onReject: (String) -> Unit) =
    HeritageScreens.showPendingRequests(state, onApprove, onReject, b1.k0_2.of(currentComposer), 0)

/**
 * The join requests tab's body: each pending user with approve and reject, by user id (UserIdCallbackAction), labelled
 * by AdminButtonContent kinds 21 and 22; a reject is confirmed first (its title ComposeContentLambda 14, its buttons
 * AdminButtonContent 23 and 24).
 */
@Composable
internal fun PendingRequestsList(state: AdminUiState, onApprove: (String) -> Any?, onReject: (String) -> Any?) {
    val approve = remember(onApprove) { onApprove.asValue() }
    val reject = remember(onReject) { onReject.asValue() }
    // The request whose Reject awaits its confirmation.
    val rejecting = remember { mutableStateOf<AppUser?>(null) }
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Column { StatusLines(state) } }
        if (state.pendingUsers.isEmpty()) {
            item { Text(stringResource(R.string.admin_no_pending), color = AppColorScheme.TextSecondary) }
        }
        items(state.pendingUsers, key = { it.userId }) { user ->
            AdminCard {
                Text(user.fullName, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
                if (user.email.isNotBlank()) Text(user.email, color = AppColorScheme.TextSecondary)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = cast(UserIdCallbackAction(approve, user, 0)), enabled = !state.isBusy) {
                        AdminButtonContent(21).b(this, b1.k0_2.of(currentComposer), 0)
                    }
                    OutlinedButton(onClick = { rejecting.value = user }, enabled = !state.isBusy) {
                        AdminButtonContent(22).b(this, b1.k0_2.of(currentComposer), 0)
                    }
                }
            }
        }
    }
    rejecting.value?.let { user ->
        AlertDialog(
            onDismissRequest = { rejecting.value = null },
            title = cast(AdminSingletons.rejectDialogTitle),
            confirmButton = {
                TextButton(onClick = { rejecting.value = null; UserIdCallbackAction(reject, user, 0).invoke() }) {
                    AdminButtonContent(23).b(this, b1.k0_2.of(currentComposer), 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { rejecting.value = null }) { AdminButtonContent(24).b(this, b1.k0_2.of(currentComposer), 0) }
            },
        )
    }
}

/**
 * The roles tab: a user found by the search, then its new role (the current user can't change their own);
 * below, the family's accounts (AdminContent kind 1, "All members (n)", and MemberListItemContent kind 0's rows,
 * the viewer's own marked) with "Load more" (AdminContent kind 4).
 */
@Composable
fun showUserActionCard(
    state: AdminUiState,
    currentUser: AppUser,
    onSearchChange: (String) -> Unit,
    onSelectUser: (AppUser) -> Unit,
    onChangeRole: (UserRole) -> Unit,
    onLoadMore: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Column { StatusLines(state) } }
        item {
            val itemScope = this
            AdminCard {
                Text(stringResource(R.string.admin_roles_title), fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
                AdminComponents.searchField(
                    state.roleSearchQuery, onSearchChange.asMemberCallback(), stringResource(R.string.admin_search_users), Composer(currentComposer), 0,
                )
                if (state.roleSearchQuery.isNotBlank()) {
                    // The users found, each drawn as the accounts below are (MemberListItemContent kind 0); a tap chooses one.
                    val found = state.roleSearchResults.filter { it.userId != currentUser.userId }
                    val foundRows = MemberListItemContent(found, currentUser, 0)
                    found.forEachIndexed { index, user ->
                        Box(Modifier.fillMaxWidth().clickable { onSelectUser(user) }) {
                            foundRows.invoke(itemScope, index, b1.k0_2.of(currentComposer), 0)
                        }
                    }
                }
                state.selectedUserForRole?.let { user ->
                    HeritageScreens.showUserActions(user, currentUser, state.isBusy, onChangeRole.asValue(), b1.k0_2.of(currentComposer), 0)
                }
            }
        }
        item { AdminContent(state, 1).invoke(this, b1.k0_2.of(currentComposer), 0) }
        val rows = MemberListItemContent(state.approvedUsers, currentUser, 0)
        items(state.approvedUsers.size, key = { state.approvedUsers[it].userId }) { index ->
            rows.invoke(this, index, b1.k0_2.of(currentComposer), 0)
        }
        if (state.approvedUsersHasMore) {
            // The first commit's load-more button (ScreenLambda kind 4: full width, its label AdminContent 4).
            item { ScreenLambda(4, state, onLoadMore).invoke(this, b1.k0_2.of(currentComposer), 0) }
        }
    }
}

/**
 * The roles tab's actions for one user (HeritageScreens.showUserActions): Make admin and Make member (their labels
 * AdminButtonContent 17, 18), the one for the user's present role disabled; none for the current user, who can't
 * change their own role; disabled while saving.
 */
@Composable
internal fun UserRoleActions(user: AppUser, currentUser: AppUser, saving: Boolean, onRoleChange: (Any?) -> Any?) {
    if (user.userId == currentUser.userId) return
    Text(stringResource(R.string.admin_role_for, user.fullName), color = AppColorScheme.TextPrimary)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { onRoleChange(UserRole.ADMIN) }, enabled = !saving && user.role != UserRole.ADMIN.name) {
            AdminButtonContent(17).b(this, b1.k0_2.of(currentComposer), 0)
        }
        OutlinedButton(onClick = { onRoleChange(UserRole.MEMBER) }, enabled = !saving && user.role != UserRole.MEMBER.name) {
            AdminButtonContent(18).b(this, b1.k0_2.of(currentComposer), 0)
        }
    }
}

/**
 * A section's member search, drawn with the delete section's blocks (AdminMemberContent kind 1): the search field
 * ([AdminComponents.searchField]), its results ([AdminComponents.memberResults]) and the chosen member
 * ([AdminComponents.memberPreview]).
 */
@Composable
private fun MemberSearch(query: String, onQueryChange: (Any?) -> Any?, results: List<Member>, selected: Member?, onSelect: (Any?) -> Any?) {
    AdminComponents.searchField(query, onQueryChange.asMemberCallback(), stringResource(R.string.admin_search_members), Composer(currentComposer), 0)
    AdminComponents.memberResults(null, results, null, onSelect.asMemberCallback(), Composer(currentComposer), 0, 5)
    selected?.let { AdminComponents.memberPreview(it, Composer(currentComposer), 0) }
}


/**
 * The member tools tab: a member's status (with the passing date), moving a member under new
 * parents, deleting a member, and (for the super admin) the super-admin succession. The status
 * line's OK and Dismiss are onConfirm and onDismiss; Done leaves the screen. Drawn through its
 * compiled entry (HeritageScreens.userDetailsCard, re-run by FamilyFormAction).
 */
@Composable
fun userDetailsCard(
    state: AdminUiState,
    currentUser: AppUser,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onNavigateBack: () -> Unit,
    onStatusSearchChange: (String) -> Unit,
    onSelectStatusMember: (Member) -> Unit,
    onPassingDateChange: (String) -> Unit,
    onUpdateStatus: (MemberStatus) -> Unit,
    onMoveSearchChange: (String) -> Unit,
    onSelectMemberToMove: (Member) -> Unit,
    onParentSearchChange: (String) -> Unit,
    onAddParent: (Member) -> Unit,
    onRemoveParent: (String) -> Unit,
    onConfirmMove: () -> Unit,
    onRequestSuccession: () -> Unit,
    onCancelSuccession: () -> Unit,
    canHandover: Boolean,
    onDeleteSearchChange: (String) -> Unit,
    onSelectMemberToDelete: (Member) -> Unit,
    onConfirmDelete: () -> Unit,
) = HeritageScreens.userDetailsCard(
    state, currentUser, onDismiss.asAction(), onConfirm.asAction(), onNavigateBack.asAction(),
    onStatusSearchChange.asValue(), onSelectStatusMember.asValue(), onPassingDateChange.asValue(), onUpdateStatus.asValue(),
    onMoveSearchChange.asValue(), onSelectMemberToMove.asValue(), onParentSearchChange.asValue(), onAddParent.asValue(),
    onRemoveParent.asValue(), onConfirmMove.asAction(), onRequestSuccession.asAction(), onCancelSuccession.asAction(), canHandover,
    onDeleteSearchChange.asValue(), onSelectMemberToDelete.asValue(), onConfirmDelete.asAction(), b1.k0_2.of(currentComposer), 0,
)

/** A value callback as the delete section (AdminMemberContent) and its blocks (AdminComponents) hold it. */
@Suppress("UNCHECKED_CAST")
private fun <T> ((T) -> Any?).asMemberCallback(): app.functions.ValueCallback = object : app.functions.ValueCallback {
    override fun invoke(p1: Any): Any = this@asMemberCallback(p1 as T) ?: Unit
}

/** A click as the delete section (AdminMemberContent) holds it. */
private fun (() -> Any?).asActionCallback(): app.functions.ActionCallback = object : app.functions.ActionCallback {
    override fun invoke(): Any = this@asActionCallback() ?: Unit
}

/** A click as the compiled lambdas hold it. */
private fun (() -> Any?).asAction(): ge.a_2 = this as? ge.a_2 ?: object : ge.a_2 {
    override fun invoke(): Any? = this@asAction()
}

/** A value callback as the compiled lambdas hold it. */
@Suppress("UNCHECKED_CAST")
private fun <T> ((T) -> Any?).asValue(): ge.c_2 = this as? ge.c_2 ?: object : ge.c_2 {
    override fun invoke(p1: Any?): Any? = this@asValue(p1 as T)
}

/** The member tools tab's body (HeritageScreens.userDetailsCard). */
@Composable
internal fun MemberToolsTab(
    state: AdminUiState,
    currentUser: AppUser,
    onDismiss: () -> Any?,
    onConfirm: () -> Any?,
    onNavigateBack: () -> Any?,
    onStatusSearchChange: (Any?) -> Any?,
    onSelectStatusMember: (Any?) -> Any?,
    onPassingDateChange: (Any?) -> Any?,
    onUpdateStatus: (Any?) -> Any?,
    onMoveSearchChange: (Any?) -> Any?,
    onSelectMemberToMove: (Any?) -> Any?,
    onParentSearchChange: (Any?) -> Any?,
    onAddParent: (Any?) -> Any?,
    onRemoveParent: (Any?) -> Any?,
    onConfirmMove: () -> Any?,
    onRequestSuccession: () -> Any?,
    onCancelSuccession: () -> Any?,
    canHandover: Boolean,
    onDeleteSearchChange: (Any?) -> Any?,
    onSelectMemberToDelete: (Any?) -> Any?,
    onConfirmDelete: () -> Any?,
) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        StatusLines(state)
        if (state.error != null) TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.login_dismiss_error)) }
        if (state.success != null) TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.common_ok)) }

        // The status section (AdminCardContent kind 0) and the move section (AdminMoveMemberLambda kind 0).
        AdminCardContent(state, onStatusSearchChange.asValue(), onSelectStatusMember.asValue(), onPassingDateChange.asValue(), onUpdateStatus.asValue(), 0)
            .b(Unit, b1.k0_2.of(currentComposer), 0)
        AdminMoveMemberLambda(
            state, onMoveSearchChange.asValue(), onSelectMemberToMove.asValue(), onParentSearchChange.asValue(),
            onAddParent.asValue(), onConfirmMove.asAction(), onRemoveParent.asValue(), 0,
        ).b(Unit, b1.k0_2.of(currentComposer), 0)

        // The delete-member section in its card (AdminMemberContent kind 0).
        AdminMemberContent(state, onDeleteSearchChange.asMemberCallback(), onSelectMemberToDelete.asMemberCallback(), onConfirmDelete.asActionCallback(), 0)
            .invoke(Unit, Composer(currentComposer), 0)

        if (canHandover || state.successionRequest?.requesterId == currentUser.userId) {
            HeritageScreens.showSuccessionSection(currentUser, state, onRequestSuccession, onCancelSuccession, Composer(currentComposer), 0)
        }

        TextButton(onClick = { onNavigateBack() }) { Text(stringResource(R.string.admin_done)) }
    }
}

/** The member status section (AdminCardContent kind 0): a member found by name, its date of passing and status chips. */
@Composable
internal fun MemberStatusSection(
    state: AdminUiState,
    onStatusSearchChange: (Any?) -> Any?,
    onSelectStatusMember: (Any?) -> Any?,
    onPassingDateChange: (Any?) -> Any?,
    onUpdateStatus: (Any?) -> Any?,
) {
        AdminCard {
            Text(stringResource(R.string.admin_status_title), fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
            MemberSearch(state.statusSearchQuery, onStatusSearchChange, state.statusSearchResults, state.selectedMemberForStatus, onSelectStatusMember)
            state.selectedMemberForStatus?.let {
                PassingDateButton(state) { onPassingDateChange(it) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    MemberStatus.entries.forEach { status ->
                        HeritageScreens.showMemberStatusChip(status.name, status, statusColor(status), onUpdateStatus, b1.k0_2.of(currentComposer), 0)
                    }
                }
            }
        }
}

/** The move-member section (AdminMoveMemberLambda kind 0): a member found by name, its new parents, the move. */
@Composable
internal fun MoveMemberSection(
    state: AdminUiState,
    onMoveSearchChange: (Any?) -> Any?,
    onSelectMemberToMove: (Any?) -> Any?,
    onParentSearchChange: (Any?) -> Any?,
    onAddParent: (Any?) -> Any?,
    onConfirmMove: () -> Any?,
    onRemoveParent: (Any?) -> Any?,
) {
        AdminCard {
            Text(stringResource(R.string.admin_move_title), fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
            MemberSearch(state.moveSearchQuery, onMoveSearchChange, state.moveSearchResults, state.selectedMemberToMove, onSelectMemberToMove)
            state.selectedMemberToMove?.let {
                AdminComponents.searchField(
                    state.parentSearchQuery, onParentSearchChange.asMemberCallback(), stringResource(R.string.admin_search_parents), Composer(currentComposer), 0,
                )
                AdminComponents.memberResults(null, state.parentSearchResults, null, onAddParent.asMemberCallback(), Composer(currentComposer), 0, 5)
                state.selectedNewParents.forEach { parent ->
                    PickRow(parent.fullName, true) { onRemoveParent(parent.memberId) }
                }
                // The button's icon and label are AdminButtonContent kind 28.
                Button(onClick = { onConfirmMove() }, enabled = !state.isBusy) { AdminButtonContent(28).b(this, b1.k0_2.of(currentComposer), 0) }
            }
        }
}

/**
 * The super admin succession section's body (HeritageScreens.showSuccessionSection): the request's header and button
 * (ScreenLambda kind 5), whose confirmation (its title ComposeContentLambda 12, its buttons AdminButtonContent 12, 13)
 * sends the request; then the request's progress and outcome.
 */
@Composable
internal fun SuccessionSection(user: AppUser, state: AdminUiState, onRequest: () -> Any?, onCancel: () -> Any?) {
    val confirm = remember { mutableStateOf(false) }
    AdminCard {
        // A pending request is withdrawn from its notice above the tabs (AdminComponents.successionRequestBanner).
        if (state.successionRequest?.status != "PENDING") {
            ScreenLambda(5, state, confirm).invoke(this, b1.k0_2.of(currentComposer), 0)
        }
        state.successionStatus?.let { Text(it, color = AppColorScheme.TextSecondary) }
        state.successionError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        state.successionMessage?.let { Text(it, color = AppColorScheme.Accent) }
    }
    if (confirm.value) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            title = cast(AdminSingletons.successionDialogTitle),
            confirmButton = {
                TextButton(onClick = { confirm.value = false; onRequest() }) { AdminButtonContent(12).b(this, b1.k0_2.of(currentComposer), 0) }
            },
            dismissButton = {
                TextButton(onClick = { confirm.value = false }) { AdminButtonContent(13).b(this, b1.k0_2.of(currentComposer), 0) }
            },
        )
    }
}

/**
 * The status section's date of passing: a button showing it (AdminContent kind 5) that opens a date
 * picker, whose OK sets the picked date as yyyy-MM-dd (DateSelectionAction).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PassingDateButton(state: AdminUiState, onPassingDateChange: (String) -> Unit) {
    val showDialog = remember { mutableStateOf(false) }
    OutlinedButton(onClick = { showDialog.value = true }, modifier = Modifier.fillMaxWidth()) {
        AdminContent(state, 5).invoke(this, b1.k0_2.of(currentComposer), 0)
    }
    if (showDialog.value) {
        val picker = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = DateSelectionAction(picker, onPassingDateChange, showDialog, 1)) { Text(stringResource(R.string.common_ok)) }
            },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.common_cancel)) } },
        ) { DatePicker(picker) }
    }
}

/** The colour of a member status chip, packed (chosen here): living green, late and unknown muted. */
private fun statusColor(status: MemberStatus): Long = when (status) {
    MemberStatus.LIVING -> Color(0xFF2E7D32)
    MemberStatus.LATE -> AppColorScheme.TextSecondary
    MemberStatus.UNKNOWN -> AppColorScheme.TextHint
}.value.toLong()

/** A member status chip (HeritageScreens.showMemberStatusChip): its name in its colour; a tap sets that status. */
@Composable
internal fun MemberStatusChip(name: String, status: MemberStatus, color: Long, onClick: (MemberStatus) -> Any?) {
    AssistChip(onClick = { onClick(status) }, label = { Text(name, color = Color(color.toULong())) })
}
