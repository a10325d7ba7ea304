package app.heritage

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.FamilyInsightsViewModel
import app.family.AppStateCoroutine
import app.ui.screens.ToolScreenFrame
import app.ui.screens.insightsSections
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/**
 * Smart insights (the smart_insights route): the family's numbers at a glance, its generations,
 * demographics and coming birthdays and remembrances, from its members, heritage profiles and
 * ancestry.
 */
@Composable
fun ProfileScreen(user: AppUser?, onBack: () -> Unit, viewModel: FamilyInsightsViewModel = viewModel()) {
    val familyId = user?.familyId.orEmpty()
    // Three loads feed the view model's collector, which rebuilds the insights on each emission: the first commit's
    // AppStateCoroutine kind 0 launches them (members, heritage profiles, ancestry).
    LaunchedEffect(familyId) {
        if (familyId.isBlank()) return@LaunchedEffect
        viewModel.familyId = familyId
        AppStateCoroutine(0, null, viewModel, familyId).run(this)
    }
    val state by viewModel.insightsFlow.collectAsState()

    ToolScreenFrame(appString(R.string.insights_title), onBack) {
        state.readError?.let { message -> item { Text(message, color = Color(0xFFBA1A1A)) } }
        if (state.isLoading) {
            item { CircularProgressIndicator(color = AppColorScheme.Accent) }
        } else {
            insightsSections(state.insights)
        }
    }
}

/**
 * ProfileScreen as the route graph calls it (ComposableRoute kind 14); a null view model is the default one. The restart
 * group is UiHelpersKt.ProfileScreen's (ScreenContentLambda id 19).
 */
fun ProfileScreen(user: AppUser?, onBack: () -> Unit, viewModel: FamilyInsightsViewModel?, composer: Composer, changed: Int) =
    UiHelpersKt.ProfileScreen(user, object : callbacks.ActionCallback { override fun invoke() = onBack() }, viewModel, runtime.ComposerHandle(composer), changed)
