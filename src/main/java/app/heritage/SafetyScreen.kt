package app.heritage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.context.AppContextHolder
import app.context.appString
import app.family2.MemberRepository
import app.ui.screens.ToolScreenFrame
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

private const val DAY_MILLIS = 86_400_000L

/** Whole days since [user] last opened the app. */
internal fun daysInactive(user: AppUser, nowMillis: Long): Int = ((nowMillis - user.lastActiveAt) / DAY_MILLIS).toInt()

/**
 * A member needs a welfare check once they have been away for their alert interval (their own
 * day count, held to 1..7; 7 is the default). Deceased members and members with no recorded
 * activity are never flagged.
 */
internal fun needsWelfareCheck(user: AppUser, nowMillis: Long): Boolean =
    !user.deceased && user.lastActiveAt > 0L && daysInactive(user, nowMillis) >= user.customAlertDays.coerceIn(1, 7)

/**
 * Member safety (the member_safety route): the family members who have not opened the app within
 * their alert interval, with their travel note and last known location. A member opens their
 * profile; the emergency-documents button opens the document vault.
 */
@Composable
fun SafetyScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onOpenDocuments: (String, String) -> Unit,
    onMemberClick: (String) -> Unit,
) {
    val familyId = user?.familyId.orEmpty()
    val members = remember { mutableStateOf<List<AppUser>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(familyId) {
        if (familyId.isBlank()) return@LaunchedEffect
        runCatching { MemberRepository().getUsersPage(familyId, null).items }
            .onSuccess { members.value = it }
            .onFailure { error.value = appString(R.string.safety_load_error) }
    }
    val now = System.currentTimeMillis()
    // Longest inactive first (the compiled safety list's order, LastActiveComparator).
    @Suppress("UNCHECKED_CAST")
    val flagged = members.value.filter { it.userId != user?.userId && needsWelfareCheck(it, now) }
        .sortedWith(app.ui.screens.LastActiveComparator(now) as Comparator<AppUser>)

    ToolScreenFrame(appString(R.string.safety_title), onBack) {
        item {
            Text(
                AppContextHolder.application.resources.getQuantityString(R.plurals.safety_welfare_check, flagged.size, flagged.size),
                style = MaterialTheme.typography.titleMedium,
                color = AppColorScheme.TextPrimary,
            )
        }
        error.value?.let { message -> item { Text(message, color = Color(0xFFBA1A1A)) } }
        items(flagged) { member -> SafetyMemberCard(member, now, onMemberClick) }
        item {
            OutlinedButton(onClick = { onOpenDocuments("", "") }, modifier = Modifier.fillMaxWidth()) {
                Text(appString(R.string.safety_emergency_documents))
            }
        }
    }
}

@Composable
private fun SafetyMemberCard(member: AppUser, nowMillis: Long, onMemberClick: (String) -> Unit) {
    val resources = AppContextHolder.application.resources
    val days = daysInactive(member, nowMillis)
    val customInterval = member.customAlertDays.coerceIn(1, 7) < 7
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
    ) {
        Column(Modifier.padding(14.dp)) {
            Text(member.fullName, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
            Text(resources.getQuantityString(R.plurals.safety_days_inactive, days, days), color = Color(0xFFBA1A1A))
            Text(
                if (customInterval) appString(R.string.safety_custom_alert_threshold, member.customAlertDays.coerceIn(1, 7))
                else appString(R.string.safety_default_alert_threshold),
                style = MaterialTheme.typography.bodySmall,
                color = AppColorScheme.TextSecondary,
            )
            if (member.travelNote.isNotBlank()) {
                Text(appString(R.string.safety_travel_note), style = MaterialTheme.typography.labelMedium, color = AppColorScheme.TextHint)
                Text(member.travelNote, color = AppColorScheme.TextPrimary)
            }
            if (member.lastKnownLocationAt > 0L) {
                val daysAgo = ((nowMillis - member.lastKnownLocationAt) / DAY_MILLIS).toInt()
                Text(appString(R.string.safety_last_known_location), style = MaterialTheme.typography.labelMedium, color = AppColorScheme.TextHint)
                Text(member.lastKnownAddress, color = AppColorScheme.TextPrimary)
                Text(resources.getQuantityString(R.plurals.safety_recorded_days_ago, daysAgo, daysAgo), style = MaterialTheme.typography.bodySmall)
            } else {
                Text(appString(R.string.safety_no_location), style = MaterialTheme.typography.bodySmall, color = AppColorScheme.TextHint)
            }
            // A blank member id has no profile to open.
            member.memberId?.takeIf { it.isNotBlank() }?.let { memberId ->
                TextButton(onClick = { onMemberClick(memberId) }) { Text(appString(R.string.safety_view_profile)) }
            }
        }
    }
}

/** SafetyScreen as the route graph calls it (ComposableRoute kind 19), with null for its modifier. */
fun SafetyScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onOpenDocuments: (String, String) -> Unit,
    onMemberClick: (String) -> Unit,
    modifier: Nothing?,
    composer: Composer,
    changed: Int,
) = app.bridge.composable(composer) { SafetyScreen(user, onBack, onOpenDocuments, onMemberClick) }
