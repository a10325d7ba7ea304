package app.heritage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import theme.TextPrimary
import theme.TextSecondary

/**
 * Icons and rows compiled callers read from MemberComponentsKt, the file class of MemberComponents.kt (which
 * Kotlin can't name): their import points here.
 */
object MemberIcons {
    /** The time icon (an event's time row). */
    @JvmStatic
    fun timeIcon(): ImageVector = Icons.Filled.Schedule

    /** stringResource(id), as compiled callers call it with their composer. */
    @JvmStatic
    fun stringRes(id: Int, composer: b1.k0_2): String = composer.j(androidx.compose.ui.platform.LocalContext).getString(id)

    /** A child's row of the member profile (FamilyListItems kind 5): avatar, name, "Child" and the birth date; a tap runs [onClick]. */
    @JvmStatic
    fun ChildParentRow(member: Member, onClick: () -> Unit, composer: b1.k0_2, changed: Int) =
        composable(composer) { RelativeRow(member, appString(R.string.member_child), onClick) }

    /** A member's row under [label] (the profile's parents, FamilyListItems' last kind); a tap runs [onClick]. */
    @JvmStatic
    fun MemberListItem(member: Member, label: String, onClick: () -> Unit, composer: b1.k0_2, changed: Int) {
        // A restart group whose re-run is the first commit's MemberNameAction (selector 0).
        composer.a0(-1124417045)
        composable(composer) { RelativeRow(member, label, onClick) }
        composer.t()?.updateScope { c, _ -> app.ui.screens.MemberNameAction(member, label, onClick, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }
}

@Composable
private fun RelativeRow(member: Member, label: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AppUiUtils.Avatar(member.photoUrl, member.fullName, Modifier.size(40.dp))
        Column {
            Text(member.fullName, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold, color = TextPrimary)
            val birth = member.birthDate?.takeIf { it.isNotBlank() }
            Text(listOfNotNull(label, birth).joinToString(" · "), color = TextSecondary)
        }
    }
}
