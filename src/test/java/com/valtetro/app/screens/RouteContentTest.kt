/*
 * hostRoutes builds a NavHost on the app's controller from a map of route to content. Contents are
 * passed as Any and cast to the composable content type. It also adds text placeholders for
 * welcome, login and main when the map leaves them out. Each test registers one or two route
 * contents, optionally navigates, then checks the rendered text or the controller's route and back
 * stack. The auth tests first create a Firebase account, whose session the route then shows and
 * ends.
 */
package com.valtetro.app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bridge.cast
import app.family.AuthUiState
import app.family.AuthViewModel
import app.navigation4.AuthScreenLambda
import app.navigation4.BackStackPopDestination
import app.navigation4.ComposeScreenLambda
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Route contents on the app's nav controller, registered as the route graph registers them. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RouteContentTest {

    @After
    fun close() = closeHostedTimed()

    /**
     * Set inside composition by hostRoutes. Tests read it only after hosting, to navigate or to
     * check the route.
     */
    private lateinit var controller: l5.z_2

    /** A NavHost over the app's controller; [routes] registers the contents under test, other routes show their name. */
    private fun hostRoutes(start: String, routesOf: (l5.z_2) -> Map<String, Any>): androidx.activity.ComponentActivity = hostTimed {
        controller = l5.rememberAppNavController()
        // Keyed on the controller, so the map is built once and not rebuilt on each recomposition.
        val routes = remember(controller) { routesOf(controller) }
        NavHost(controller, startDestination = start) {
            // Values are typed Any because the content wrappers differ in type. The cast gives
            // them the shape composable() takes.
            routes.forEach { (route, content) ->
                composable(route, content = cast<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
            }
            // Placeholders render "route <name>" and are added only for names the map lacks. So
            // none of these three routes is declared twice, and navigation to any of them
            // resolves.
            listOf("welcome", "login", "main").filter { it !in routes }.forEach { route ->
                composable(route) { Text("route $route") }
            }
        }
    }

    @Test
    fun pendingShowsTheApprovalWaitAndItsSignOutLogsOut() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("pending-route@example.com", "right-pass1")
        val viewModel = AuthViewModel()
        val state = mutableStateOf(AuthUiState(pendingMessage = "Kojo will review your request."))
        // Starting at pending shows this content at once with the state above, so its message is
        // on screen without navigating.
        val activity = hostRoutes("pending") { mapOf("pending" to l1.g_2(-1393220222, AuthScreenLambda(0, viewModel, state), true)) }
        assertShows(tree(activity, "route-pending"), "Waiting for approval", "Kojo will review your request.", "Sign out")

        click(activity, "Sign out")
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun emailVerificationShowsTheAddressAndItsLogOutReturnsToWelcome() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("verify-route@example.com", "right-pass1")
        val viewModel = AuthViewModel()
        val activity = hostRoutes("welcome") { nc ->
            mapOf("email_verification" to l1.g_2(-1786219167, AuthScreenLambda(nc, viewModel), true))
        }
        // Navigating from welcome puts email_verification above it, so the logout can later return
        // there.
        controller.navigate("email_verification")
        assertShows(tree(activity, "route-email-verification"), "Verify Your Email", "verify-route@example.com", "Log out")

        click(activity, "Log out")
        settle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The destination being welcome, with no email_verification entry left, shows the route
        // was popped and not merely covered.
        assertEquals("welcome", controller.currentDestination?.route)
        assertTrue(controller.currentBackStack.value.none { it.destination.route == "email_verification" })
    }

    @Test
    fun welcomeOpensSignIn() {
        // Only welcome is registered and login is a placeholder, so reaching login is read from
        // the controller's route.
        val activity = hostRoutes("welcome") { nc -> mapOf("welcome" to BackStackPopDestination(nc, 4)) }
        assertShows(tree(activity, "route-welcome"), "Sign in", "Join my family", "Start a new family")
        click(activity, "Sign in")
        assertEquals("login", controller.currentDestination?.route)
    }

    @Test
    fun privacyRouteShowsThePolicy() {
        val activity = hostRoutes("main") { nc -> mapOf("privacy_policy" to BackStackPopDestination(nc, 3)) }
        controller.navigate("privacy_policy")
        assertShows(tree(activity, "route-privacy"), "Privacy Policy")
    }

    @Test
    fun eventRouteShowsTheEventOfItsArgument() {
        val id = "ev-route-" + java.util.UUID.randomUUID()
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("events").document(id)
            .set(com.valtetro.app.core.model.FamilyEvent(eventId = id, familyId = "fam-$id", title = "Harvest reunion"))
        val activity = hostRoutes("main") { nc -> mapOf("event/{eventId}" to BackStackPopDestination(nc, 0)) }
        // The id fills {eventId}, and the screen must show the title stored under it.
        controller.navigate("event/$id")
        assertShows(tree(activity, "route-event"), "Event details", "Harvest reunion")
    }

    @Test
    fun supportReportsAnIssueThroughFeedbackWithTheAppVersion() {
        val state = mutableStateOf(AuthUiState(isCheckingSession = false))
        // Both routes get the same version string. The feedback screen is expected to show it
        // after the support screen sends the user there.
        val activity = hostRoutes("support") { nc ->
            mapOf(
                "support" to composable.ComposableLambda(-791666928, ComposeScreenLambda("3.1.4", nc, state, 0), true),
                "feedback" to composable.ComposableLambda(-1184665873, ComposeScreenLambda("3.1.4", nc, state, 1), true),
            )
        }
        assertShows(tree(activity, "route-support"), "Help & Support", "Report an issue")
        click(activity, "Report an issue")
        settle()
        assertEquals("feedback", controller.currentDestination?.route)
        assertShows(tree(activity, "route-feedback"), "Send Feedback", "3.1.4")
    }
}
