/*
 * Writes a family, a signed-up admin account with its user document, and a root member to
 * Firestore. It then adds a child and an upcoming event through MemberRepository, all before
 * anything is hosted. After that it hosts HomeScaffold as the main route of a NavHost on the app's
 * controller, beside a stub member route that prints its argument. The test walks the tabs in
 * order (home, Tree, Events). Last, it goes from Home through the tree to the root member and
 * checks the controller's route.
 */
package com.valtetro.app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.AuthViewModel
import app.family2.MemberRepository
import app.navigation4.HomeScaffold
import app.navigation4.NavigateToRouteAction
import app.navigation4.UiState
import app.navigation4.UserMissing
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main route's home scaffold, called as AccountNavDestination calls it, over a family written through the repositories. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeScaffoldTest {
    private val db = FirebaseFirestore.getInstance()

    @After
    fun close() = closeHostedTimed()

    @Test
    fun tabsShowTheFamilyAndSwitchAndAMemberOpensItsRoute() {
        val familyId = "home-fam-1"
        // Task.getResult throws unless the task has completed, so each .result here also stops the
        // test if the write is still pending.
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Owusu", "planTier" to "FAMILY")).result
        // The account's uid becomes the AppUser id, so the users document written next is keyed by
        // the same id.
        val auth = FirebaseAuth.getInstance().createUserWithEmailAndPassword("home-admin-1@example.com", "secret123").result.user!!
        val user = AppUser(userId = auth.uid, familyId = familyId, fullName = "Abena Owusu", email = "home-admin-1@example.com", role = "ADMIN", approvalStatus = "APPROVED")
        db.collection("users").document(user.userId).set(user).result
        val root = Member(memberId = "home-root-1", familyId = familyId, fullName = "Yaw Owusu")
        db.collection("members").document(root.memberId).set(root).result
        val repository = MemberRepository()
        runBlocking {
            repository.addMember(root, "Kofi Owusu", null, null, null, user.userId, arrayListOf(), null)
            // 86_400_000 ms is one day, so the event sits a day ahead of now. The Events tab later
            // counts it as "Upcoming (1)".
            repository.createEvent(familyId, "Harvest gathering", "Bring food", System.currentTimeMillis() + 86_400_000L, "Accra", "Abena")
        }
        val auth2 = AuthViewModel()
        // Assigned inside composition and read only after hostTimed returns, at the final route
        // check.
        lateinit var controller: l5.z_2

        val activity = hostTimed {
            controller = l5.rememberAppNavController()
            NavHost(controller, startDestination = "main") {
                composable("main") {
                    val nc = controller
                    // Arguments are positional, in the order the main route passes them. Every
                    // navigation wrapper is built over nc, the same controller the test reads at
                    // the end.
                    HomeScaffold(
                        user, null, o0.m_2(0, auth2, AuthViewModel::class.java, "logout", "logout()V", 0, 9),
                        UiState(nc, 15), UiState(nc, 16), UiState(nc, 0), UiState(nc, 1),
                        l5.l_2(nc, 2), l5.l_2(nc, 3), l5.l_2(nc, 4), l5.l_2(nc, 5), l5.l_2(nc, 6), l5.l_2(nc, 7),
                        UserMissing(nc, 4), l5.l_2(nc, 25), l5.l_2(nc, 26), l5.l_2(nc, 27), l5.l_2(nc, 28),
                        UserMissing(nc, 5), l5.l_2(nc, 29),
                        NavigateToRouteAction(nc, 0), NavigateToRouteAction(nc, 1), NavigateToRouteAction(nc, 2), NavigateToRouteAction(nc, 3),
                        NavigateToRouteAction(nc, 4), NavigateToRouteAction(nc, 5), NavigateToRouteAction(nc, 6), NavigateToRouteAction(nc, 7),
                        NavigateToRouteAction(nc, 8), NavigateToRouteAction(nc, 9),
                        o0.m_2(0, auth2, AuthViewModel::class.java, "refreshCurrentUser", "refreshCurrentUser()V", 0, 10),
                        null, b1.k0_2.of(currentComposer), 0,
                    )
                }
                // Shows its memberId argument as text, so the last assertion can tell which member
                // was opened.
                composable("member/{memberId}") { Text("route member ${it.arguments?.getString("memberId")}") }
            }
        }
        assertShows(tree(activity, "home-scaffold-home"), "Owusu", "Home", "Tree", "Events", "News", "Admin", "Profile", "Harvest gathering")

        click(activity, "Tree")
        assertShows(tree(activity, "home-scaffold-tree"), "Root ancestors", "Yaw Owusu")

        click(activity, "Events")
        assertShows(tree(activity, "home-scaffold-events"), "Harvest gathering", "Upcoming (1)")

        click(activity, "Home")
        click(activity, "View family tree")
        click(activity, "Yaw Owusu")
        // currentDestination.route is the registered pattern, not the filled path. The id itself
        // is checked through the rendered text below.
        assertEquals("member/{memberId}", controller.currentDestination?.route)
        assertShows(tree(activity, "home-scaffold-member"), "route member home-root-1")
    }
}
