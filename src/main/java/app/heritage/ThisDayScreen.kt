package app.heritage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.cast
import app.context.appString
import app.family.FlowCollectLambda
import app.family.ThisDayMoment
import app.family.ThisDayUiState
import app.family.TodayViewModel
import app.ui.family.FooterComposables
import app.ui.screens.ToolScreenFrame
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.launch

/**
 * "This day" (the this_day route): the family's birthdays and events that fall on today's date.
 * A birthday opens its member, an event its event page.
 */
@Composable
fun ThisDayScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onMemberClick: (String) -> Unit,
    onEventClick: (String) -> Unit,
    viewModel: TodayViewModel = viewModel(),
) {
    val familyId = user?.familyId.orEmpty()
    // The view model's collectors keep its member and event lists current and rebuild the moments.
    LaunchedEffect(familyId) {
        if (familyId.isBlank()) return@LaunchedEffect
        viewModel.familyId = familyId
        launch { FlowCollectLambda(0, viewModel, familyId).run() }
        launch { FlowCollectLambda(1, viewModel, familyId).run() }
    }
    val state by viewModel.todayFlow.collectAsState()
    val moments = (state as ThisDayUiState).moments

    ToolScreenFrame(appString(R.string.this_day_title), onBack) {
        // The first commit's slots: today's moments line, then the empty state when there are none.
        item(content = cast(FooterComposables.footerButtonLambda))
        if (moments.isEmpty()) {
            item(content = cast(FooterComposables.footerLabelLambda))
        }
        items(moments) { moment -> MomentCard(moment, onMemberClick, onEventClick) }
    }
}

@Composable
private fun MomentCard(moment: ThisDayMoment, onMemberClick: (String) -> Unit, onEventClick: (String) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable {
            moment.memberId?.let(onMemberClick) ?: moment.eventId?.let(onEventClick)
        },
        colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
    ) {
        Column(Modifier.padding(14.dp)) {
            Text(moment.title, fontWeight = FontWeight.SemiBold, color = AppColorScheme.TextPrimary)
            Text(moment.subtitle, style = MaterialTheme.typography.bodySmall, color = AppColorScheme.TextSecondary)
        }
    }
}

/** ThisDayScreen as the route graph calls it (ComposableRoute kind 3); a null view model is the default one. */
fun ThisDayScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onMemberClick: (String) -> Unit,
    onEventClick: (String) -> Unit,
    viewModel: TodayViewModel?,
    composer: Composer,
    changed: Int,
) = app.bridge.composable(composer) {
    if (viewModel == null) ThisDayScreen(user, onBack, onMemberClick, onEventClick)
    else ThisDayScreen(user, onBack, onMemberClick, onEventClick, viewModel)
}
