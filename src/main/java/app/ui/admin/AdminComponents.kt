package app.ui.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.cast
import app.bridge.composable
import app.cel.functions.Composer
import app.functions.ValueCallback
import app.ui.components.AdminCard
import app.ui2.AppColorScheme
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.SuccessionRequest
import app.ui.screens.FamilyScreenLambda
import androidx.compose.runtime.currentComposer

/** The admin sections' blocks (the delete-member section, AdminMemberContent), as compiled code calls them. */
object AdminComponents {
    /** The section's card ([AdminCard]); [content] is a compiled lambda of (ColumnScope, composer, changed). */
    @JvmStatic
    fun adminCard(content: Any, composer: Composer, changed: Int) =
        composable(composer) { AdminCard(cast<@Composable ColumnScope.() -> Unit>(content)) }

    /** The section's heading: its icon, title and a line saying what it does. */
    @JvmStatic
    fun sectionHeader(icon: ImageVector, title: String, description: String, composer: Composer, changed: Int) =
        composable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = AppColorScheme.Accent, modifier = Modifier.size(24.dp))
                Column(Modifier.padding(start = 12.dp)) {
                    Text(title, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
                    Text(description, style = MaterialTheme.typography.bodySmall, color = AppColorScheme.TextSecondary)
                }
            }
        }

    /** A one-line search field showing [query]; each edit goes to [onValueChange]. */
    @JvmStatic
    fun searchField(query: String, onValueChange: ValueCallback, placeholder: String, composer: Composer, changed: Int) =
        composable(composer) {
            OutlinedTextField(
                value = query,
                onValueChange = { onValueChange(it) },
                placeholder = { Text(placeholder) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }

    /**
     * The members a search found, one tappable line each; a tap hands the member to [onClick]. Parameters 0
     * and 2 are unused here (always left to their defaults, mask bits 0 and 2).
     */
    @JvmStatic
    fun memberResults(modifier: Any?, members: List<Member>, selected: Any?, onClick: ValueCallback, composer: Composer, changed: Int, default: Int) =
        composable(composer) {
            Column {
                members.forEach { member ->
                    Text(
                        member.fullName,
                        color = AppColorScheme.TextSecondary,
                        modifier = Modifier.fillMaxWidth().clickable { onClick(member) }.padding(vertical = 6.dp),
                    )
                }
            }
        }

    /** The chosen member, shown before an action on them. */
    @JvmStatic
    fun memberPreview(member: Member, composer: Composer, changed: Int) =
        composable(composer) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = AppColorScheme.background),
            ) {
                Text(member.fullName, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary, modifier = Modifier.padding(12.dp))
            }
        }

    /**
     * The succession pending notice above the admin tabs (as SuccessionPanelContent draws it for a pending
     * request): FamilyScreenLambda kind 0 in a card. Chosen here: the withdraw action shows to the viewer the
     * Functions back end lets withdraw (the super admin and the requester), disabled while [isUpdating].
     */
    @JvmStatic
    fun successionRequestBanner(request: SuccessionRequest, user: AppUser, isUpdating: Boolean, onCancel: () -> Unit, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            val showActions = user.userId == request.currentSuperAdminId || user.userId == request.requesterId
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                colors = CardDefaults.cardColors(containerColor = AppColorScheme.cardBorder),
            ) {
                FamilyScreenLambda(user, request, showActions, onCancel, isUpdating).invoke(b1.k0_2.of(currentComposer), 0)
            }
        }

    /**
     * One of the family's accounts in the roles tab's list (MemberListItemContent kind 0): the name and e-mail,
     * the role at the end; the viewer's own row ([isCurrentUser]) is marked "You". Chosen here: the look.
     */
    @JvmStatic
    fun adminUserRow(user: AppUser, isCurrentUser: Boolean, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(user.fullName, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
                    if (user.email.isNotBlank()) {
                        Text(user.email, style = MaterialTheme.typography.bodySmall, color = AppColorScheme.TextSecondary)
                    }
                }
                if (isCurrentUser) {
                    Text(
                        androidx.compose.ui.res.stringResource(com.valtetro.app.R.string.admin_user_you),
                        color = AppColorScheme.Accent,
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
                Text(user.role, style = MaterialTheme.typography.bodySmall, color = AppColorScheme.TextSecondary)
            }
        }

    /** The admin panel's heading (SuccessionPanelContent): its title. Chosen here: "Family administration". */
    @JvmStatic
    fun adminHeader(changed: Int, composer: b1.k0_2) =
        composable(composer) {
            Text(
                androidx.compose.ui.res.stringResource(com.valtetro.app.R.string.admin_panel_title),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
                color = AppColorScheme.TextPrimary,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }

    /**
     * The admin panel's status dialogs, composed after its column (SuccessionPanelContent). Chosen here: each tab
     * shows the busy line, error and success inline (AdminTabCards' StatusLines), so no dialog is drawn over them.
     */
    @JvmStatic
    fun adminStatusDialogs(state: app.family.AdminUiState, composer: b1.k0_2, changed: Int) = Unit
}
