package app.heritage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.cast
import app.bridge.composable
import app.ui.screens.HeritageSaveAction
import app.context.appString
import app.family.MemberProfileViewModel2
import app.family.HeritageRepository
import app.request.ChatActionDispatcher
import app.ui.screens.ViewModelActionDispatcher
import app.family.cancelProfileEdit
import app.family.startProfileEdit
import app.family.loadHeritage
import app.family.updateProfile
import app.family.updateFamily
import app.ui.screens.SelectionTabsKt
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
    val state by viewModel.profileState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // HeritageSaveAction's message state: the offline text, cleared when a save starts.
    val offlineState = remember { mutableStateOf("") }
    val offline by offlineState
    LaunchedEffect(user?.userId, memberId) { user?.let { viewModel.loadHeritage(it, memberId) } }
    RouteScaffold(appString(R.string.heritage_profile_title), onBack) { padding ->
        if (state.loading) {
            LoadingBox(padding)
            return@RouteScaffold
        }
        val saveProfile = remember(viewModel) { HeritageSaveAction(context, viewModel, offlineState, 1) }
        val saveFamily = remember(viewModel) { HeritageSaveAction(context, viewModel, offlineState, 0) }
        val dismiss = remember(viewModel) { ViewModelActionDispatcher(4, viewModel, offlineState) }
        // The family edit's start and cancel: the compiled bound references viewModel::startFamilyEdit, ::cancelFamilyEdit.
        val startFamilyEdit = remember(viewModel) {
            ChatActionDispatcher(0, viewModel, HeritageRepository::class.java, "startFamilyEdit", "startFamilyEdit()V", 0, 26)
        }
        val cancelFamilyEdit = remember(viewModel) {
            ChatActionDispatcher(0, viewModel, HeritageRepository::class.java, "cancelFamilyEdit", "cancelFamilyEdit()V", 0, 27)
        }
        var tab by rememberSaveable { mutableIntStateOf(0) }
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The two tabs (SelectionTabs, CertificateContentLambda) over the heritage list (HeritageSelectionSheet).
            SelectionTabsKt.SelectionTabs(
                tab, R.string.heritage_tab_my_profile, R.string.heritage_tab_family_ancestry,
                object : ge.c_2 { override fun invoke(p1: Any?): Any? { tab = p1 as Int; return Unit } },
                b1.k0_2.of(currentComposer), 0,
            )
            HeritageScreens.HeritageSelectionSheet(
                tab, state, user?.isAdmin() == true, offline,
                // The message's close button: ViewModelActionDispatcher kind 4 clears the offline text and the success.
                dismiss,
                action { if (user != null) viewModel.startProfileEdit() }, action { viewModel.cancelProfileEdit() },
                object : ge.c_2 { override fun invoke(p1: Any?): Any? = viewModel.updateProfile(cast(p1)) },
                saveProfile,
                startFamilyEdit, cancelFamilyEdit,
                object : ge.c_2 { override fun invoke(p1: Any?): Any? = viewModel.updateFamily(cast(p1)) },
                saveFamily,
                b1.k0_2.of(currentComposer), 0,
            )
        }
    }
}

/** A Kotlin block as the compiled pieces' action type. */
private fun action(block: () -> Unit): ge.a_2 = object : ge.a_2 { override fun invoke(): Any? = block() }

/** The heritage profile route as ComposableRoute calls it: through HeritageScreens.memberDetail, its restart group. */
fun memberDetail(user: AppUser?, memberId: String, onBack: () -> Unit, viewModel: MemberProfileViewModel2?, composer: Composer, changed: Int) =
    HeritageScreens.memberDetail(user, memberId, onBack, viewModel, b1.k0_2.of(composer), changed)
