/*
 * Renders the admin role-management section from an AdminUiState snapshot and sends user input
 * back through callbacks, keeping no state of its own. invoke picks the outer wrapper by kind,
 * then AdminCardContent shows a header, the member search and its results, plus the selected
 * member's card and actions when there is one.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import components.ActionButton
import components.AdminCard
import components.InfoCard
import components.UserActions
import components.UserAndMemberLists
import components.UserCard
import app.context.appString
import app.family.AdminUiState
import app.family.MemberResult

private const val KIND_ROLE = 0

class AdminSectionContent(
    val uiState: AdminUiState,
    val onSearch: (String) -> Unit,
    val onRoleSelect: (MemberResult) -> Unit,
    val currentUser: AppUser?,
    val onAction: (AdminMemberAction) -> Unit,
    val kind: Int,
) : @Composable (Any.() -> Unit) {

    @Composable
    override fun invoke(scope: Any) {
        // Only kind 0 wraps the content in AdminCard; any other value, such as 3, draws the same
        // content with no card around it.
        when (kind) {
            KIND_ROLE -> AdminCard {
                AdminCardContent()
            }
            else -> AdminCardContent()
        }
    }

    @Composable
    private fun AdminCardContent() {
        InfoCard(
            icon = Icons.Default.ManageAccounts,
            title = appString(R.string.admin_role_management),
            description = appString(R.string.admin_role_management_description),
        )
        val state = uiState
        ActionButton(state.roleSearchQuery, onSearch, appString(R.string.admin_search_approved_member))
        UserAndMemberLists(state.roleSearchResults, onRoleSelect = onRoleSelect)
        val user = state.selectedUserForRole
        // The card and actions appear only while uiState holds a selected user; with null, only
        // the header, search and results are shown.
        if (user != null) {
            Spacer(Modifier.height(10.dp))
            UserCard(user)
            Spacer(Modifier.height(10.dp))
            UserActions(user, currentUser, state.success, onAction)
        }
    }

}
