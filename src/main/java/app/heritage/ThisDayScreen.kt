package app.heritage

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.cast
import app.context.appString
import app.family.FlowCollectLambda
import app.family.ThisDayUiState
import app.family.TodayViewModel
import app.ui.family.FooterComposables
import app.ui.family.SectionContent
import app.ui.screens.ToolScreenFrame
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

    fun onId(open: (String) -> Unit) = object : ge.c_2 { override fun invoke(id: Any?): Any? = open(id as String) }
    ToolScreenFrame(appString(R.string.this_day_title), onBack) {
        // The first commit's slots: today's moments line, then the empty state when there are none.
        item(content = cast(FooterComposables.footerButtonLambda))
        if (moments.isEmpty()) {
            item(content = cast(FooterComposables.footerLabelLambda))
        }
        // Each moment's card is SectionContent kind 1 (UiHelpersKt.SelectorRow).
        items(moments) { moment ->
            SectionContent(moment, onId(onMemberClick), onId(onEventClick), 0).invoke(b1.k0_2.of(currentComposer), 0)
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
