package app.heritage

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ObservableStateViewModel
import app.family.loadFamilyMap
import app.family.mapState
import app.ui.theme.AppColors
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import yc.FamilyContent

/**
 * The family_map route: its body is the first commit's map content (yc.FamilyContent kind 3): the header with the
 * back arrow and how many members have a place, then one section per place (MemberListRenderer's country kind
 * through HeritageScreens.MemberListSection, d5.a_2 tag 24); a place opens to its members, and a member opens
 * through [onMemberClick] with its id.
 */
@Composable
fun HeritageRoute(user: AppUser?, onBack: () -> Unit, onMemberClick: (String) -> Unit, viewModel: ObservableStateViewModel = viewModel()) {
    val map = viewModel.mapState.collectAsState()
    val expanded = remember { mutableStateOf(emptySet<String>()) }
    LaunchedEffect(user?.familyId) { user?.familyId?.let { viewModel.loadFamilyMap(it) } }
    val onSelect = remember(onMemberClick) { { member: Member -> onMemberClick(member.memberId) } }
    val body = remember(user, onBack, map, onSelect) { FamilyContent(onBack, user, map, onSelect, expanded) }
    Scaffold(containerColor = AppColors.Background) { padding -> body(padding, b1.k0_2.of(currentComposer), 0) }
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
