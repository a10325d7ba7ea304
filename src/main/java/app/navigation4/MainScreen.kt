package app.navigation4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.family.AppStateCoroutine
import app.family.AuthViewModel
import app.navigation.ContentLambda
import com.valtetro.app.core.model.BranchChat
import l5.rememberAppNavController

/**
 * The app's screens: the route graph (ContentLambda kind 5) from splash, routed by sign-in state
 * (AppStateCoroutine kind 4). [appVersion] goes to the support and feedback routes; [navController]
 * is the app's own (rememberAppNavController) when null.
 */
@Composable
fun MainScreen(appVersion: String, navController: l5.z_2? = null) {
    val controller = navController ?: rememberAppNavController()
    val authViewModel: AuthViewModel = viewModel()
    val statusState = authViewModel.authStatus.collectAsState()
    // The routes read the auth state as a MutableState; it follows the view model's flow.
    val sessionState = remember(authViewModel) { mutableStateOf(authViewModel.uiState.value) }
    LaunchedEffect(authViewModel) { authViewModel.uiState.collect { sessionState.value = it } }
    // The chat opened from the chat list, read by the chat route; kept over a recreation.
    val chatState = rememberSaveable(saver = openedChatSaver) { mutableStateOf<BranchChat?>(null) }
    val graph = remember(controller, authViewModel, appVersion) {
        ContentLambda(controller, sessionState, authViewModel, appVersion, chatState, 5)
    }
    val builder: NavGraphBuilder.() -> Unit = remember(graph) { { graph(this) } }
    NavHost(controller, startDestination = "splash", builder = builder)
    // Back at the splash (navigateToStart), the routing runs again to move on from it.
    val route = controller.currentBackStackEntryAsState().value?.destination?.route
    val atSplash = route == "splash"
    LaunchedEffect(statusState.value, sessionState.value, atSplash) {
        AppStateCoroutine(4, controller, statusState, sessionState).run(this)
    }
    // A notification's deep link that names a route of the graph opens over main, once.
    val deepLink = authViewModel.deepLink.collectAsState().value
    LaunchedEffect(deepLink, route == "main") {
        if (deepLink != null && route == "main" && controller.graph.findNode(deepLink) != null) {
            authViewModel.deepLink.value = null
            controller.navigate(deepLink)
        }
    }
}

/** Saves the opened chat as much as the chat route shows of it: its ids and branch name. */
private val openedChatSaver = Saver<MutableState<BranchChat?>, ArrayList<String>>(
    save = { state -> state.value?.let { arrayListOf(it.chatId, it.familyId, it.branchName, it.rootMemberId) } },
    restore = { mutableStateOf(BranchChat(chatId = it[0], familyId = it[1], branchName = it[2], rootMemberId = it[3])) },
)
