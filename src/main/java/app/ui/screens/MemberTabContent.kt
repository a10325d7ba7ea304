/*
 * Chooses one of four admin panels from an integer tab index and connects each panel's actions to
 * FamilyMembersViewModel method references. Each branch reads stateHolder.value while composing,
 * so a new AdminUiState recomposes the visible panel. Tab 0 writes the shared navigator flag, tabs
 * 1 to 3 call into the view model, and only tab 3 receives the dismiss, confirm and navigate-back
 * callbacks given to the constructor.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.family.AdminUiState
import app.family.FamilyMembersViewModel
import app.heritage.showActionCard
import app.heritage.showPendingRequests
import app.heritage.showUserActionCard
import app.heritage.userDetailsCard
import com.valtetro.app.core.model.AppUser

/**
 * Renders the admin tab selected in an AnimatedContent.
 */
class MemberTabContent(
    private val context: Context,
    private val viewModel: FamilyMembersViewModel,
    private val appUser: AppUser,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val stateHolder: State<AdminUiState>,
    private val navigator: MutableState<Boolean>
) {

    /**
     * Because render extends AnimatedContentScope, it can only be called inside an AnimatedContent
     * content lambda, and targetState is the value that lambda receives.
     */
    @Composable
    fun AnimatedContentScope.render(targetState: Int) {
        // Any index other than 0 to 3 matches no branch, so nothing is drawn for it.
        when (targetState) {
            0 -> {
                // With no keys, remember keeps the same lambda for as long as this call site stays
                // in the composition, so showActionCard gets an unchanged callback on each
                // recomposition.
                val guestAllowCallback = remember {
                    { navigator.value = true }
                }
                // This is the counterpart of the allow callback; together they only ever set
                // navigator to true or false.
                val guestDenyCallback = remember {
                    { navigator.value = false }
                }
                // Keying on viewModel rebuilds the bound reference only when a different view
                // model instance is passed; otherwise the same callback object is reused.
                val onRegenerateInvite = remember(viewModel) {
                    viewModel::regenerateInviteCode
                }
                // Reading stateHolder.value here, during composition, is what subscribes this
                // branch to state changes.
                showActionCard(stateHolder.value, context, guestAllowCallback, guestDenyCallback, onRegenerateInvite)
            }
            1 -> {
                val onApprove = remember(viewModel) {
                    viewModel::approveUser
                }
                val onReject = remember(viewModel) {
                    viewModel::rejectUser
                }
                // Approve and reject both go to the view model, and the list redraws once the
                // updated state comes back through stateHolder.
                showPendingRequests(stateHolder.value, onApprove, onReject)
            }
            2 -> {
                val onSearchChange = remember(viewModel) {
                    viewModel::onRoleSearchChange
                }
                val onSelectTarget = remember(viewModel) {
                    viewModel::selectUserForRole
                }
                val onChangeRole = remember(viewModel) {
                    viewModel::changeUserRole
                }
                val onLoadMore = remember(viewModel) {
                    viewModel::loadMoreApprovedUsers
                }
                // appUser is passed along with the state, so the role panel receives the signed-in
                // user as well as the view model data.
                showUserActionCard(stateHolder.value, appUser, onSearchChange, onSelectTarget, onChangeRole, onLoadMore)
            }
            3 -> {
                val onSearchChange = remember(viewModel) {
                    viewModel::onStatusSearchChange
                }
                val onSelectTarget = remember(viewModel) {
                    viewModel::selectMemberForStatus
                }
                val onDateChange = remember(viewModel) {
                    viewModel::onStatusPassingDateChange
                }
                val onMemberUpdate = remember(viewModel) {
                    viewModel::updateMemberStatus
                }
                val onMoveSearchChange = remember(viewModel) {
                    viewModel::onMoveSearchChange
                }
                val onSelectMoveTarget = remember(viewModel) {
                    viewModel::selectMemberToMove
                }
                val onNewParentSearchChange = remember(viewModel) {
                    viewModel::onParentSearchChange
                }
                val onAddParent = remember(viewModel) {
                    viewModel::addNewParent
                }
                val onRemoveParent = remember(viewModel) {
                    viewModel::removeNewParent
                }
                val onConfirmMove = remember(viewModel) {
                    viewModel::confirmMoveMember
                }
                val onSuperAdminRequest = remember(viewModel) {
                    viewModel::requestSuperAdminSuccession
                }
                val onRetractRequest = remember(viewModel) {
                    viewModel::cancelSuperAdminSuccession
                }
                // This flag is computed fresh on each recomposition rather than remembered, so it
                // follows the current appUser.
                val canHandoverValue = appUser.isSuperAdmin()
                
                // Delete member callbacks
                val onDeleteSearchChange = remember(viewModel) {
                    viewModel::onDeleteSearchChange
                }
                val onSelectToDelete = remember(viewModel) {
                    viewModel::selectMemberToDelete
                }
                val onConfirmDelete = remember(viewModel) {
                    viewModel::deleteSelectedMember
                }
                
                // Every argument is positional, so any change to userDetailsCard's parameter order
                // must be matched here, or callbacks will be wired to the wrong actions.
                userDetailsCard(
                    stateHolder.value, 
                    appUser,
                    onDismiss, 
                    onConfirm, 
                    onNavigateBack,
                    onSearchChange, 
                    onSelectTarget, 
                    onDateChange, 
                    onMemberUpdate,
                    onMoveSearchChange, 
                    onSelectMoveTarget, 
                    onNewParentSearchChange, 
                    onAddParent, 
                    onRemoveParent,
                    onConfirmMove,
                    onSuperAdminRequest,
                    onRetractRequest,
                    canHandoverValue,
                    onDeleteSearchChange,
                    onSelectToDelete,
                    onConfirmDelete
                )
            }
        }
    }
}
