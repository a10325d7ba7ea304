/*
 * Exercises screen pieces through their lower-level entry points on the real Compose runtime.
 * These are tab lambdas built from a TabItem, the login screen wired to AuthViewModel through
 * bound-method callbacks, and route actions run against the app's navigation controller. Each test
 * hosts content through host or show, reads the rendered tree as text and clicks nodes found
 * through semantics, and close destroys the hosted activities after each test. clickDescribed
 * finds icon buttons by their content description, and the login case types into text fields
 * through their SetText actions.
 */
package com.valtetro.app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bridge.cast
import app.family.AuthViewModel
import app.heritage.FamilyScreens
import app.navigation4.SectionLambda
import app.navigation4.TabItem
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.valtetro.app.textFields

/** Compiled-form UI on the real runtime: the lambda factory (l1.g_2) and the Composer wrapper (b1.k0_2). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CompiledFormTest {

    @After
    fun close() = closeHosted()

    @Test
    fun tabLambdasDrawTheIconWithItsBadgeAndTheLabel() {
        // Route home, label Home, the Home icon and 3, which the test expects to show as the badge
        // text.
        val tab = TabItem("home", "Home", Icons.Filled.Home, 3)
        val icon = l1.g_2(1, SectionLambda(tab, 0), false)
        val label = l1.g_2(2, SectionLambda(tab, 1), false)
        // Both results are cast to composable lambdas and called inside the hosted content; the
        // assertions expect the text 3, the text Home and a Home content description.
        val tree = show("tab-item") {
            cast<@Composable () -> Unit>(icon)()
            cast<@Composable () -> Unit>(label)()
        }
        assertShows(tree, "3", "Home")
        assertTrue(tree.contains("ContentDescription=[Home]"))
    }

    @Test
    fun loginSubmitsToTheViewModelAndShowsItsMessages() {
        // Creating the account signs it in, and signOut then leaves no current user, so the login
        // screen starts signed out.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ama-login@example.com", "right-pass1")
        FirebaseAuth.getInstance().signOut()
        val viewModel = AuthViewModel()
        // Counts how many times the back callback runs; the test expects exactly one.
        var backs = 0
        // The callbacks AccountNavDestination's login route builds, as it builds them.
        val login = jf.i(2, viewModel, AuthViewModel::class.java, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 2)
        val reset = app.ui.dispatch.o1_2(1, viewModel, AuthViewModel::class.java, "sendPasswordReset", "sendPasswordReset(Ljava/lang/String;)V", 0, 6)
        val clearError = o0.m_2(0, viewModel, AuthViewModel::class.java, "clearError", "clearError()V", 0, 5)
        val back = object : ge.a_2 {
            override fun invoke(): Any = backs++
        }
        val activity = host {
            // collectAsState recomposes LoginScreen each time the view model emits a new state,
            // such as an error message.
            val state by viewModel.uiState.collectAsState()
            FamilyScreens.LoginScreen(state, login, reset, back, clearError, b1.k0_2(currentComposer), 8)
        }
        assertShows(tree(activity, "login"), "Welcome back", "Email", "Password", "Forgot password?", "Sign in")

        // A reset without an email asks for one; dismissing clears it.
        click(activity, "Forgot password?")
        assertShows(tree(activity, "login-reset-blank"), "Enter your email address first.")
        clickDescribed(activity, "Dismiss")
        assertFalse(tree(activity, "login-cleared").contains("Enter your email address first."))

        // A wrong password: the view model's sign-in fails with the app's message.
        val fields = textFields(root(activity))
        // The test takes the first two text fields as email and then password; the email is
        // entered with surrounding spaces.
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" ama-login@example.com "))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("wrong-pass1"))
        settle()
        click(activity, "Sign in")
        // The pattern has no closing bracket, so the node may hold more text after Could not log
        // in.
        assertTrue(tree(activity, "login-wrong-password").contains("Text=[Could not log in."))
        assertEquals(null, viewModel.uiState.value.user)

        clickDescribed(activity, "Back")
        assertEquals(1, backs)
    }

    /** Clicks the innermost clickable node holding an icon with this description. */
    private fun clickDescribed(activity: androidx.activity.ComponentActivity, description: String) {
        // A node counts as described if it or any descendant carries the description, so a button
        // that wraps the icon matches.
        fun described(n: SemanticsNode): Boolean = n.contentDescription() == description || n.children.any(::described)
        // Children are searched first, so the innermost clickable described node is returned
        // rather than an outer container that also holds the icon.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in n.config && described(n) }
        // The !! fails the test when no clickable node carries the description.
        find(root(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun routeActionsOpenTheirRoutesOnTheAppsController() {
        // lateinit because the controller is assigned only during composition inside host.
        lateinit var controller: l5.z_2
        host {
            controller = l5.rememberAppNavController()
            NavHost(controller, startDestination = "main") {
                // Each route shows just its own name, so navigation is checked through
                // currentDestination rather than through screen content.
                listOf("main", "relationship_path", "health_check", "search", "terms_of_use").forEach { route ->
                    composable(route) { Text(route) }
                }
            }
        }
        settle()
        // Kind 0 is expected to open relationship_path.
        app.navigation4.NavigateToRouteAction(controller, 0).invoke()
        settle()
        assertEquals("relationship_path", controller.currentDestination?.route)
        // Kinds past the list open the health check; l5.l_2 runs NavAction's tags.
        app.navigation4.NavigateToRouteAction(controller, 42).invoke()
        l5.l_2(controller, 2).invoke()
        settle()
        assertEquals("search", controller.currentDestination?.route)
        // Popping from search lands on health_check, which shows that kind 42 had opened
        // health_check before search was pushed.
        app.navigation4.PopBackStackAction(controller).invoke()
        settle()
        assertEquals("health_check", controller.currentDestination?.route)
        l5.l_2(controller, 18).invoke()
        settle()
        assertEquals("terms_of_use", controller.currentDestination?.route)
    }

    /**
     * Takes only the first content description; getOrElseNullable yields null when the node has
     * none.
     */
    private fun SemanticsNode.contentDescription(): String? =
        config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }
            ?.firstOrNull()
}
