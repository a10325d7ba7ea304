/*
 * Runs one of several side-effect bodies chosen by stateIndex, reading its inputs from the untyped
 * receiver, firstArg and secondArg slots, whose real types differ per branch and are recovered by
 * casts. Most loading branches build a key from the user's ids and the selection, compare it with
 * the view model's loadedKey, and store the new key before launching coroutines, so a rerun with
 * unchanged inputs starts no second load. Other branches write a preference, fire a pending
 * callback once, consume a form result, or route the navigation graph from the auth status. Every
 * path returns Unit.
 */
package app.family

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.bridge.cast
import app.family.ModelUpdater as RouteNavOptionsLambda
import app.navoptions.NavOptionsLambda
import app.navigation.PublicRoutes
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.family.PhotoViewModel as MemberDetailViewModel
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.family.FamilyInsightsViewModel as MemberRepository
import app.family.MemberProfileViewModel2 as UserDataViewModel

/**
 * Each instance serves one branch; a slot of the wrong type for the chosen stateIndex fails with
 * ClassCastException at the cast inside run, not at construction.
 */
internal class AppStateCoroutine(
    private val stateIndex: Int,
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {
    // stateIndex selects which of the merged effect bodies runs
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope): Any {
        when (stateIndex) {
            0 -> {
                val repository = firstArg as MemberRepository
                val memberId = secondArg as String
                // The three loads run concurrently in the caller's scope and differ only in their
                // last argument; with no loadedKey check here, each run of this branch relaunches
                // all three.
                scope.launch { MemberLoadCoroutine(repository, memberId, null, 0).run() }
                scope.launch { MemberLoadCoroutine(repository, memberId, null, 1).run() }
                scope.launch { MemberLoadCoroutine(repository, memberId, null, 2).run() }
            }

            // Kind 4 is the routing effect MainScreen runs, 9 the home scaffold's tree and events loads, 10 the
            // memorial detail's load (PhotoViewModel.load), 0 the smart insights' loads and 11 the stories' load
            // (StoryPostViewModel.loadStories, keyed family:selected:user); 1 (a preference's write), 6 (a pending
            // request's one firing), 7 and the default compile, built by nothing; 2, 3 and 5 are libraries'
            // (src/main/library-copies).
            11 -> {
                // A null user skips the whole branch, bindUser included.
                val user = receiver as AppUser?
                if (user != null) {
                    val familyId = user.getFamilyId()
                    val selectedId = secondArg as String?
                    val userId = user.getUserId()
                    // Example: familyId "f1", no selection and userId "u9" give "f1::u9"; a null
                    // selection and an empty one produce the same key.
                    val stateKey =
                        familyId + ":" +
                            selectedId.orEmpty() +
                            ":" +
                            userId
                    val viewModel = firstArg as FamilyFeedViewModel
                    // The key is stored before the launch, so a rerun with the same key while the
                    // load is still in flight starts nothing, while a changed family, selection or
                    // user starts a new load.
                    if (viewModel.loadedKey != stateKey) {
                        viewModel.loadedKey = stateKey
                        // Loading is raised and any old error cleared synchronously, before the
                        // load is launched.
                        viewModel.state.value =
                            viewModel.state.value.copy(isLoading = true, error = null)
                        // The load runs in the view model's own scope, not the scope passed to
                        // run, so it is cancelled only when the view model is cleared.
                        viewModel.viewModelScope.launch {
                            FeedLoadCoroutine(
                                selectedId,
                                viewModel,
                                familyId,
                                userId,
                                null,
                            ).run()
                        }
                    }
                    // bindUser runs on every pass with a non-null user, even when the key is
                    // unchanged and no load starts.
                    viewModel.bindUser(
                        user.getUserId(),
                        user.getFamilyId(),
                        user.getRole(),
                    )
                }
            }

            // Stores secondArg under the Long key on the mutable preferences the caller passes in;
            // nothing is read back.
            1 -> {
                (receiver as MutablePreferences).set(firstArg as Preferences.Key<Long?>, secondArg as Long?)
            }

            6 -> {
                val pending = firstArg as MutableState<Boolean>
                val blocked = secondArg as State<Boolean>
                // The pending flag is cleared before the callback is invoked, so one request fires
                // once; while blocked is true the request stays pending for a later run.
                if (pending.value && !blocked.value) {
                    pending.value = false
                    (receiver as Function0<*>).invoke()
                }
            }

            4 -> {
                val navController = receiver as NavHostController
                // route is null when the graph has no current destination.
                val destination = navController.currentDestination
                val route = destination?.route
                val uiState = secondArg as State<AuthUiState>
                val statusState = firstArg as State<AuthStatus>
                when (statusState.value) {
                    // While the auth status is pending or loading, no navigation happens.
                    AuthPending, AuthLoading -> {}

                    SignedOut -> {
                        // Suspension is detected only by this phrase in the error text, ignoring
                        // case; a null error counts as not suspended.
                        val suspended =
                            uiState.value.error?.contains(
                                "account has been suspended",
                                ignoreCase = true,
                            ) ==
                                true
                        val target = if (suspended) {
                            "login"
                        } else {
                            "welcome"
                        }
                        // A suspended user is moved to login from any other route, public or not;
                        // a signed-out user who is not suspended is moved to welcome only from
                        // routes outside PublicRoutes.routes.
                        if (route !in PublicRoutes.routes ||
                            (suspended &&
                                route !=
                                "login")
                        ) {
                            navController.navigate(target, NavOptionsLambda(24))
                        }
                    }

                    SignedIn -> {
                        // Routing waits until the profile load finishes, so a signed-in user is
                        // not sent to welcome while the profile is still null.
                        if (!uiState.value.isLoading) {
                            // Email verification is read from the Firebase Auth current user, not
                            // from the profile; a null current user skips the verification screen.
                            val currentUser =
                                FirebaseAuth.getInstance().currentUser
                            // Example: an APPROVED profile with an unverified email goes to
                            // email_verification, with a verified one to main; any other
                            // approvalStatus goes to pending, and no profile to welcome.
                            val target =
                                if (uiState.value.user != null) {
                                    if (uiState.value.user?.approvalStatus ==
                                        "APPROVED" &&
                                        currentUser != null &&
                                        !currentUser.isEmailVerified
                                    ) {
                                        "email_verification"
                                    } else {
                                        if (uiState.value.user?.approvalStatus ==
                                            "APPROVED"
                                        ) {
                                            "main"
                                        } else {
                                            "pending"
                                        }
                                    }
                                } else {
                                    "welcome"
                                }
                            // Navigation is skipped when the current route already equals the
                            // target, and when the target is main and the user is on a route past
                            // the sign-in flow (a member, an event, ...: the graph restored after
                            // a recreation, or a refreshed user), which they stay on.
                            if (route != target && (target != "main" || route == null || route in PublicRoutes.signInFlow)) {
                                navController.navigate(target, cast<NavOptionsBuilder.() -> Unit>(RouteNavOptionsLambda(route, 6)))
                            }
                        }
                    }
                }
            }

            10 -> {
                val familyId = (firstArg as AppUser).getFamilyId()
                val memberId = secondArg as String
                val stateKey = "$familyId:$memberId"
                val viewModel = receiver as MemberDetailViewModel
                // The reload is skipped only when the key matches and all three jobs are still
                // active; a finished or cancelled job under the same key triggers a full restart
                // of all three.
                if (viewModel.loadedKey == stateKey &&
                    viewModel.memberJob?.isActive == true &&
                    viewModel.familyJob?.isActive == true &&
                    viewModel.familyExtraJob?.isActive == true
                ) {
                    return Unit
                }
                viewModel.loadedKey = stateKey
                viewModel.familyId = familyId
                // Earlier jobs are cancelled before being replaced, so no running job loses its
                // only reference.
                viewModel.memberJob?.cancel(null)
                viewModel.familyJob?.cancel(null)
                viewModel.familyExtraJob?.cancel(null)
                // update applies the copy atomically on the state flow, unlike the plain value
                // assignment used in kind 11.
                viewModel.state.update { it.copy(isLoading = true, error = null) }
                viewModel.memberJob =
                    viewModel.viewModelScope.launch { MemberDetailLoadCoroutine(viewModel, memberId, null, 1).run() }
                viewModel.familyJob =
                    viewModel.viewModelScope.launch {
                        MemberFamilyLoadCoroutine(viewModel, familyId, memberId, null, 0).run()
                    }
                viewModel.familyExtraJob = viewModel.viewModelScope.launch {
                    MemberFamilyLoadCoroutine(viewModel, familyId, memberId, null, 1).run()
                }
            }

            7 -> {
                // Only a non-null form result triggers consumeResult and then the callback, in
                // that order.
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
                    // The key order here is user, family, then selection, unlike kind 11's order;
                    // each key is compared only with its own view model's loadedKey.
                    if (viewModel.loadedKey != userKey) {
                        viewModel.loadedKey = userKey
                        viewModel.user = user
                        // The state is replaced with a fresh loading state before the three loads
                        // start, discarding data from the previous key.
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
                // No key check happens here; each run calls loadFamily on both view models with
                // the same family id.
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
                        // A blank family id skips the load but is still passed to setFamilyId
                        // below.
                        if (!familyId.isBlank() &&
                            familyViewModel.loadedFamilyId != familyId
                        ) {
                            // Setting loadedFamilyId before launching keeps a later run for the
                            // same family from loading again.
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
                        // setFamilyId runs on every pass with a non-null user, whether or not a
                        // load was launched.
                        settingsViewModel.setFamilyId(familyId)
                    }
                }
            }
        }
        return Unit
    }
}

/** The user's family id under the getter name kind 10 calls. */
private fun AppUser.getFamilyId(): String = familyId

/** The user's id and role under the getter names kind 11 calls. */
private fun AppUser.getUserId(): String = userId
/**
 * The role is forwarded to bindUser in kind 11.
 */
private fun AppUser.getRole(): String = role

/**
 * Kind 8's reset state, built as `UserDataUiState(mask)`: a set bit keeps that field's default; the mask (7935) passes
 * only field 8, loading, which a fresh load sets.
 */
private fun UserDataUiState(@Suppress("UNUSED_PARAMETER") mask: Int): HeritageProfilesUiState = HeritageProfilesUiState(loading = true)
