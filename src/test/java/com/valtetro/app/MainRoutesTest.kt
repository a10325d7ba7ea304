package com.valtetro.app

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.AuthRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.node
import com.valtetro.app.screens.tree
import com.valtetro.app.screens.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Each route the home scaffold opens, reached as the app reaches it: MainActivity starts an approved,
 * verified admin of a family written through the repositories, and a tap on the top bar, the
 * overflow menu, the create menu or the profile tab opens the route, which shows, and back returns home.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainRoutesTest {

    private val app = AppStarter()
    private lateinit var activity: MainActivity
    private val failures = mutableListOf<String>()

    @Before
    fun signInAdmin() {
        // Frames come as the clock moves, not at once: an open menu's frames would otherwise never let the looper idle.
        ShadowChoreographer.setPaused(true)
        val email = "routes-admin-${System.nanoTime()}@example.com"
        runBlocking { AuthRepository().registerAndCreateFamily("Owusu", "Abena Owusu", email, "secret123", emptyList()) {} }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val users = FirebaseFirestore.getInstance().collection("users")
        AuthServer.setEmailVerified(uid, true)
        users.document(uid).update("emailVerified", true).result
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123")
        activity = app.start()
        val main = tree(activity, "routes-main")
        check("main", main, "Owusu", "Admin", "Profile")
        if (main.contains("Text=[Verify Your Email]")) failures += "main: the verification screen still shows"
    }

    @After
    fun close() {
        app.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun topBarOpensSearchAndChats() {
        route("search", { clickDescribed("Search") }, "Search the family")
        route("chat_list", { clickDescribed("Family chats") }, "Branch chats", "Abena Owusu Branch")
        done()
    }

    @Test
    fun overflowMenuOpensEveryFeatureRoute() {
        menu("branch_explorer", "Branch explorer", "Branch explorer", "Abena Owusu")
        menu("oral_history", "Oral histories", "Family History", "Share a story")
        menu("smart_insights", "Smart Insights", "Smart Insights", "Total members")
        menu("blood_finder", "Blood donor finder", "Blood Finder", "Find donors")
        menu("this_day", "This day in our family", "This Day")
        menu("memorial", "In Loving Memory", "In Loving Memory", "No memorials yet")
        menu("family_map", "Family map", "Family map", "Located members: 0 · Places: 0")
        menu("relationship_path", "Relationship path", "Relationship path", "Find relationship")
        menu("document_vault", "Document Vault", "Document Vault")
        menu("relationship_certificate", "Relationship Certificate", "Relationship Certificate", "How two family members are related")
        menu("member_safety", "Safety check-in", "Member Safety")
        menu("notification_preferences", "Notification Preferences", "Notification Preferences", "Save preferences")
        menu("audit_log", "Audit Log", "Audit Log", "Admin actions in your family")
        menu("health_check", "Health Check", "Health Check", "Your family's data at a glance")
        menu("feedback", "Send Feedback", "Send Feedback", "Submit")
        done()
    }

    @Test
    fun projectsOpenCreateProjectAndSupportOpensFeedback() {
        // With no project selected the tracker shows only its create button, which has no text or description.
        route("project_tracker", { openMenu("Family projects") })
        route("create_project", { clickWhere(activity) { n -> SemanticsActions.OnClick in n.config && unlabelled(n) } }, "Project title", back = false)
        back()
        back()
        route("support", { openMenu("Help & Support") }, "Help & Support", "Report an issue")
        route("feedback", { clickText("Report an issue") }, "Send Feedback", "Submit", back = false)
        back()
        back()
        done()
    }

    @Test
    fun createMenuOpensNewEventAndNewAnnouncement() {
        // The form opens its restart group through EventCreateScreen.CreateEventRoute (DispatchingContentLambda 10).
        route("event/create", { clickDescribed("Create"); clickText("New event") }, "New event", "Create event")
        route("announcement/create", { clickDescribed("Create"); clickText("New announcement") }, "Post an announcement")
        done()
    }

    @Test
    fun adminTabChangesARoleAndItsOkClearsTheMessage() {
        val familyId = FirebaseAuth.getInstance().currentUser!!.uid.let {
            FirebaseFirestore.getInstance().collection("users").document(it).get().result.getString("familyId")!!
        }
        FirebaseFirestore.getInstance().collection("users").document("kwame-$familyId")
            .set(AppUser(userId = "kwame-$familyId", familyId = familyId, fullName = "Kwame Owusu", approvalStatus = "APPROVED")).result
        clickText("Admin")
        clickText("User roles")
        // A user is chosen among the search's results (the accounts listed below take no click).
        check("admin-roles", tree(activity, "routes-admin-roles"), "Kwame Owusu")
        type(activity, "Kwame")
        clickText("Kwame Owusu")
        clickText("Make admin")
        clickText("Member status")
        check("admin-status", tree(activity, "routes-admin-status"), "Kwame Owusu's role was updated.", "OK")
        clickText("OK")
        if (tree(activity, "routes-admin-ok").contains("Kwame Owusu's role was updated.")) failures += "admin: OK left the message"
        done()
    }

    @Test
    fun profileTabShowsItsEntriesAndLogsOut() {
        clickText("Profile")
        val profile = tree(activity, "routes-profile")
        check("profile", profile, "Abena Owusu", "Update profile")
        // The account section sits below the safety card, the heritage profile row last.
        node(activity) { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 4000f)
        check("profile-account", tree(activity, "routes-profile-account"), "Log out", "My heritage profile")
        clickText("Log out")
        clickText("Log out")
        check("logout", tree(activity, "routes-logout"), "Sign in")
        done()
    }

    /** Opens [name] from the overflow menu by its [label] and checks [texts] show. */
    private fun menu(name: String, label: String, vararg texts: String) = route(name, { openMenu(label) }, *texts)

    private fun openMenu(label: String) {
        clickDescribed("More")
        clickText(label)
    }

    /** Opens route [name] by [open], checks [texts] and that the home scaffold is gone, and goes back unless told not to. */
    private fun route(name: String, open: () -> Unit, vararg texts: String, back: Boolean = true) {
        val shown = try {
            open()
            tree(activity, "routes-" + name.replace('/', '-'))
        } catch (e: Throwable) {
            throw AssertionError("$name: ${e.message}", e)
        }
        check(name, shown, *texts)
        if (shown.contains("Text=[View family tree]")) failures += "$name: the home scaffold still shows"
        if (back) back()
    }

    private fun back() = back(activity)

    private fun check(name: String, tree: String, vararg texts: String) {
        texts.filterNot { tree.contains("Text=[$it]") }.forEach { failures += "$name: missing $it" }
    }

    private fun done() = assertTrue(failures.joinToString("\n"), failures.isEmpty())

    private fun clickDescribed(description: String) = clickDescribed(activity, description)

    private fun clickText(text: String) = clickText(activity, text)

    private fun unlabelled(n: SemanticsNode): Boolean =
        SemanticsProperties.Text !in n.config && SemanticsProperties.ContentDescription !in n.config && n.children.all(::unlabelled)
}
