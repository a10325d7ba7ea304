package com.valtetro.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.AuthRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.AuditLog
import com.valtetro.app.screens.node
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.tree
import com.valtetro.app.screens.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The admin tab, the audit log and the health check, reached as the app reaches them: MainActivity starts
 * an approved, verified super admin of a family the test writes, with two members, two join requests and an approved member the test writes.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdminRoutesTest {

    private val app = AppStarter()
    private lateinit var activity: MainActivity
    private val failures = mutableListOf<String>()

    @After
    fun close() {
        app.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun adminTabCountsTheFamilyAndARejectedRequestReachesTheAuditLog() {
        val familyId = signInAdmin()
        val users = FirebaseFirestore.getInstance().collection("users")
        users.document("yaw-$familyId")
            .set(AppUser(userId = "yaw-$familyId", familyId = familyId, fullName = "Yaw Mensah", email = "yaw@example.com", approvalStatus = "PENDING")).result
        users.document("esi-$familyId")
            .set(AppUser(userId = "esi-$familyId", familyId = familyId, fullName = "Esi Mensah", email = "esi@example.com", approvalStatus = "PENDING")).result
        users.document("kwame-$familyId")
            .set(AppUser(userId = "kwame-$familyId", familyId = familyId, fullName = "Kwame Mensah", email = "kwame@example.com", approvalStatus = "APPROVED")).result
        FirebaseFirestore.getInstance().collection("members").document("kofi-$familyId")
            .set(Member(memberId = "kofi-$familyId", familyId = familyId, fullName = "Kofi Mensah")).result
        clickText("Admin")
        // The panel (SuccessionPanelContent): its header and tabs; the family header (AdminContent): two members in the tree (the admin's own and Kofi), two requests, four accounts with them.
        check("overview", tree(activity, "admin-overview"), "Family administration", "Join requests", "Members", "2", "Pending", "Accounts", "4")
        // A new invite code (the overview's Generate invite code, AdminButtonContent 9) replaces the family's.
        val oldCode = FirebaseFirestore.getInstance().collection("families").document(familyId).get().result.getString("inviteCode")
        clickText("Generate invite code")
        val regenerated = tree(activity, "admin-regenerated")
        val newCode = FirebaseFirestore.getInstance().collection("families").document(familyId).get().result.getString("inviteCode")
        if (newCode.isNullOrBlank() || newCode == oldCode) failures += "regenerate: the family's invite code did not change"
        else check("regenerated", regenerated, newCode)
        // Copy invite code (AdminButtonContent 7, DispatchingLambda 27) puts the new code on the clipboard.
        clickText("Copy invite code")
        val clip = (activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        if (clip?.getItemAt(0)?.text?.toString() != newCode) failures += "copy: the clipboard holds ${clip?.getItemAt(0)?.text}, not the code $newCode"
        clickText("Join requests")
        check("requests", tree(activity, "admin-requests"), "Esi Mensah", "esi@example.com", "Yaw Mensah", "yaw@example.com")
        // The first request's Reject: Esi's, confirmed in its dialog (ComposeContentLambda 14, AdminButtonContent 23, 24).
        clickText("Reject")
        check("reject-confirm", windowTree(activity), "Reject join request?", "Cancel")
        clickText("Reject")
        val rejected = tree(activity, "admin-rejected")
        check("rejected", rejected, "Request rejected.", "Yaw Mensah")
        if (rejected.contains("Text=[Esi Mensah]")) failures += "requests: the rejected request still shows"
        // The other's Approve: Yaw joins the family.
        clickText("Approve")
        check("approved", tree(activity, "admin-approved"), "Yaw Mensah approved.")
        // The overview's audit log card (AdminButtonContent 15) opens the log.
        clickText("Family overview")
        tree(activity, "admin-overview-top")
        node(activity) { n -> SemanticsActions.ScrollBy in n.config && "Generate invite code" in texts(n) }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1500f)
        settle()
        check("overview-cards", tree(activity, "admin-overview-cards"), "Health check", "Audit log", "See the admin actions taken in your family")
        clickText("Audit log")
        // Its entries are the audit list's items (UiActionFunction 22), cards drawn by MemberListItemContent kind 1.
        check("audit_log", tree(activity, "admin-audit-log"), "Audit Log", "Rejected member join request", "Esi Mensah")
        // The log listens while it shows (the audit_log listener, DispatchingLambda case 6): an entry written now appears.
        FirebaseFirestore.getInstance().collection("audit_log").document("kofi-$familyId").set(
            AuditLog(logId = "kofi-$familyId", familyId = familyId, adminName = "Ama Mensah", action = "UPDATED_STATUS", targetName = "Kofi Mensah")
        ).result
        check("audit_log-live", tree(activity, "admin-audit-log-live"), "Kofi Mensah")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // The overview's health check card (AdminButtonContent 14) opens the check.
        clickText("Health check")
        check("health_check", tree(activity, "admin-health-check"), "Health Check", "Members", "Users")
        // Its missing-name row (badge, label, count) counts users whose fullName is blank: none here.
        fun missingNames() = windowTexts(activity).let { t -> t.indexOf("Users missing name").let { t.subList(it - 1, it + 2) } }
        if (missingNames() != listOf("OK", "Users missing name", "0")) failures += "health: missing names ${missingNames()}"
        // Five events and a user with a blank name written while the check shows: its refresh (the header's right-hand button) counts them.
        repeat(5) { FirebaseFirestore.getInstance().collection("events").document("e$it-$familyId").set(mapOf("eventId" to "e$it-$familyId", "familyId" to familyId, "title" to "Reunion $it")).result }
        users.document("nameless-$familyId").set(AppUser(userId = "nameless-$familyId", familyId = familyId, fullName = " ", approvalStatus = "PENDING")).result
        clickWhere(activity) { n -> SemanticsActions.OnClick in n.config && n.boundsInRoot.left > 600f && n.boundsInRoot.top < 400f }
        check("health_refresh", tree(activity, "admin-health-refresh"), "Events", "5")
        if (missingNames() != listOf("!", "Users missing name", "1")) failures += "health: missing names after refresh ${missingNames()}"
        users.document("nameless-$familyId").delete().result
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // The roles tab: the family's accounts (AdminContent 1, MemberListItemContent 0's rows), the viewer's own marked.
        clickText("User roles")
        val roles = tree(activity, "admin-roles-list")
        check("roles-list", roles, "Ama Mensah", "You", "Kwame Mensah", "kwame@example.com")
        if (!roles.contains("Text=[All members (")) failures += "roles: no All members header"
        // An approved member found by the search (its row drawn as the accounts' rows are, MemberListItemContent 0) is chosen; Make admin (AdminButtonContent 17, SuspendTask 5) makes them an admin.
        type(activity, "Kwame")
        clickText("Kwame Mensah")
        check("roles", tree(activity, "admin-roles"), "New role for Kwame Mensah", "Make admin", "Make member")
        clickText("Make admin")
        check("role-changed", tree(activity, "admin-role-changed"), "Kwame Mensah's role was updated.")
        if (users.document("kwame-$familyId").get().result.getString("role") != "ADMIN") failures += "roles: Kwame is not an admin"
        if (FirebaseFirestore.getInstance().collection("audit_log").whereEqualTo("action", "CHANGED_ROLE").get().result.isEmpty) failures += "roles: no audit entry"
        // The super admin's member tools end with the succession section.
        clickText("Member status")
        check("succession", tree(activity, "admin-member-tools"), "Super admin succession", "Request succession")
        // The super admin asking to take over (ScreenLambda 5's button, then the confirmation's Submit request) is refused by the server.
        clickText("Request succession")
        check("succession-confirm", windowTree(activity), "Request super admin succession?", "Submit request", "Cancel")
        clickText("Submit request")
        check("succession-requested", tree(activity, "admin-succession-requested"), "You are already the super admin.")
        // A member chosen for a status change, shown as the delete section shows its member (AdminComponents.memberPreview):
        // its date of passing is picked in a date picker; OK with no day picked leaves it unset.
        type(activity, "Ama")
        clickText("Ama Mensah")
        clickText("Select date of passing")
        clickText("OK")
        check("passing-date", tree(activity, "admin-passing-date"), "Ama Mensah", "Select date of passing", "LATE")
        // Its status chips: LIVING set.
        clickText("LIVING")
        check("status", tree(activity, "admin-status"), "Ama Mensah's status was updated.")
        // The update (l0_2 kind 1) writes the status and leaves its entry in the audit log.
        val statusEntries = FirebaseFirestore.getInstance().collection("audit_log").whereEqualTo("action", "UPDATED_STATUS")
            .get().result.documents.map { it.getString("targetName") + " / " + it.getString("details") }
        if ("Ama Mensah / Status: LIVING" !in statusEntries) failures += "status: no audit entry for Ama's new status in $statusEntries"
        val ama = FirebaseFirestore.getInstance().collection("members").whereEqualTo("fullName", "Ama Mensah").get().result.documents
        if (ama.none { it.getString("status") == "LIVING" }) failures += "status: Ama's member record holds no LIVING status"
        // The move section (AdminMoveMemberLambda): Kofi, found by name, moves under Ama as his new parent.
        type(activity, "Kofi", from = 1)
        clickText("Kofi Mensah")
        type(activity, "Ama", from = 2)
        clickText("Ama Mensah")
        check("move-section", tree(activity, "admin-move-section"), "Kofi Mensah", "Search new parents", "✓ Ama Mensah")
        clickText("Move member")
        check("moved", tree(activity, "admin-moved"), "Kofi Mensah moved successfully.")
        // A member deleted from the tree (the delete section's button, then its dialog's Delete) leaves the header's count.
        type(activity, "Kofi", from = 2)
        clickText("Kofi Mensah")
        check("delete-section", tree(activity, "admin-delete-section"), "Delete member", "Kofi Mensah")
        clickText("Delete member")
        // The dialog's title is ComposeContentLambda kind 15.
        if ("Delete member?" !in windowTexts(activity)) failures += "delete-dialog: missing its title Delete member?"
        clickText("Delete")
        check("deleted", tree(activity, "admin-deleted"), "Kofi Mensah was deleted.")
        clickText("Family overview")
        val after = tree(activity, "admin-overview-after")
        check("overview-after", after, "Members", "1")
        // The count stands just before its label; the approved request (Yaw) counts among the accounts.
        if (!after.substringBeforeLast("Text=[Members]").substringAfterLast("Text=[").startsWith("1]")) failures += "overview: the deleted member is still counted"
        check("overview-accounts", after, "Accounts", "Pending")
        if (!after.substringBeforeLast("Text=[Accounts]").substringAfterLast("Text=[").startsWith("2]")) failures += "overview: the accounts count is not 2"
        if (!after.substringBeforeLast("Text=[Pending]").substringAfterLast("Text=[").startsWith("0]")) failures += "overview: the pending count is not 0"
        // Kwame asks to take over: the super admin sees the pending notice (FamilyScreenLambda kind 0) above the tabs and withdraws it.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("succession_requests").document(familyId).set(
            mapOf("familyId" to familyId, "requesterId" to "kwame-$familyId", "currentSuperAdminId" to uid, "condition" to "INACTIVE",
                "createdAt" to 1L, "executeAfter" to 2L, "status" to "PENDING")
        ).result
        val pending = "Another admin has asked to take over as super admin. Withdraw the request if you are still active."
        check("succession-pending", tree(activity, "admin-succession-pending"), pending, "Withdraw request")
        clickText("Withdraw request")
        if (tree(activity, "admin-succession-withdrawn").contains("Text=[$pending]")) failures += "succession: the withdrawn request's notice still shows"
        done()
    }

    @Test
    fun anApprovalAtThePlanCapShowsTheUpgradeDialogUntilNotNow() {
        val familyId = signInAdmin()
        val users = FirebaseFirestore.getInstance().collection("users")
        // Ten approved accounts fill the free plan; Yaw asks to join.
        repeat(10) {
            users.document("m$it-$familyId")
                .set(AppUser(userId = "m$it-$familyId", familyId = familyId, fullName = "Member $it", email = "m$it@example.com", approvalStatus = "APPROVED")).result
        }
        users.document("yaw-$familyId")
            .set(AppUser(userId = "yaw-$familyId", familyId = familyId, fullName = "Yaw Mensah", email = "yaw@example.com", approvalStatus = "PENDING")).result
        clickText("Admin")
        clickText("Join requests")
        check("upgrade-requests", tree(activity, "admin-upgrade-requests"), "Yaw Mensah")
        clickText("Approve")
        if ("Member limit reached" !in windowTexts(activity)) failures += "upgrade: the dialog is missing after an approval at the cap"
        // Its pricing button's label is AdminButtonContent kind 3.
        if ("View options" !in windowTexts(activity)) failures += "upgrade: the dialog's View options is missing"
        // Not now (ChatActionDispatcher kind 13) closes it.
        clickText("Not now")
        if ("Member limit reached" in windowTexts(activity)) failures += "upgrade: the dialog still shows after Not now"
        done()
    }

    @Test
    fun theRolesTabsLoadMoreBringsTheNextPageOfAccounts() {
        val familyId = signInAdmin()
        val users = FirebaseFirestore.getInstance().collection("users")
        // Fifty approved accounts besides the admin: the roles tab's first page (fifty, by name) ends at Member 48.
        repeat(50) {
            val n = "%02d".format(it)
            users.document("m$n-$familyId")
                .set(AppUser(userId = "m$n-$familyId", familyId = familyId, fullName = "Member $n", email = "m$n@example.com", approvalStatus = "APPROVED")).result
        }
        clickText("Admin")
        clickText("User roles")
        check("roles-paged", tree(activity, "admin-roles-paged"), "Ama Mensah", "Member 00")
        // The list's end: its Load more is the first commit's ScreenLambda kind 4 (its label AdminContent 4).
        repeat(3) {
            scrollRoles()
        }
        val first = tree(activity, "admin-roles-first-page")
        check("roles-first-page", first, "Member 48", "Load more")
        if (first.contains("Text=[Member 49]")) failures += "roles: the first page already holds Member 49"
        clickText("Load more")
        scrollRoles()
        val next = tree(activity, "admin-roles-next-page")
        check("roles-next-page", next, "Member 49")
        if (next.contains("Text=[Load more]")) failures += "roles: Load more still shows after the last page"
        done()
    }

    @Test
    fun theLoginFormsForgotPasswordAsksForTheEmailThenSendsTheLink() {
        FirebaseAuth.getInstance().signOut()
        activity = app.start()
        clickText("Sign in")
        // The form's bound reference runs ReceiverDispatcher kind 6: no address, no request.
        clickText("Forgot password?")
        check("reset-blank", tree(activity, "admin-reset-blank"), "Enter your email address first.")
        type(activity, " ama-reset@example.com ")
        clickText("Forgot password?")
        check("reset-sent", tree(activity, "admin-reset-sent"), "A password reset link has been sent to your email.")
        done()
    }

    /** Writes a family whose founder is an approved, verified super admin, signs them in and starts the app; gives the family id. */
    private fun signInAdmin(): String {
        // Frames come as the clock moves, not at once: an open menu's frames would otherwise never let the looper idle.
        ShadowChoreographer.setPaused(true)
        val email = "admin-routes-${System.nanoTime()}@example.com"
        runBlocking { AuthRepository().registerAndCreateFamily("Mensah", "Ama Mensah", email, "secret123", emptyList()) {} }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val users = FirebaseFirestore.getInstance().collection("users")
        val profile = users.document(uid).get().result.toObject(AppUser::class.java)!!
        AuthServer.setEmailVerified(uid, true)
        users.document(uid).update("emailVerified", true).result
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123")
        activity = app.start()
        check("main", tree(activity, "admin-main"), "Mensah", "Admin")
        return profile.familyId
    }

    /** Scrolls the roles tab's account list (the scrollable holding the "Member nn" rows) far down. */
    private fun scrollRoles() {
        node(activity) { n -> SemanticsActions.ScrollBy in n.config && texts(n).any { Regex("Member \\d\\d").matches(it) } }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 20000f)
        settle()
    }

    private fun check(name: String, tree: String, vararg texts: String) {
        texts.filterNot { tree.contains("Text=[$it]") }.forEach { failures += "$name: missing $it" }
    }

    private fun done() = assertTrue(failures.joinToString("\n"), failures.isEmpty())

    private fun clickDescribed(description: String) = clickDescribed(activity, description)

    private fun clickText(text: String) = clickText(activity, text)
}
