package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cake
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Public
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.flowOf
import app.family2.MemberRepository
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.bridge.cast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.family.SortComparator
import app.dates.now
import app.dates.parseCalendar
import app.dates.startOfDay
import app.family.FamilyInsightsViewModel
import app.family.MemberLoadCoroutine
import app.ui2.AppColorScheme
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Three stat tiles in one row. Each has weight 1, so they split the width equally whatever the
 * length of their numbers.
 */
@Composable
private fun DigestStats(
    generationCount: Int,
    birthdays: List<*>,
    membersState: State<DigestUiState>,
) {
    // Only the member count is read from membersState, and only the size of birthdays is used, so
    // its element type does not matter.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Total members
        InfoCard(
            icon = Icons.Filled.People,
            title = "${membersState.value.members.size}",
            subtitle = stringResource(R.string.digest_total_members),
            modifier = Modifier.weight(1f),
        )

        // Generations
        InfoCard(
            icon = Icons.Filled.Public,
            title = "$generationCount",
            subtitle = stringResource(R.string.insights_generations),
            modifier = Modifier.weight(1f),
        )

        // Upcoming birthdays
        InfoCard(
            icon = Icons.Filled.Cake,
            title = "${birthdays.size}",
            subtitle = stringResource(R.string.digest_birthdays_soon),
            modifier = Modifier.weight(1f),
        )
    }
}

/** The family's members, as the digest's stats read them. */
data class DigestUiState(val members: List<Member> = emptyList())

private const val WEEK_MILLIS = 7 * 86_400_000L

/** Members added to the tree within the last seven days, newest first. */
internal fun newThisWeek(members: List<Member>, nowMillis: Long): List<Member> =
    members.filter { it.createdAt > nowMillis - WEEK_MILLIS }.sortedWith(MemberCreatedAtComparator())

/** Living members whose birthday falls today or within the next six days, soonest first (then by name), with its date. */
internal fun birthdaysThisWeek(members: List<Member>): List<BirthdayEntry> {
    val today = now().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val format = SimpleDateFormat("d MMM", Locale.getDefault())
    return members.mapNotNull { member ->
        val birth = member.birthDate.parseCalendar() ?: return@mapNotNull null
        val next = birth.startOfDay()
        val daysAway = ((next.timeInMillis - today.timeInMillis) / 86_400_000L).toInt()
        BirthdayEntry(member, format.format(next.time), daysAway)
            .takeIf { !member.isDeceased && member.status != "LATE" && daysAway in 0..6 }
    }.sortedWith(SortComparator(ChronoComparator(), 8))
}

/**
 * The weekly digest (the weekly_digest route): the family's size and generations, who joined the
 * tree this week and whose birthday is coming. Both of its buttons go back to the start to explore
 * the tree.
 */
@Composable
fun WeeklyDigestScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onExploreTree: () -> Unit,
    onEmptyExplore: () -> Unit,
    viewModel: FamilyInsightsViewModel = viewModel(),
) {
    val familyId = user?.familyId.orEmpty()
    LaunchedEffect(familyId) {
        if (familyId.isNotBlank()) MemberLoadCoroutine(viewModel, familyId, 0).run()
    }
    // Each emission follows a change of the view model's members, which are read with it.
    val insights by viewModel.insightsFlow.collectAsState()
    val generationCount = insights.insights.generationCount
    val members = viewModel.members
    val membersState = rememberUpdatedState(DigestUiState(members))
    val joined = newThisWeek(members, System.currentTimeMillis())
    val birthdays = birthdaysThisWeek(members)

    val events by remember(familyId) { if (familyId.isBlank()) flowOf(emptyList()) else MemberRepository().observeEvents(familyId) }
        .collectAsState(emptyList())
    val nowMillis = System.currentTimeMillis()
    val weekEvents = events.filter { it.eventDate in nowMillis..nowMillis + WEEK_MILLIS }.sortedBy { it.eventDate }

    ToolScreenFrame(appString(R.string.digest_title), onBack) {
        // The list is the first commit's HomeFeedContent: stats, new members, the week's events, birthdays, the
        // tip (HomeContentLambda kind 9) and, in a quiet week, the empty text.
        HomeFeedContent(joined, weekEvents, birthdays.map { it.member.fullName }, generationCount, membersState, onEmptyExplore, nowMillis, onExploreTree)(this)
    }
}

/** The stats row as HomeFeedContent's first item (tributeState holds the [DigestUiState]). */
@Suppress("UNCHECKED_CAST")
fun DigestStats(generationCount: Int, birthdays: List<*>, tributeState: State<*>): @Composable LazyItemScope.() -> Unit =
    { DigestStats(generationCount, birthdays, tributeState as State<DigestUiState>) }

/** WeeklyDigestScreen as the route graph calls it (ComposableRoute kind 21); a null view model is the default one. */
fun WeeklyDigestScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onExploreTree: () -> Any?,
    onEmptyExplore: () -> Any?,
    viewModel: FamilyInsightsViewModel?,
    composer: Composer,
    changed: Int,
) = app.bridge.composable(composer) {
    val explore = { onExploreTree(); Unit }
    val emptyExplore = { onEmptyExplore(); Unit }
    if (viewModel == null) WeeklyDigestScreen(user, onBack, explore, emptyExplore)
    else WeeklyDigestScreen(user, onBack, explore, emptyExplore, viewModel)
}
