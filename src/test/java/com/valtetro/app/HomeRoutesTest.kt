package com.valtetro.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.MemberRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.screens.assertShows
import com.valtetro.app.screens.click
import com.valtetro.app.screens.node
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.tree
import com.valtetro.app.screens.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The main route's home and profile tabs as the app reaches them: MainActivity starts an approved,
 * verified admin of a family the test writes (members, one with a birthday today, an upcoming event,
 * an announcement, the system notice, the user's safety alert days), and the tabs show what the
 * first commit's pieces draw.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeRoutesTest {

    private val app = AppStarter()
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    @After
    fun close() {
        app.close()
        db.collection("system").document("announcement").delete().result
        auth.signOut()
    }

    /** The Amoah family (Kwesi, born today 60 years ago, his daughter Ama and his late daughter Esi, whose remembrance is near), an event tomorrow, an announcement; the user is its admin. */
    private fun start(key: String): MainActivity {
        val familyId = "home-fam-$key"
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Amoah", "planTier" to "FAMILY")).result
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -60) }
        val kwesi = Member(memberId = "home-kwesi-$key", familyId = familyId, fullName = "Kwesi Amoah",
            birthDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(born.time))
        db.collection("members").document(kwesi.memberId).set(kwesi).result
        val members = MemberRepository()
        runBlocking {
            members.addMember(kwesi, "Ama Amoah", null, null, null, "admin", arrayListOf(), null)
            members.addMember(kwesi, "Esi Amoah", null, null, null, "admin", arrayListOf(), null)
            val esi = db.collection("members").whereEqualTo("familyId", familyId).get().result
                .toObjects(Member::class.java).single { it.fullName == "Esi Amoah" }
            // Esi passed six years ago, ten days from today: her remembrance is in the coming 30 days.
            val passed = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 10); add(Calendar.YEAR, -6) }
            members.updateMemberStatus(esi, MemberStatus.LATE, null, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(passed.time))
            members.createEvent(familyId, "Naming ceremony", "Bring gifts", System.currentTimeMillis() + 86_400_000L, "Kumasi", "Efua")
            members.createAnnouncement(familyId, "New well", "The village house has a new well", "admin", "Efua")
        }
        db.collection("system").document("announcement").set(mapOf("message" to "Maintenance tonight at ten", "isActive" to true)).result
        val email = "home-$key-${System.nanoTime()}@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        AuthServer.setEmailVerified(uid, true)
        db.collection("users").document(uid).set(
            AppUser(userId = uid, familyId = familyId, fullName = "Efua Amoah", email = email, role = "ADMIN",
                approvalStatus = "APPROVED", emailVerified = true, customAlertDays = 3),
        ).result
        auth.signOut()
        auth.signInWithEmailAndPassword(email, "secret123")
        return app.start()
    }

    @Test
    fun homeTabShowsTheDashboardAndItsFiltersToolsAndRowsOpenTheirRoutes() {
        val activity = start("dash")
        val today = SimpleDateFormat("d MMM", Locale.getDefault()).format(Calendar.getInstance().time)
        val top = tree(activity, "home-dashboard")
        // The system notice (SectionContentRenderer kind 7), the safety alert (3 days; HomeCardContent 1 with its Active button), the greeting with the
        // avatar, the filters, the family's plan, the stats row (kind 8: 3 members, 1 event, 1 announcement) and the members in name order.
        assertShows(
            top, "Maintenance tonight at ten", "Safety alert is on", "Your family is alerted after 3 days without activity", "Active",
            "Welcome, Efua", "EA", "Family plan", "More members and stories for the whole family", "All", "Living", "In memory", "Members", "Events", "Announcements", "3", "1", "View family tree",
            "Upload a document", "Ama Amoah", "Esi Amoah", "Kwesi Amoah",
        )
        assertFalse(top.contains("Text=[No family members yet]"))

        // The filters: the living leave out Kwesi's late daughter Esi, in memory shows her alone.
        click(activity, "In memory")
        val memory = tree(activity, "home-dashboard-in-memory")
        assertShows(memory, "Esi Amoah")
        assertFalse(memory.contains("Text=[Ama Amoah]"))
        // A member who has passed opens the memorial, as in the tree tab.
        click(activity, "Esi Amoah")
        assertShows(tree(activity, "home-memorial"), "In Loving Memory", "Esi Amoah")
        back(activity)
        click(activity, "Living")
        val living = tree(activity, "home-dashboard-living")
        assertShows(living, "Ama Amoah", "Kwesi Amoah", "Kwesi Amoah's birthday is on $today", "Upcoming events", "Naming ceremony")
        assertFalse(living.contains("Text=[Esi Amoah]"))

        scroll(activity, 2000f)
        assertShows(
            tree(activity, "home-dashboard-tools"), "Quick actions", "All members", "New document", "Upload a photo", "Invite a member",
            "Family heritage", "Share the family", "Memories", "This day", "Directory", "Settings", "Edit my profile", "Log out",
            "Remembrances in 30 days", "Esi Amoah, 6 years ago", "Latest announcements", "New well",
        )
        click(activity, "This day")
        assertShows(tree(activity, "home-this-day"), "This Day")
        back(activity)
        scroll(activity, 2000f)
        click(activity, "Settings")
        assertShows(tree(activity, "home-settings"), "Notification Preferences")
        back(activity)
        scroll(activity, 2000f)
        click(activity, "All members")
        assertShows(tree(activity, "home-tree-tab"), "Root ancestors", "Kwesi Amoah")
        click(activity, "Home")

        // A member's row opens its profile, the event's row the event.
        click(activity, "Ama Amoah")
        assertShows(tree(activity, "home-member"), "Ama Amoah", "Parents (1)")
        back(activity)
        scroll(activity, 600f)
        click(activity, "Naming ceremony")
        assertShows(tree(activity, "home-event"), "Event details", "Naming ceremony")
    }

    /** A horizontal drag across the tab's middle, as a finger moves: [dx] pixels in ten steps. */
    private fun swipe(activity: MainActivity, dx: Float) {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, dt: Long) =
            MotionEvent.obtain(t, t + dt, action, x, 1500f, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        val x0 = if (dx < 0) 1000f else 200f
        send(MotionEvent.ACTION_DOWN, x0, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, x0 + dx * it / 10, it * 16L) }
        send(MotionEvent.ACTION_UP, x0 + dx, 176)
        settle()
    }

    @Test
    fun swipesMoveBetweenTheTabsAndTheProfileTabShowsTheUsersCard() {
        val activity = start("swipe")
        // A swipe to the left opens the next tab (the tree), one to the right the one before (home).
        swipe(activity, -800f)
        val treeTab = tree(activity, "home-swipe-tree")
        assertShows(treeTab, "Root ancestors", "Kwesi Amoah")
        assertFalse(treeTab.contains("Text=[Welcome, Efua]"))
        swipe(activity, 800f)
        assertShows(tree(activity, "home-swipe-home"), "Welcome, Efua")
        // A member added meanwhile shows at once: the home tab follows the family's members as they change.
        val familyId = "home-fam-swipe"
        db.collection("members").document("home-abena-swipe").set(Member(memberId = "home-abena-swipe", familyId = familyId, fullName = "Abena Amoah")).result
        settle()
        assertShows(tree(activity, "home-swipe-new-member"), "Abena Amoah")
        // A drag of 90 pixels or less switches nothing.
        swipe(activity, -60f)
        assertShows(tree(activity, "home-swipe-short"), "Welcome, Efua")

        // The bottom bar (ProfileScreenLambda kind 0): the admin tab for an admin; a tap opens the item's route.
        assertShows(tree(activity, "home-bar"), "Home", "Tree", "News", "Admin", "Profile")
        click(activity, "News")
        val news = tree(activity, "home-news-tab")
        assertShows(news, "New well")
        assertFalse(news.contains("Text=[Welcome, Efua]"))
        click(activity, "Profile")
        // The admin's profile tab holds the admin tools entry (HomeContentLambda 6); a tap opens the admin tab.
        // ProfileListContent: the header, the notice of a user linked to no member (ListItemLambda 1), the details
        // (HomeCardContent 5, with the family id and the month joined of kind 4) and the family's plan with its upgrade
        // link (FamilyContentLambda 12).
        val joined = SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
        assertShows(
            tree(activity, "home-profile"), "Efua Amoah", "Your account is not linked to a member of the family tree yet.",
            "Role", "ADMIN", "Family ID", "home-fam-swipe", "Member since $joined", "Family plan", "Upgrade", "Admin tools", "Admin dashboard",
        )
        click(activity, "Admin dashboard")
        val adminTab = tree(activity, "home-profile-admin-tools")
        assertFalse(adminTab.contains("Text=[Admin dashboard]"))
        click(activity, "Profile")
        // The account section (ProfileContentLambda 6), last in the list: its rows open notification preferences, help
        // and the report form.
        scroll(activity, 3000f)
        assertShows(
            tree(activity, "home-profile-account"), "Account", "Notification preferences", "Help and support", "Report an issue",
            "Sign out of this device",
        )
        click(activity, "Notification preferences")
        assertShows(tree(activity, "home-profile-notifications"), "Notification Preferences")
        back(activity)
        scroll(activity, 3000f)
        click(activity, "Help and support")
        assertShows(tree(activity, "home-profile-help"), "Help & Support")
        back(activity)
        scroll(activity, 3000f)
        click(activity, "Report an issue")
        assertShows(tree(activity, "home-profile-report"), "Send Feedback")
        back(activity)
        scroll(activity, 3000f)

        // Log out asks first: the question's title, text and button labels are PageLambdas' (ActionDialogLambda 3, 4,
        // ContentRenderer 12, 13); Cancel closes it and keeps the user signed in.
        click(activity, "Log out")
        val question = "Do you want to log out of the app?"
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        tree(activity, "home-log-out-question")
        val dialog = texts(windowRoots(activity).first().semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("Cancel", question, "Log out", "Log out"), dialog.sorted())
        clickText(activity, "Cancel")
        settle()
        assertFalse(windowRoots(activity).any { question in texts(it.semanticsOwner.unmergedRootSemanticsNode) })
        scroll(activity, -3000f)
        assertShows(tree(activity, "home-profile-after-cancel"), "Efua Amoah")
    }

    @Test
    fun theProfileTabsSafetySectionSavesAlertDaysAndTheTravelNote() {
        val activity = start("safety")
        click(activity, "Profile")
        scroll(activity, 400f)
        // ProfileScreenLambda 2 over the safety card: the user's 3 days, then 5 days and a note saved by ActionLambda 1.
        assertShows(tree(activity, "home-profile-safety"), "Alert my family after", "3d", "Emergency note")
        node(activity) { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(5f)
        type(activity, "Visiting Accra until Friday")
        click(activity, "Safety check-in")
        assertShows(tree(activity, "home-profile-safety-saved"), "Safety settings saved", "5d")
        val saved = db.collection("users").document(auth.currentUser!!.uid).get().result
        assertEquals(5L, saved.getLong("customAlertDays"))
        assertEquals("Visiting Accra until Friday", saved.getString("travelNote"))
        click(activity, "Home")
        assertShows(tree(activity, "home-safety-after-save"), "Your family is alerted after 5 days without activity")
    }

    @Test
    fun aVersionBelowTheMinimumShowsTheForceUpdateScreen() {
        db.collection("config").document("appVersion").set(
            mapOf("minimumVersionCode" to 1_000_000L, "minimumVersionName" to "9.9.0", "updateMessage" to "Please update to keep the family record"),
        ).result
        try {
            val activity = app.start()
            // The gate's screen: its label and button label are the first commit's pieces.
            assertShows(tree(activity, "home-force-update"), "Update required", "Please update to keep the family record", "Minimum version: 9.9.0", "Update now")
        } finally {
            db.collection("config").document("appVersion").delete().result
        }
    }
}
