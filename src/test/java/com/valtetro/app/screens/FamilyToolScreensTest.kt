/*
 * Hosts each family tool screen on its own over Firestore data written just before, and checks
 * what the screen shows and what its clicks store or report. The member and user helpers tag every
 * document with this instance's random family id, so the screens' family queries see only this
 * test's data. Each screen is hosted through hostTimed and torn down by closeHostedTimed after
 * each test. Callbacks handed to the screens are captured in local variables, so the tests can
 * check which member or document a click opened.
 */
package com.valtetro.app.screens

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.BloodRequestRepository
import app.family2.MemberRepository
import app.heritage.DocumentsScreen
import app.heritage.ProfileScreen
import app.heritage.SafetyScreen
import app.heritage.ThisDayScreen
import app.ui.screens.BloodFinderScreen
import app.ui.screens.NotificationSettingsScreen
import app.ui.screens.WeeklyDigestScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.FamilyDocument
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The family tool routes (blood finder, this day, member safety, notification preferences, weekly
 * digest, smart insights, document vault), each hosted on its own over data written to the stand-ins.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FamilyToolScreensTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * JUnit creates a new instance for each test, so every test gets its own family id.
     */
    private val familyId = "tools-" + UUID.randomUUID()
    /**
     * One day in milliseconds, used to backdate activity and creation times.
     */
    private val day = 86_400_000L

    @After
    fun close() = closeHostedTimed()

    /**
     * Writes a member under an auto id. Any given fields are added after memberId, familyId and
     * fullName and replace those keys if named again. The id is returned so other members can list
     * it as a parent.
     */
    private fun member(name: String, vararg fields: Pair<String, Any?>): String {
        val ref = db.collection("members").document()
        ref.set(mapOf("memberId" to ref.id, "familyId" to familyId, "fullName" to name) + fields)
        return ref.id
    }

    /**
     * User documents are keyed by the given id and marked APPROVED; the Task from set is returned
     * without being read.
     */
    private fun user(id: String, name: String, vararg fields: Pair<String, Any?>) =
        db.collection("users").document(id)
            .set(mapOf("userId" to id, "familyId" to familyId, "fullName" to name, "approvalStatus" to "APPROVED") + fields)

    /** A yyyy-MM-dd date [daysAhead] from today, [yearsBack] years ago. */
    private fun date(yearsBack: Int, daysAhead: Int = 0): String {
        // Days are added before years are subtracted, so daysAhead 3 with yearsBack 20 gives the
        // day three days from now, twenty years back.
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysAhead); add(Calendar.YEAR, -yearsBack) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time)
    }

    @Test
    fun bloodFinderListsRequestsAndOnlyCompatibleDonors() {
        member("Ama Donor", "bloodGroup" to "O-")
        member("Kofi Donor", "bloodGroup" to "A+")
        member("Yaw Donor", "bloodGroup" to "B+")
        // The request is for A+, and the donor list opened below is filtered by that group.
        runBlocking { BloodRequestRepository().createBloodRequest(familyId, "Esi", "A+", "Korle Bu", "0241234567", null, "someone-else") }
        val activity = hostTimed { BloodFinderScreen(AppUser(userId = "blood-u", familyId = familyId), {}, {}) }
        assertShows(tree(activity, "blood-finder"), "Blood Finder", "A+ needed for Esi", "Korle Bu")

        click(activity, "A+")
        val tree = tree(activity, "blood-finder-donors")
        // O- and A+ can give to A+; B+ cannot. Only an admin may close a request (ListItemContentRenderer 0 passes isAdmin).
        assertShows(tree, "2 compatible donors for A+", "Ama Donor", "Kofi Donor")
        // B+ is not compatible with A+, and a non-admin must not see the fulfil action.
        assertFalse(tree.contains("Yaw Donor") || tree.contains("Mark fulfilled"))
    }

    @Test
    fun anAdminClosesARequest() {
        // The request belongs to another user id, so the close rests on the viewer's ADMIN role.
        runBlocking { BloodRequestRepository().createBloodRequest(familyId, "Esi", "O+", "Ridge", "0241234567", "Urgent", "blood-owner") }
        val activity = hostTimed { BloodFinderScreen(AppUser(userId = "blood-admin", familyId = familyId, role = "ADMIN"), {}, {}) }
        click(activity, "Mark fulfilled")
        assertShows(tree(activity, "blood-closed"), "No active blood requests.")
        // single() also checks that closing updated the request rather than adding a second
        // document.
        val stored = db.collection("blood_requests").whereEqualTo("familyId", familyId).get().result.documents.single()
        assertEquals("FULFILLED", stored.getString("status"))
    }

    @Test
    fun thisDayShowsTodaysBirthdaysAndEventsAndOpensThem() {
        val ama = member("Ama Owusu", "birthDate" to date(34))
        // Kofi's birthday falls three days ahead, not today, so This Day must leave him out.
        member("Kofi Owusu", "birthDate" to date(20, daysAhead = 3))
        runBlocking { MemberRepository().createEvent(familyId, "Naming ceremony", "", System.currentTimeMillis(), "Kumasi", "Ama") }
        var opened: String? = null
        val activity = hostTimed { ThisDayScreen(AppUser(userId = "day-u", familyId = familyId), {}, { opened = it }, {}) }
        val tree = tree(activity, "this-day")
        assertShows(tree, "This Day", "Ama Owusu's birthday", "Turns 34 today", "Naming ceremony", "Kumasi")
        assertFalse(tree.contains("Kofi Owusu"))
        click(activity, "Ama Owusu's birthday")
        // The open callback is expected to receive the member id that the member helper returned
        // for Ama.
        assertEquals(ama, opened)
    }

    @Test
    fun safetyFlagsMembersAwayPastTheirAlertInterval() {
        val now = System.currentTimeMillis()
        // Ten days idle is past the default of 7, so Ama is flagged; her memberId is what View
        // profile hands on.
        user("safe-1", "Ama Away", "lastActiveAt" to now - 10 * day, "memberId" to "m-ama", "travelNote" to "In Accra till Friday")
        // Three days idle is past the custom 2-day alert, so Kofi is flagged.
        user("safe-2", "Kofi Custom", "lastActiveAt" to now - 3 * day, "customAlertDays" to 2)
        // Three days idle is within the default 7, so Yaw is not flagged.
        user("safe-3", "Yaw Recent", "lastActiveAt" to now - 3 * day)
        // Thirty days idle, but marked deceased, so Esi is left out.
        user("safe-4", "Esi Late", "lastActiveAt" to now - 30 * day, "deceased" to true)
        var opened: String? = null
        var documents = false
        val activity = hostTimed {
            SafetyScreen(AppUser(userId = "safe-me", familyId = familyId), {}, { _, _ -> documents = true }, { opened = it })
        }
        val tree = tree(activity, "member-safety")
        assertShows(
            tree, "2 results", "Ama Away", "Inactive for 10 days", "Alert after 7 days (default)",
            "In Accra till Friday", "Kofi Custom", "Alert after 2 days (custom)", "No location shared",
        )
        assertFalse(tree.contains("Yaw Recent") || tree.contains("Esi Late"))
        click(activity, "View profile")
        click(activity, "Documents")
        assertEquals("m-ama", opened)
        assertEquals(true, documents)
    }

    @Test
    fun notificationPreferencesSaveEverySwitchToTheUser() {
        user("prefs-u", "Ama")
        // Only event is set, to false, so saving must keep that value and write the remaining
        // switches.
        val me = AppUser(userId = "prefs-u", familyId = familyId, notificationPrefs = mapOf("event" to false))
        val activity = hostTimed { NotificationSettingsScreen(me, {}) }
        assertShows(tree(activity, "notification-preferences"), "Notification Preferences", "Blood alerts", "Weekly digest")
        click(activity, "Save preferences")
        @Suppress("UNCHECKED_CAST")
        val saved = db.collection("users").document("prefs-u").get().result.get("notificationPrefs") as Map<String, Boolean>
        assertEquals(false, saved["event"])
        assertEquals(true, saved["blood_alert"])
        // Nine switches are stored in all: event keeps false, and blood_alert is saved as true.
        assertEquals(9, saved.size)
    }

    @Test
    fun weeklyDigestShowsNewMembersAndComingBirthdays() {
        // No createdAt, unlike the other two members created 60 days ago, so Ama is the one new
        // member.
        member("Ama New")
        member("Kofi Birthday", "birthDate" to date(40, daysAhead = 2), "createdAt" to System.currentTimeMillis() - 60 * day)
        // A birthday 20 days ahead falls outside the week, so Yaw must not appear in the digest.
        member("Yaw Old", "birthDate" to date(50, daysAhead = 20), "createdAt" to System.currentTimeMillis() - 60 * day)
        val activity = hostTimed { WeeklyDigestScreen(AppUser(userId = "digest-u", familyId = familyId), {}, {}, {}) }
        val tree = tree(activity, "weekly-digest")
        assertShows(
            tree, "Weekly Digest", "3", "Members", "New members: 1", "• Ama New joined the family tree",
            "Birthdays coming up", "• Kofi Birthday has a birthday this week",
        )
        assertFalse(tree.contains("Yaw Old"))
    }

    @Test
    fun smartInsightsCountTheFamily() {
        val root = member("Ama Owusu", "birthDate" to date(70), "currentLocation" to "Kumasi, Ghana")
        // Listing Ama's id as a parent puts Kofi a generation below her.
        member("Kofi Owusu", "parentIds" to listOf(root), "birthDate" to date(40), "currentLocation" to "Accra, Ghana")
        // A status of LATE leaves two living members out of three.
        member("Yaw Owusu", "parentIds" to listOf(root), "status" to "LATE")
        val activity = hostTimed { ProfileScreen(AppUser(userId = "ins-u", familyId = familyId), {}) }
        val tree = tree(activity, "smart-insights")
        assertShows(tree, "Smart Insights", "AT A GLANCE", "Total members", "3", "Living", "2", "Generations", "Ghana", "Elders")
    }

    @Test
    fun documentVaultShowsAdminOnlyDocumentsToAdminsAndFiltersByType() {
        // Writes one vault document under an auto id; only the ADMIN_ONLY one should be hidden
        // from members.
        fun doc(title: String, type: String, visibility: String) {
            val ref = db.collection("family_documents").document()
            ref.set(FamilyDocument(documentId = ref.id, familyId = familyId, title = title, type = type, visibility = visibility, uploadedByName = "Ama"))
        }
        doc("Land deed", "LAND_DEED", "FAMILY_VISIBLE")
        doc("Clinic card", "MEDICAL", "FAMILY_VISIBLE")
        doc("Will draft", "WILL", "ADMIN_ONLY")
        // A plain member: the ADMIN_ONLY will must not show.
        val member = hostTimed { DocumentsScreen(AppUser(userId = "doc-u", familyId = familyId), {}) }
        val memberTree = tree(member, "document-vault")
        assertShows(memberTree, "Document Vault", "Land deed", "Clinic card", "Land Deed (1)")
        assertFalse(memberTree.contains("Will draft"))

        val admin = hostTimed { DocumentsScreen(AppUser(userId = "doc-admin", familyId = familyId, role = "ADMIN"), {}) }
        assertShows(tree(admin, "document-vault-admin"), "Will draft")
        // The Medical (1) chip narrows the list to the single MEDICAL document.
        click(admin, "Medical (1)")
        val filtered = tree(admin, "document-vault-filtered")
        assertShows(filtered, "Clinic card")
        assertFalse(filtered.contains("Land deed"))
    }
}
