/*
 * Hosts the audit log and health check screens one at a time in a ComponentActivity, then reads
 * their rendered text through the shared tree and assertShows helpers. hostBounded builds and sets
 * up an activity, records its controller and settles the looper. close tears down every recorded
 * activity after each test so none carries into the next. The audit case writes entries for two
 * families through AuditLogger; the health cases either write member and user documents or pass no
 * user at all.
 */
package com.valtetro.app.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.audit.AuditLogger
import app.ui.screens.AuditScreen
import app.ui.screens.HealthScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.AuditAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The audit log, health check and email verification screens, each hosted on its own. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdminToolScreensTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * Holds the controllers of the activities hosted in the current test; close destroys them in
     * pause, stop, destroy order and empties the list.
     */
    private val hosted = mutableListOf<ActivityController<ComponentActivity>>()

    @After
    fun close() {
        hosted.forEach { it.pause().stop().destroy() }
        hosted.clear()
        settle()
    }

    /** Hosts content and runs the looper for a bounded time only (the screens show spinners). */
    private fun hostBounded(content: @Composable () -> Unit): ComponentActivity {
        // setup() takes the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { hosted += it }.get()
        activity.setContent(content = content)
        settle()
        return activity
    }

    @Test
    fun auditLogListsTheFamilysEntriesOnly() {
        val admin = AppUser(userId = "audit-admin-1", familyId = "audit-fam-1", fullName = "Ama Owusu", role = "ADMIN")
        AuditLogger.log(admin, AuditAction.APPROVED_MEMBER, "u-9", "Kofi Owusu")
        AuditLogger.log(admin, AuditAction.REGENERATED_INVITE_CODE)
        // The same admin under another family id: this entry must not appear in the admin's own
        // family log.
        AuditLogger.log(admin.copy(familyId = "audit-fam-other"), AuditAction.DELETED_DOCUMENT, "d-1", "Land deed")

        val tree = tree(hostBounded { AuditScreen(admin, onBack = {}) }, "audit")
        assertShows(tree, "Audit Log", "Approved member join request", "Kofi Owusu", "Regenerated family invite code")
        assertFalse(tree.contains("Deleted document from vault"))
    }

    @Test
    fun healthCheckShowsEachCountAndItsStatus() {
        val familyId = "health-fam-1"
        // The Task from add is not read; the screen is hosted only after all four writes have been
        // issued.
        db.collection("members").add(mapOf("familyId" to familyId, "fullName" to "Yaw"))
        db.collection("members").add(mapOf("familyId" to familyId, "fullName" to "Esi"))
        db.collection("users").add(mapOf("familyId" to familyId, "fullName" to "Yaw"))
        db.collection("users").add(mapOf("familyId" to familyId, "fullName" to ""))

        val tree = tree(hostBounded { HealthScreen(AppUser(userId = "health-u-1", familyId = familyId), onBack = {}) }, "health")
        assertShows(tree, "Health Check", "Members", "Users", "Users missing name", "Documents", "Events")
        // Two members and two users; one user has no name; no documents or events (warnings).
        assertEquals(2, Regex("Text=\\[2]").findAll(tree).count())
        // 1 is the user with an empty fullName.
        assertShows(tree, "1", "OK", "!")
    }

    @Test
    fun healthCheckWithoutAFamilyReportsIt() {
        // A null user means no family id is available, and the screen is expected to show a
        // Missing family row and its explanation.
        val tree = tree(hostBounded { HealthScreen(null, onBack = {}) }, "health-no-family")
        assertShows(tree, "Family", "Missing", "Your account is not linked to a family, so there is nothing to check.", "!")
    }

}
