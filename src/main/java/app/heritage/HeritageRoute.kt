package app.heritage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.CountryMembers
import app.family.ObservableStateViewModel
import app.family.loadFamilyMap
import app.family.mapState
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/**
 * The family_map route: where the family lives, one row per place with its member count; a place
 * opens to its members, and a member opens through [onMemberClick] with its id.
 */
@Composable
fun HeritageRoute(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: ObservableStateViewModel = viewModel()) {
    val map by viewModel.mapState.collectAsState()
    var expanded by remember { mutableStateOf(emptySet<String>()) }
    LaunchedEffect(user?.familyId) { user?.familyId?.let { viewModel.loadFamilyMap(it) } }
    RouteScaffold(appString(R.string.family_map_title), onBack) { padding ->
        val places = map.countries.filterIsInstance<CountryMembers>()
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
            places.forEach { place ->
                val open = place.country in expanded
                item(key = place.country) {
                    Text(
                        appString(R.string.doc_filter_type, place.country, place.members.size),
                        Modifier.fillMaxWidth().clickable { expanded = if (open) expanded - place.country else expanded + place.country }.padding(16.dp),
                        style = MaterialTheme.typography.titleMedium,
                        color = AppColors.Primary,
                    )
                }
                if (open) items(place.members, key = { place.country + "/" + it.memberId }) { member ->
                    Text(member.fullName, Modifier.fillMaxWidth().clickable { onMemberClick(member.memberId) }.padding(horizontal = 32.dp, vertical = 8.dp))
                }
            }
        }
    }
}

/** HeritageRoute as the family_map route calls it (ComposableRoute kind 6). */
fun HeritageRoute(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: Nothing?, composer: Composer, changed: Int) {
    app.bridge.composable(composer) { HeritageRoute(user, onBack, onMemberClick) }
}
