/*
 * Renders the screen for one navigation destination. Each instance holds a fixed route index, and
 * when the navigation host invokes it, the when block picks one screen composable, reads the
 * signed-in user from the shared auth state and pulls string arguments such as memberId and
 * memberName out of the back stack entry. Apart from the logo header, each screen gets a back
 * callback that pops the back stack, plus zero or more forward callbacks made by RouteNavigator,
 * RouteNavigator2 or l5.l_2 with a fixed integer. All callbacks are remembered through
 * composer.cache keyed on navController, so they are rebuilt only when a different controller
 * arrives.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import l5.z_2 as NavController
import app.family.AuthUiState
import app.heritage.AccountScreen
import app.heritage.AddChildScreen
import app.heritage.AppLogoHeader
import app.heritage.DocumentsScreen
import app.heritage.EditProfileScreen
import app.heritage.FamilyScreen
import app.heritage.FamilyTreeScreen
import app.heritage.HeritageRoute
import app.heritage.MemberProfileScreen
import app.heritage.NewsCreateScreen
import app.heritage.ProfileScreen
import app.heritage.SafetyScreen
import app.heritage.ThisDayScreen
import app.heritage.memberDetail
import app.ui.screens.AuditScreen
import app.ui.screens.CertificateScreen
import app.ui.screens.EventFormScreen
import app.ui.screens.HealthScreen
import app.ui.screens.MemorialScreen
import app.ui.screens.MemorialSearchScreen
import app.ui.screens.NewProjectScreen
import app.ui.screens.NotificationSettingsScreen
import app.ui.screens.ProjectListScreen
import app.ui.screens.WeeklyDigestScreen
import app.ui.screens.showBloodScreen
import app.ui.screens.StoriesScreen as storyHistoryScreen
import com.valtetro.app.core.model.AppUser

/**
 * Content of a navigation destination; [routeIndex] selects the screen that is shown.
 */
class ComposableRoute(
    val navController: NavController,
    val userState: State<AuthUiState>,
    val routeIndex: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Sets routeIndex to 9, the account branch, and takes the state before the controller, the
     * reverse of the primary constructor's parameter order.
     */
    constructor(userState: State<AuthUiState>, navController: NavController) : this(navController, userState, 9)

    /**
     * Each branch reads userState.value during composition, so a change to the auth state
     * recomposes the current screen with the new user; composer is passed through to the chosen
     * screen.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        updatedValue: Int,
    ) {
        // routeIndex never changes after construction, so an instance always takes the same
        // branch; any value outside 0 to 23, such as 24 or -1, falls to the else branch and shows
        // the member profile.
        when (routeIndex) {
            0 -> {
                val args = navBackStackEntry.arguments
                // When the entry has no arguments bundle, the safe call hands null to decodeUri,
                // and its result becomes the member id given to the screen.
                val memberId = decodeUri(args?.getString("memberId"))
                val user = userState.value.user
                // composer.cache hands back the stored lambda unless composer.changed reports a
                // navController different from the last composition, so the screen receives the
                // same callback instance across recompositions.
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // user is the second parameter here, so AppUser's stability bits are shifted left
                // by 3 to land in that parameter's 3-bit slot of the changed mask; screens that
                // take user first pass the bits unshifted.
                EditProfileScreen(memberId, user, onBack, null, composer, AppUser.`$stable` shl 3)
            }
            1 -> {
                val args = navBackStackEntry.arguments
                val memberId = decodeUri(args?.getString("memberId"))
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Uses the same memberId decoding and the same shift by 3 as route 0, because user
                // is again the second argument.
                AddChildScreen(memberId, user, onBack, null, composer, AppUser.`$stable` shl 3)
            }
            2 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // The forward callback is a RouteNavigator built with 9 and cached under the same
                // navController check as onBack.
                showBloodScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 9) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            3 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Two forward callbacks, built with 12 and 13, take two separate cache slots;
                // slots are matched by position, so the order of these cache calls must stay the
                // same on every composition.
                ThisDayScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 12) },
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 13) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            4 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Unlike the other list screens, the forward callback here is a RouteNavigator2
                // rather than a RouteNavigator.
                MemorialSearchScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator2(navController, 3) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            5 -> {
                val user = userState.value.user
                val memberId = decodeUri(navBackStackEntry.arguments?.getString("memberId"))
                // Underscores in the decoded name become spaces, so a memberName argument of
                // Anna_Maria is shown as Anna Maria.
                val memberName = decodeUri(navBackStackEntry.arguments?.getString("memberName")).replace("_", " ")
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // user is the third argument after memberId and memberName, so the stability bits
                // move two 3-bit slots, a shift of 6.
                MemorialScreen(memberId, memberName, user, onBack, null, composer, AppUser.`$stable` shl 6)
            }
            6 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // One forward callback, a RouteNavigator built with 14, is passed after onBack.
                HeritageRoute(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 14) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            7 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // The forward callback is built with 10; the two nulls follow it, ahead of
                // composer.
                FamilyScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 10) },
                    null,
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            8 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Three forward callbacks built with 2, 3 and 4 fill three consecutive cache slots
                // in that order.
                FamilyTreeScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 2) },
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 3) },
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 4) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            9 -> {
                val user = userState.value.user
                // Records whether the account screen was composed, so the second group below can
                // decide whether to show the fallback header.
                val shown: Unit?
                if (user == null) {
                    // An empty group with its own key lets the composer tell the signed-out case
                    // from the signed-in one, so a switch between null and non-null user replaces
                    // the group instead of reusing the account screen's slots.
                    composer.startReplaceGroup(-1018801179)
                    composer.endReplaceGroup()
                    shown = null
                } else {
                    // The signed-in branch opens a group with a different key before building the
                    // callbacks and the account screen inside it.
                    composer.startReplaceGroup(-1018801178)
                    val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                    AccountScreen(
                        user,
                        onBack,
                        composer.cache(composer.changed(navController)) { RouteNavigator(navController, 11) },
                        null,
                        composer,
                        AppUser.`$stable`,
                    )
                    // Closes the group opened just above; every start must be paired with one end
                    // in the same branch or the composer's group structure breaks.
                    composer.endReplaceGroup()
                    shown = Unit
                }
                // Without a signed-in user only the logo header is shown.
                if (shown == null) {
                    // Each branch of this if opens its own keyed group and the single
                    // endReplaceGroup below closes whichever one was opened, so the header gets
                    // its own slots separate from the signed-in case.
                    composer.startReplaceGroup(-1972518847)
                    AppLogoHeader(0, composer)
                } else {
                    // With a user present the group stays empty; it still has to be opened so the
                    // shared endReplaceGroup below has something to close.
                    composer.startReplaceGroup(-1972527682)
                }
                composer.endReplaceGroup()
            }
            10 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // The forward callback comes from l5.l_2 built with 17, remembered under the same
                // navController check as onBack.
                EventFormScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { l5.l_2(navController, 17) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            11 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Same shape as route 10, with the forward callback built by l5.l_2 with 24.
                NewsCreateScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { l5.l_2(navController, 24) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            12 -> {
                val memberId = decodeUri(navBackStackEntry.arguments?.getString("memberId"))
                val memberName = decodeUri(navBackStackEntry.arguments?.getString("memberName")).replace("_", " ")
                val user = userState.value.user
                // An id equal to ALL is passed as null; any other id, such as m42, reaches the
                // stories screen unchanged.
                val member = if (memberId != "ALL") memberId else null
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Here user leads, then the optional member and the spaced name, so the stability
                // bits stay unshifted.
                storyHistoryScreen(user, member, memberName, onBack, null, composer, AppUser.`$stable`)
            }
            13 -> {
                val user = userState.value.user
                val memberId = decodeUri(navBackStackEntry.arguments?.getString("memberId"))
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // memberDetail takes user before memberId, the reverse of route 0, which is why
                // the mask is not shifted here.
                memberDetail(user, memberId, onBack, null, composer, AppUser.`$stable`)
            }
            14 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Profile, documents and certificate screens take only the user and the back
                // callback.
                ProfileScreen(user, onBack, null, composer, AppUser.`$stable`)
            }
            15 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                DocumentsScreen(user, onBack, null, composer, AppUser.`$stable`)
            }
            16 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // The forward callback is built by l5.l_2 with 23.
                ProjectListScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { l5.l_2(navController, 23) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            17 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // The forward callback is built by l5.l_2 with 11.
                NewProjectScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { l5.l_2(navController, 11) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            18 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                CertificateScreen(user, onBack, null, composer, AppUser.`$stable`)
            }
            19 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Mixes the two navigator kinds: RouteNavigator2 built with 0 comes before
                // RouteNavigator built with 5.
                SafetyScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator2(navController, 0) },
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 5) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            20 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // This screen, like the audit and health screens, takes composer directly after
                // onBack, with no null argument before it.
                NotificationSettingsScreen(user, onBack, composer, AppUser.`$stable`)
            }
            21 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Two forward callbacks from l5.l_2, built with 15 and 16, occupy consecutive
                // cache slots.
                WeeklyDigestScreen(
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { l5.l_2(navController, 15) },
                    composer.cache(composer.changed(navController)) { l5.l_2(navController, 16) },
                    null,
                    composer,
                    AppUser.`$stable`,
                )
            }
            22 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                AuditScreen(user, onBack, composer, AppUser.`$stable`)
            }
            23 -> {
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                HealthScreen(user, onBack, composer, AppUser.`$stable`)
            }
            else -> {
                // Catch-all branch: besides index 24 and up, it also handles negative indices.
                val args = navBackStackEntry.arguments
                val memberId = decodeUri(args?.getString("memberId"))
                val user = userState.value.user
                val onBack = composer.cache<() -> Unit>(composer.changed(navController)) { { navController.popBackStack() } }
                // Five forward callbacks fill five cache slots in a fixed order, three
                // RouteNavigator ones built with 6, 7 and 8 and two RouteNavigator2 ones built
                // with 1 and 2; user is second, so the mask is shifted by 3.
                MemberProfileScreen(
                    memberId,
                    user,
                    onBack,
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 6) },
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 7) },
                    composer.cache(composer.changed(navController)) { RouteNavigator(navController, 8) },
                    composer.cache(composer.changed(navController)) { RouteNavigator2(navController, 1) },
                    composer.cache(composer.changed(navController)) { RouteNavigator2(navController, 2) },
                    null,
                    composer,
                    AppUser.`$stable` shl 3,
                )
            }
        }
    }
}
