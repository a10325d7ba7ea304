package app.heritage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.CountryMembers
import app.family.ObservableStateViewModel
import app.family.loadFamilyMap
import app.family.mapState
import app.ui.screens.MemberListRenderer
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/**
 * The family_map route: where the family lives, one section per place (MemberListRenderer's country
 * kind through HeritageScreens.MemberListSection) with its member count; a place opens to its
 * members, and a member opens through [onMemberClick] with its id.
 */
@Composable
fun HeritageRoute(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: ObservableStateViewModel = viewModel()) {
    val map by viewModel.mapState.collectAsState()
    val expanded = remember { mutableStateOf(emptySet<String>()) }
    LaunchedEffect(user?.familyId) { user?.familyId?.let { viewModel.loadFamilyMap(it) } }
    RouteScaffold(appString(R.string.family_map_title), onBack) { padding ->
        val places = map.countries.filterIsInstance<CountryMembers>()
        val sections = remember(places, onMemberClick) { MemberListRenderer(places, { id: Any? -> onMemberClick(id as String) }, expanded, 1) }
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                Text(
                    appString(R.string.family_map_located, map.totalLocated, map.totalMembers),
                    Modifier.padding(16.dp),
                    color = AppColors.TextSecondary,
                )
            }
            if (places.isEmpty()) item {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    Text(appString(R.string.family_map_empty), color = AppColors.TextSecondary)
                }
            }
            items(places.size, key = { places[it].country }) { i -> sections.invoke(this, i, b1.k0_2.of(currentComposer), 0) }
        }
    }
}

/**
 * HeritageRoute as the family_map route calls it (ComposableRoute kind 6). The restart group is
 * HeritageScreens.HeritageRoute's (DispatchingContentLambda id 15).
 */
fun HeritageRoute(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: Nothing?, composer: Composer, changed: Int) {
    HeritageScreens.HeritageRoute(
        user, object : callbacks.ActionCallback { override fun invoke() = onBack() },
        object : callbacks.ValueCallback { override fun invoke(p1: Any?): Any? { onMemberClick(p1 as String); return Unit } },
        viewModel, runtime.ComposerHandle(composer), changed,
    )
}
