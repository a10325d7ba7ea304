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
import kotlin.coroutines.cancellation.CancellationException
import app.ui.screens.LazyListContent2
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
        runCatching {
            // Every page of the family's approved users, so a member past the first page is checked too.
            val repository = MemberRepository()
            var page = repository.getUsersPage(familyId, null)
            val users = page.items.toMutableList()
            while (page.hasMore) {
                page = repository.getUsersPage(familyId, page.lastDocument)
                users += page.items
            }
            users
        }
            .onSuccess { members.value = it; error.value = null }
            .onFailure { if (it is CancellationException) throw it; error.value = appString(R.string.safety_load_error) }
    }
    val now = System.currentTimeMillis()
    // Longest inactive first (the compiled safety list's order, LastActiveComparator).
    @Suppress("UNCHECKED_CAST")
    val flagged = members.value.filter { it.userId != user?.userId && needsWelfareCheck(it, now) }
        .sortedWith(app.ui.screens.LastActiveComparator(now) as Comparator<AppUser>)

    // Each card is the first commit's list item (UserCardContent over FamilyScreens.MemberAlertCard).
    val onAction = object : ge.e_2 {
        override fun invoke(first: Any?, second: Any?): Any? = onOpenDocuments(first as String, second as String)
    }
    val onSelect = object : ge.c_2 {
        override fun invoke(memberId: Any?): Any? = onMemberClick(memberId as String)
    }
    ToolScreenFrame(appString(R.string.safety_title), onBack) {
        error.value?.let { message -> item { Text(message, color = Color(0xFFBA1A1A)) } }
        // The first commit's safety list: its count header, the cards keyed by user id, its footer.
        LazyListContent2(flagged, user, now, onAction, onSelect).invoke(d0.j_2(this))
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
