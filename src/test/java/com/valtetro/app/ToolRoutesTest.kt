package com.valtetro.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.AuthRepository
import app.family2.ContributionRepository
import app.family2.MemberRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.screens.node
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.tree
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

/**
 * The family tool routes, reached as the app reaches them: MainActivity starts an approved, verified
 * admin of a family written through the repositories, and the home scaffold's overflow menu opens
 * the route, whose compiled pieces draw what the test wrote.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ToolRoutesTest {

    private val app = AppStarter()
    private lateinit var activity: MainActivity
    private lateinit var user: AppUser

    @Before
    fun signInAdmin() {
        ShadowChoreographer.setPaused(true)
        val email = "tools-admin-${System.nanoTime()}@example.com"
        runBlocking { AuthRepository().registerAndCreateFamily("Mensah", "Efua Mensah", email, "secret123", emptyList()) {} }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val users = FirebaseFirestore.getInstance().collection("users")
        val profile = users.document(uid).get().result.toObject(AppUser::class.java)!!
        AuthServer.setEmailVerified(uid, true)
        users.document(uid).update("emailVerified", true).result
        user = users.document(uid).get().result.toObject(AppUser::class.java)!!
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123")
        activity = app.start()
        assertShows(tree(activity, "tools-main"), "Mensah")
    }

    @After
    fun close() {
        app.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun projectTrackerListsProjectsAndKeepsTheOpenOnesLedger() {
        val projectId = runBlocking {
            ContributionRepository().createProject(
                FamilyProject(familyId = user.familyId, title = "Roof for grandma's house", targetAmount = 5000.0, createdBy = user.userId)
            )
        }
        // The tracker and its new project form open their restart groups through ProjectComposables.ProjectListScreen
        // and CreateProjectRoute (re-run by DispatchingContentLambda 13 and 14).
        openMenu("Family projects")
        assertShows(screen("tools-projects"), "Shared goals the family raises money for", "Roof for grandma's house")

        // The card is MemberListItemContent's project card; its tap is ClickActionRunner 16.
        clickText("Roof for grandma's house")
        assertShows(screen("tools-project-open"), "Roof for grandma's house", "Contributions ledger", "Log contribution", "Mark complete",
            "No contributions yet.")

        clickText("Log contribution")
        // The form's fields are ContentLambda 7's, labelled by ActionDialogLambda 13-15 (SheetLambdas).
        assertTrue(windowTree(activity), windowTexts(activity).containsAll(listOf("Contributor name", "Amount", "Note")))
        typeAll(activity, "Kofi Mensah", "250")
        // The form's save button is FamilyScreenLambdas kind 1, its label app.ui.ContentRenderer kind 16; it saves through
        // ViewModelActionDispatcher kind 8 and androidx.lifecycle.l0_2 kind 6.
        clickText("Save")
        val ledger = screen("tools-project-ledger")
        assertShows(ledger, "Kofi Mensah")
        assertTrue(ledger, ledger.contains("250"))
        val project = FirebaseFirestore.getInstance().collection("family_projects").document(projectId)
        assertEquals(250.0, project.get().result.getDouble("totalContributed")!!, 0.0)
        // Each row is MediaListItemLambda's contribution item: an admin removes it there.
        clickText("Log contribution")
        typeAll(activity, "Ama Mensah", "40")
        clickText("Save")
        clickDescribed("Remove contribution")
        val removed = screen("tools-project-removed")
        assertTrue(removed, removed.contains("Kofi Mensah") != removed.contains("Ama Mensah"))
        assertEquals(1, (project.get().result.get("contributionCount") as Number).toInt())

        clickText("Mark complete")
        assertEquals("COMPLETED", project.get().result.getString("status"))

        clickDescribed("Back")
        assertShows(screen("tools-projects-again"), "Shared goals the family raises money for", "Roof for grandma's house")
        // The list's add button opens the new project form; its save is androidx.lifecycle.l0_2 kind 4.
        clickIcon(0)
        typeAll(activity, "Well for the village", "Clean water for all", "800")
        clickText("Create project")
        assertShows(screen("tools-project-created"), "Shared goals the family raises money for", "Well for the village")
    }

    @Test
    fun documentVaultUploadsThePickedFileThroughItsForm() {
        val scan = java.io.File(activity.cacheDir, "deed-scan.pdf").apply { writeText("plot 7 deed") }
        openMenu("Document Vault")
        fun pickScan() {
            clickText("Upload document")
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(scan)))
            settle()
        }
        pickScan()
        // Cancel shuts the form through the first commit's ChatActionDispatcher kind 22.
        clickText("Cancel")
        assertTrue(windowTexts(activity).none { it == "deed-scan.pdf" })
        pickScan()
        // Its labels are the first commit's ScreenRenderer 5, 9, 11, 12, 15 and 16.
        assertShows(screen("tools-vault-form"), "deed-scan.pdf", "Upload document", "My documents", "Family documents", "Title", "Notes",
            "Document type", "Private document", "Only you can see it")
        // The pick (UiActionFunction 26) proposes the file's name, less its extension, as the title.
        assertEquals("deed-scan", formFields(activity)[0].config[SemanticsProperties.EditableText].text)

        typeAll(activity, "Land title deed", "Plot 7, north field")
        // The type menu's pick is ReceiverDispatcher's else kind (DocumentViewModel.selectDocumentType).
        clickWhere(activity) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Other" }
        clickText("Land Deed")
        clickText("Family documents")
        assertShows(screen("tools-vault-family"), "Family document", "Every family member can see it")
        online(activity)
        clickText("Save")

        val saved = FirebaseFirestore.getInstance().collection("family_documents").whereEqualTo("familyId", user.familyId)
            .get().result.toObjects(FamilyDocument::class.java).single()
        assertEquals("Plot 7, north field", saved.description)
        assertEquals("FAMILY_VISIBLE", saved.visibility)
        assertEquals("plot 7 deed", java.io.File(Uri.parse(saved.storageUrl).path!!).readText())
        // Its type's chip (FamilyListItemContent variant 6): the type's label and its count.
        assertShows(screen("tools-vault-uploaded"), "Document Vault", "Document uploaded successfully.", "Land title deed", "Land Deed (1)")

        // The row's two icon buttons: the chevron opens the file, the delete icon asks first.
        clickIcon(0)
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(saved.storageUrl, viewer.dataString)
        clickIcon(1)
        assertShows(screen("tools-vault-delete"), "Delete document?")
        clickText("Delete")
        val left = FirebaseFirestore.getInstance().collection("family_documents").whereEqualTo("familyId", user.familyId).get().result
        assertTrue(left.isEmpty)
        // AppTaskContinuation case 8 deleted it and says so.
        assertShows(screen("tools-vault-deleted"), "No documents yet.", "Document deleted.")
    }

    @Test
    fun privacyPolicyFromHelpShowsItsSections() {
        openMenu("Help & Support")
        // The installed version, from the manifest.
        assertShows(screen("tools-support"), "Version 1.0")
        clickText("How we handle your information")
        assertShows(screen("tools-privacy"), "Privacy Policy", "Last updated: January 2026", "Overview")
    }

    @Test
    fun memberSafetyListsTheLongestInactiveFirst() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        val users = FirebaseFirestore.getInstance().collection("users")
        listOf("Adjoa Mensah" to 3, "Kwesi Mensah" to 12).forEach { (name, days) ->
            val id = "${name.substringBefore(' ')}-${user.familyId}"
            users.document(id).set(
                AppUser(userId = id, familyId = user.familyId, fullName = name, approvalStatus = "APPROVED", lastActiveAt = now - days * day, customAlertDays = 2)
            ).result
        }
        // Fifty members active today sort first, so both inactive members are past the users' first page.
        (0 until 50).forEach { n ->
            users.document("Aba$n-${user.familyId}").set(
                AppUser(userId = "Aba$n-${user.familyId}", familyId = user.familyId, fullName = "Aba Mensah %02d".format(n), approvalStatus = "APPROVED", lastActiveAt = now)
            ).result
        }
        // Kwesi shared a position two days ago and left a travel note.
        users.document("Kwesi-${user.familyId}").update(
            mapOf("lastKnownLat" to 5.6, "lastKnownLng" to -0.19, "lastKnownAddress" to "Osu, Accra", "lastKnownLocationAt" to now - 2 * day, "travelNote" to "In Kumasi till Friday")
        ).result
        openMenu("Safety check-in")
        val safety = screen("tools-safety")
        // The list (LazyListContent2): its count header, then each member's card (ProfileCardContent): the day badge, the
        // custom interval, the note, the location or its absence; then its footer, the safety reminder.
        assertShows(
            safety, "Member Safety", "2 results", "Kwesi Mensah", "12d", "Alert after 2 days (custom)", "In Kumasi till Friday", "Osu, Accra",
            "Recorded 2 days ago", "Adjoa Mensah", "3d", "No location shared",
        )
        assertTrue(safety, safety.indexOf("Text=[Kwesi Mensah]") < safety.indexOf("Text=[Adjoa Mensah]"))
        assertTrue(safety, safety.indexOf("2 results") < safety.indexOf("Text=[Kwesi Mensah]"))
        assertTrue(safety, safety.indexOf("Text=[Adjoa Mensah]") < safety.indexOf("contact your local emergency services first"))
        clickText("Open map")
        assertEquals("https://maps.google.com/?q=5.6,-0.19", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun relationshipCertificateRelatesTheChosenPair() {
        val db = FirebaseFirestore.getInstance()
        val kwame = Member(memberId = "tools-kwame-${System.nanoTime()}", familyId = user.familyId, fullName = "Kwame Mensah")
        db.collection("members").document(kwame.memberId).set(kwame).result
        runBlocking { MemberRepository().addMember(kwame, "Kojo Mensah", null, null, null, user.userId, arrayListOf(), null) }
        openMenu("Relationship Certificate")
        typeAll(activity, "kwa")
        // Each picker is MemberCardContent2 variant 1 over the certificate's own state (StateUpdateRef 23-26): its field
        // labelled by ScreenLambdaGroupTwo's "Search by name", the matches of the typed name under it.
        val picking = screen("tools-certificate-picking")
        assertShows(picking, "Search by name", "Kwame Mensah")
        assertEquals(picking, 2, Regex("Text=\\[Search by name]").findAll(picking).count())
        clickText("Kwame Mensah")
        typeAll(activity, "Kwame Mensah", "kojo")
        clickText("Kojo Mensah")
        clickText("Find relationship")
        // CertificateFlow (label 0) copied the found pair and relationship into the certificate: its label, and its
        // explanation in the showWarning card.
        assertShows(screen("tools-certificate-found"), "Child", "Kojo is Kwame's child.")

        // OK asks for the password; its confirm is the first commit's ResetFlagAndRunAction: the question goes and the
        // certificate is generated for the share sheet.
        clickText("OK")
        // The dialog's title and password label are the first commit's ActionDialogLambda 19, 20 (PreviewComposables' slots);
        // its body is ContentLambda 8: the reason over the password field, then the error line, which typing clears.
        assertShows(screen("tools-certificate-confirm"), "Confirm it is you", "Enter your password to share this certificate.", "Password")
        clickText("Confirm")
        assertShows(screen("tools-certificate-blank"), "Please enter your password.")
        typeAll(activity, "secret123")
        assertTrue(!screen("tools-certificate-typed").contains("Please enter your password."))
        // Its Confirm button's content is the first commit's FamilyEditContent 20.
        clickText("Confirm")
        val confirmed = screen("tools-certificate-confirmed")
        assertTrue(confirmed, !confirmed.contains("Text=[Confirm it is you]") && confirmed.contains("Text=[Kojo is Kwame's child.]"))
    }

    @Test
    fun relationshipCertificateCancelLeavesIt() {
        openMenu("Relationship Certificate")
        // The actions card is Certificate.kt's showActions through its compiled overload (FamilyScreenLambdas 3 re-runs it).
        // The Find relationship button's label is ScreenLambdaGroupTwo's first slot (SectionItemRenderer 20).
        assertShows(screen("tools-certificate"), "Relationship Certificate", "How two family members are related", "Find relationship", "Cancel", "OK")
        clickText("Cancel")
        val back = screen("tools-certificate-cancel")
        assertTrue(back, !back.contains("Text=[How two family members are related]") && back.contains("Text=[Mensah]"))
    }

    @Test
    fun bloodFinderFindsDonorsPostsARequestAndClosesItFulfilled() {
        val members = FirebaseFirestore.getInstance().collection("members")
        listOf("Kofi Mensah" to "A+", "Esi Mensah" to "B+").forEach { (name, group) ->
            val id = "${name.substringBefore(' ')}-${user.familyId}"
            members.document(id).set(Member(memberId = id, familyId = user.familyId, fullName = name, bloodGroup = group)).result
        }
        openMenu("Blood donor finder")
        assertShows(screen("tools-blood"), "Blood Finder", "No active blood requests.", "A+", "B+")

        // The donors' group row: a tap on a group's surface lists the members who can give to it.
        clickText("A+")
        val donors = screen("tools-blood-donors")
        // The count line is the first commit's FamilyEditContent 1.
        assertShows(donors, "1 compatible donors for A+", "Kofi Mensah")
        assertTrue(donors, !donors.contains("Esi Mensah"))

        clickText("Post a blood request")
        // The dialog's title is the first commit's ComposeContentLambda 21.
        assertTrue("the alert title", texts(dialogRoot()).contains("Urgent blood request"))
        val fields = typeAll(activity, "Ama Boateng", "Korle Bu Teaching Hospital", "0244 555 123", "Ward 4, any time")
        assertTrue("the message field is disabled", SemanticsProperties.Disabled !in fields[3].config)
        // The dialog's send button is the first commit's ScreenLambda 0: enabled once the group is picked too.
        fun sendEnabled(): Boolean {
            fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find)
                ?: n.takeIf { SemanticsActions.OnClick in it.config && texts(it).contains("Post a blood request") }
            return SemanticsProperties.Disabled !in find(dialogRoot())!!.config
        }
        assertTrue("send is enabled with no group", !sendEnabled())
        clickText("A-")
        assertTrue("send is disabled with every field filled", sendEnabled())
        clickText("Post a blood request")
        // The request card is ListItemContentRenderer kind 0 (showRequestCard; the admin may close it).
        assertShows(screen("tools-blood-posted"), "A- needed for Ama Boateng", "Korle Bu Teaching Hospital", "0244 555 123", "Mark fulfilled", "Cancel request")
        val requests = FirebaseFirestore.getInstance().collection("blood_requests").whereEqualTo("familyId", user.familyId)
        val request = requests.get().result.documents.single()
        assertEquals(listOf(user.userId, "Ward 4, any time"), listOf("createdByUserId", "message").map { request.getString(it) })

        clickText("Mark fulfilled")
        assertEquals("FULFILLED", requests.get().result.documents.single().getString("status"))
        assertShows(screen("tools-blood-closed"), "No active blood requests.")
    }

    @Test
    fun smartInsightsRankCountriesAndOccupationsByCount() {
        val members = FirebaseFirestore.getInstance().collection("members")
        val root = "a-kojo-${user.familyId}"
        listOf(
            Member(memberId = root, familyId = user.familyId, fullName = "Kojo Asante", currentLocation = "Accra, Ghana", occupation = "Teacher"),
            Member(memberId = "b-ama-${user.familyId}", familyId = user.familyId, fullName = "Ama Asante", currentLocation = "London, UK",
                occupation = "Nurse", parentIds = listOf(root)),
            Member(memberId = "c-yaw-${user.familyId}", familyId = user.familyId, fullName = "Yaw Asante", currentLocation = "Leeds, UK",
                occupation = "Nurse", parentIds = listOf(root)),
        ).forEach { members.document(it.memberId).set(it).result }
        openMenu("Smart Insights")
        // The section titles and messages are SectionItemRenderer 1-5: no ancestry yet, no heritage figure shared by three.
        val top = screen("tools-insights-top")
        assertShows(top, "AGE DISTRIBUTION", "HERITAGE", "Add the family's ancestry in a heritage profile to see where the family comes from.")
        assertTrue(top, !top.contains("GENERATIONS") && !top.contains("DEMOGRAPHICS"))
        scroll(activity, 1200f)
        val demographics = screen("tools-insights")
        assertShows(demographics, "Countries", "UK", "Ghana", "Generation 1", "Generation 2")
        assertTrue(demographics, demographics.indexOf("Text=[UK]") < demographics.indexOf("Text=[Ghana]"))
        assertTrue(demographics, demographics.indexOf("Text=[Generation 1]") < demographics.indexOf("Text=[Generation 2]"))
        scroll(activity, 1200f)
        val occupations = screen("tools-insights-occupations")
        assertShows(occupations, "Occupations", "Nurse", "Teacher", "Heritage figures show once at least three members share them in their heritage profiles.", "COMING UP")
        assertTrue(occupations, occupations.indexOf("Text=[Nurse]") < occupations.indexOf("Text=[Teacher]"))
        // Each row is app.ui.ContentRenderer 12's entry row: the label, then its count.
        val nurse = occupations.indexOf("Text=[Nurse]")
        assertTrue(occupations, occupations.indexOf("Text=[2]", nurse) in nurse..occupations.indexOf("Text=[Teacher]"))
    }

    @Test
    fun notificationPreferencesSaveTheSwitchTurnedOff() {
        openMenu("Notification Preferences")
        assertShows(screen("tools-prefs"), "Notification Preferences", "Blood alerts", "Events")
        // The first row's switch: blood alerts.
        clickWhere(activity) { n -> SemanticsProperties.ToggleableState in n.config }
        clickText("Save preferences")
        assertShows(screen("tools-prefs-saved"), "Preferences saved.")
        @Suppress("UNCHECKED_CAST")
        val prefs = FirebaseFirestore.getInstance().collection("users").document(user.userId).get().result
            .get("notificationPrefs") as Map<String, Boolean>
        assertEquals(false, prefs["blood_alert"])
        assertEquals(true, prefs["event"])
    }

    @Test
    fun feedbackSendsTheReportAndOffersTheWayBack() {
        openMenu("Send Feedback")
        // The description's placeholder is ScreenLambdaGroupOne's (ScreenRenderer 26).
        assertShows(screen("tools-feedback"), "Send Feedback", "What happened, or what would you like to see?")
        typeAll(activity, "The tree tab forgets the open generation")
        clickText("Submit")
        // After sending, the back button's label is ScreenLambdaGroupOne's (ActionSlots 28).
        assertShows(screen("tools-feedback-sent"), "Thank you!", "Back")
        val report = FirebaseFirestore.getInstance().collection("feedback").get().result.documents
            .single { it.getString("userId") == user.userId }
        assertEquals(listOf("The tree tab forgets the open generation", "BUG", "1.0"), listOf("description", "category", "appVersion").map { report.getString(it) })
        clickText("Back")
        assertShows(screen("tools-feedback-left"), "Mensah")
    }

    /** Clicks the [index]th clickable node of the screen that holds no text and no description (icon buttons). */
    private fun clickIcon(index: Int) {
        fun labelled(n: SemanticsNode): Boolean = SemanticsProperties.Text in n.config ||
            SemanticsProperties.ContentDescription in n.config || n.children.any(::labelled)
        val icons = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (SemanticsActions.OnClick in n.config && !labelled(n)) icons += n
            n.children.forEach(::walk)
        }
        walk(windows().first().semanticsOwner.unmergedRootSemanticsNode)
        icons[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun openMenu(label: String) {
        clickDescribed("More")
        clickText(label)
    }

    private fun assertShows(tree: String, vararg texts: String) =
        texts.forEach { assertTrue("missing: $it\n$tree", tree.contains("Text=[$it]")) }

    /** The semantics of every window of the activity (dialogs are windows of their own), as text. */
    private fun screen(name: String): String {
        tree(activity, name)
        val out = StringBuilder()
        fun walk(node: SemanticsNode) {
            node.config.forEach { (key, value) -> out.append(' ').append(key.name).append('=').append(value) }
            out.append('\n')
            node.children.forEach(::walk)
        }
        windows().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out.toString()
    }

    private fun clickDescribed(description: String) = clickDescribed(activity, description)

    private fun clickText(text: String) = clickText(activity, text)

    private fun windows() = windowRoots(activity)
}
