package app.family

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import app.navoptions.NavOptionsLambda
import app.navigation.PublicRoutes
import app.state.InitFlag
import app.text.ControllerJobLambda
import app.text.ControllerState
import app.textinput.ScopedController
import app.values.ValueSource
import app.values.ValueTarget
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// AppStateCoroutine's bodies other than kinds 0, 1, 4, 6, 10 and 11, split off when kind 4 (routing by sign-in state) joined
// the build (kind 3, navigation-compose's, is in src/main/library-copies); each waits for what its compile-set.tsv line
// names.
@Suppress("UNCHECKED_CAST")
internal suspend fun AppStateCoroutine.runWaiting(stateIndex: Int, receiver: Any?, firstArg: Any?, secondArg: Any?, scope: CoroutineScope): Any {
        when (stateIndex) {
            2 -> {
                val controller = firstArg as ScopedController
                val controllerState = secondArg as ControllerState
                scope.launch { ControllerJobLambda(controller, controllerState, null, 1).run() }
                // Only the second job is returned. The first is launched in the same scope but not
                // handed back.
                return scope.launch { ControllerJobLambda(controller, controllerState, null, 2).run() }
            }

            5 -> {
                val flag = receiver as InitFlag
                // The first pass only sets the flag. Values are copied from source to target on
                // every later pass.
                if (flag.initialized == true) {
                    (firstArg as ValueTarget).applyFirst((secondArg as ValueSource).firstValue())
                    (firstArg as ValueTarget).applySecond((secondArg as ValueSource).secondValue())
                }
                flag.initialized = true
            }

            7 -> {
                // This acts only when a result is present. consumeResult runs before the callback
                // is invoked.
                if ((secondArg as State<FormUiState>).value.result != null) {
                    (receiver as FormViewModel).consumeResult()
                    (firstArg as Function0<*>).invoke()
                }
            }

            8 -> {
                val user = receiver as AppUser?
                if (user != null) {
                    val viewModel = firstArg as UserDataViewModel
                    val selectedId = secondArg as String?
                    val userKey = "${user.getUserId()}:" +
                        "${user.getFamilyId()}:${selectedId.orEmpty()}"
                    // The key joins userId, familyId and selectedId, e.g. "u1:f1:" when nothing is
                    // selected, so a null and an empty selectedId match. A change in any part
                    // resets state and restarts all three loads.
                    if (viewModel.loadedKey != userKey) {
                        viewModel.loadedKey = userKey
                        viewModel.user = user
                        viewModel.state.value = UserDataUiState(7935)
                        viewModel.viewModelScope.launch { UserDataLoadCoroutine(viewModel, user, null, 0).run() }
                        viewModel.viewModelScope.launch { UserDataLoadCoroutine(viewModel, user, null, 1).run() }
                        viewModel.viewModelScope.launch {
                            UserDataQueryCoroutine(viewModel, user, selectedId, null, 10).run()
                        }
                    }
                }
            }

            9 -> {
                val user = firstArg as AppUser
                val treeViewModel = receiver as FamilyTreeViewModel
                // Both view models load the familyId taken from the same user.
                treeViewModel.loadFamily(user.getFamilyId())
                (secondArg as FamilyEventsViewModel).loadFamily(user.getFamilyId())
            }

            else -> {
                val user = receiver as AppUser?
                if (user != null) {
                    val familyId = user.getFamilyId()
                    if (familyId != null) {
                        val familyViewModel = firstArg as FamilyViewModel
                        val settingsViewModel = secondArg as FamilySettingsViewModel
                        // A blank familyId is never loaded, but setFamilyId below still receives
                        // it. loadedFamilyId is set before the launch, so a repeat pass with the
                        // same id starts no second load.
                        if (!familyId.isBlank() &&
                            familyViewModel.loadedFamilyId != familyId
                        ) {
                            familyViewModel.loadedFamilyId = familyId
                            familyViewModel.viewModelScope.launch {
                                FamilyLoadCoroutine(
                                    familyViewModel,
                                    familyId,
                                    null,
                                    14,
                                ).run()
                            }
                        }
                        settingsViewModel.setFamilyId(familyId)
                    }
                }
            }
        }
        return Unit
}
