package app.heritage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material3.Scaffold
import app.navigation4.ProfileScreenLambda
import app.ui.theme.AppColors
import app.context.appString
import app.family.MemberProfileViewModel2
import app.family.AppStateCoroutine
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/**
 * The heritage profile route ("heritage_profile/{memberId}/{memberName}"): the signed-in user's
 * heritage profile (origins, languages, blood group, DNA, notes; from [memberId]'s ethnicity while
 * none is stored), editable and saved under the user; the second tab holds the family's ancestry
 * (an admin edits it) and the comparison. Drawn through the first commit's heritage list pieces.
 */
@Composable
fun memberDetail(
    user: AppUser?,
    memberId: String,
    onBack: () -> Unit,
    viewModel: MemberProfileViewModel2 = viewModel(),
) {
    val state = viewModel.profileState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // HeritageSaveAction's message state: the offline text, cleared when a save starts.
    val offlineState = remember { mutableStateOf<Any?>("") }
    val tabState = rememberSaveable { mutableIntStateOf(0) }
    // The first commit's heritage load (AppStateCoroutine 8, keyed user:family:member): the user's profile and the family
    // ancestry (ProfileLoadCoroutine 0, 1) and the family's members for the shown member (AppTaskContinuation case 10).
    LaunchedEffect(user?.userId, user?.familyId, memberId) { AppStateCoroutine(8, user, viewModel, memberId).run(this) }
    if (user == null) {
        RouteScaffold(appString(R.string.heritage_profile_title), onBack) { padding -> LoadingBox(padding) }
        return
    }
    // The first commit's heritage profiles screen body (ProfileScreenLambda kind 1): its top bar, the two tabs, then the
    // spinner while loading, else the heritage list (HeritageScreens.ProfileContent) with the edit and save actions it builds.
    Scaffold(containerColor = AppColors.Background) { padding ->
        ProfileScreenLambda(action(onBack), offlineState, viewModel, context, tabState, state, user, 1)
            .b(padding, b1.k0_2.of(currentComposer), 0)
    }
}

/** A Kotlin block as the compiled pieces' action type. */
private fun action(block: () -> Unit): ge.a_2 = object : ge.a_2 { override fun invoke(): Any? = block() }

/** The heritage profile route as ComposableRoute calls it: through HeritageScreens.memberDetail, its restart group. */
fun memberDetail(user: AppUser?, memberId: String, onBack: () -> Unit, viewModel: MemberProfileViewModel2?, composer: Composer, changed: Int) =
    HeritageScreens.memberDetail(user, memberId, onBack, viewModel, b1.k0_2.of(composer), changed)
