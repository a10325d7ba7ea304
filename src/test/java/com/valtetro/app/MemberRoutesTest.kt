/*
 * Starts MainActivity through AppStarter as a signed-in user and checks the member screens by the
 * text found in dumped semantics trees. Each test first writes its data, either a whole family
 * through family or a bare account through signIn, and only then calls start, so the activity
 * opens on an account whose Firestore document already exists. Navigation uses the shared click,
 * tapIcon and back helpers, and assertShows checks the strings after each step. Each test passes
 * its own key, so account emails and document ids stay apart within one run.
 */
package com.valtetro.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.ChatRepository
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The member-centric routes reached as the app reaches them: MainActivity's start as an approved,
 * verified admin, then taps through the home scaffold and the screens; back returns each time.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MemberRoutesTest {

    /**
     * AppStarter keeps the launched activity in started; the recreation checks rebuild that
     * activity through it.
     */
    private val app = AppStarter()
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    /**
     * Runs after every test. The pending/unverified test also calls it directly to end its first
     * activity before a second account starts.
     */
    @After
    fun close() = app.close()

    private fun start() = app.start()

    /** Signs in a new account whose user document has [approval], [verified] email and [role]. */
    private fun signIn(key: String, approval: String, verified: Boolean, familyId: String = "", role: String = "MEMBER", memberId: String? = null) {
        val email = "routes-$key@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        // Sets the auth server's verified flag to match the emailVerified field written below, so
        // the account and its document agree.
        AuthServer.setEmailVerified(uid, verified)
        // The users document is keyed by the auth uid and carries the approval, role, family and
        // optional member link that the app's routing reads.
        db.collection("users").document(uid).set(
            AppUser(userId = uid, familyId = familyId, fullName = "Abena Owusu", email = email, role = role,
                approvalStatus = approval, emailVerified = verified, memberId = memberId),
        ).result
        // Signing out and back in by password makes the new account the current user the way a
        // returning user would sign in.
        auth.signOut()
        auth.signInWithEmailAndPassword(email, "secret123")
    }

    /**
     * The Owusu family: Yaw (root) with his children Kofi and the late Esi, an upcoming event, an
     * announcement and Yaw's branch chat; the signed-in user is its admin.
     */
    private fun family(key: String, ownMember: String? = null): String {
        // The FAMILY plan tier is what the profile tab's "Family plan" line reflects.
        val familyId = "routes-fam-$key"
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Owusu", "planTier" to "FAMILY")).result
        // Yaw is written directly with no parents, so he is the root that the repository then
        // attaches children to.
        val yaw = Member(memberId = "routes-yaw-$key", familyId = familyId, fullName = "Yaw Owusu")
        db.collection("members").document(yaw.memberId).set(yaw).result
        val members = MemberRepository()
        runBlocking {
            // Kofi and Esi are added as Yaw's children; their ids are generated, which is why they
            // are later found by name.
            members.addMember(yaw, "Kofi Owusu", null, null, null, "admin", arrayListOf(), null)
            members.addMember(yaw, "Esi Owusu", null, null, null, "admin", arrayListOf(), null)
            // single throws unless exactly one family member is named Esi Owusu, so a duplicate
            // add would fail here.
            val esi = db.collection("members").whereEqualTo("familyId", familyId).get().result
                .toObjects(Member::class.java).single { it.fullName == "Esi Owusu" }
            // The death date "2020-03-01" is what the memorial header and the tree's children list
            // later show.
            members.updateMemberStatus(esi, MemberStatus.LATE, null, "2020-03-01")
            // 86,400,000 ms is 24 hours, so the event lies one day ahead and counts as upcoming on
            // the home tab.
            members.createEvent(familyId, "Harvest gathering", "Bring food", System.currentTimeMillis() + 86_400_000L, "Accra", "Abena")
            members.createAnnouncement(familyId, "New roof", "The family house has a new roof", "admin", "Abena")
            // Creates the branch chat for Yaw that the chat list shows as "Yaw Branch".
            ChatRepository().createMissingBranchChats(familyId, listOf(yaw.memberId to "Yaw"))
        }
        // Yaw's children listed on him, as the tree tab's child count and toggle read them.
        val children = db.collection("members").whereEqualTo("familyId", familyId).get().result
            .toObjects(Member::class.java).map { it.memberId } - yaw.memberId
        // The list is every family member id minus Yaw's: here Kofi and Esi, so the profile reads
        // "Children (2)".
        db.collection("members").document(yaw.memberId).set(yaw.copy(childrenIds = children)).result
        // Resolves a member name to its id for the user's memberId link; with null the account
        // stays unlinked.
        val own = ownMember?.let { name -> db.collection("members").whereEqualTo("familyId", familyId).get().result
            .toObjects(Member::class.java).single { it.fullName == name }.memberId }
        // Signs in last, as an approved, verified ADMIN, so the data above already exists when the
        // account becomes current.
        signIn(key, "APPROVED", true, familyId, "ADMIN", own)
        return familyId
    }

    @Test
    fun aMemberOpensTheProfileAndFromItEditAddChildOralHistoryHeritageAndARelative() {
        family("profile")
        val activity = start()
        click(activity, "Tree")
        assertShows(tree(activity, "routes-tree"), "Yaw Owusu")
        click(activity, "Yaw Owusu")
        // Kept as a list so the check after the child is added can swap one entry and append the
        // new name.
        val profile = listOf("Yaw Owusu", "Parents (0)", "Children (2)", "Kofi Owusu", "Esi Owusu", "Edit profile", "Add child")
        assertShows(tree(activity, "routes-member"), *profile.toTypedArray())
        click(activity, "Edit profile")
        // The form enters through ProfileComposables.EditProfileScreen (restart DispatchingContentLambda 11).
        val edit = tree(activity, "routes-member-edit")
        assertShows(edit, "Edit profile", "Full name", "Save profile")
        // The trailing \s rejects a longer stored value such as "Yaw Owusu Jr", so the field must
        // hold exactly the member's name.
        assertTrue(Regex("EditableText=Yaw Owusu\\s") in edit)
        tapIcon(activity, "Back")
        click(activity, "Add child")
        assertShows(tree(activity, "routes-member-add-child"), "Add child", "Child of Yaw Owusu", "Child full name")
        // The first node with SetText is the child name field; its action sets the text directly,
        // and settle lets the form recompose before the next click.
        node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ama Owusu"))
        settle()
        click(activity, "Add child")
        click(activity, "Oral history")
        assertShows(tree(activity, "routes-oral-history"), "Stories of Yaw Owusu", "No stories yet")
        back(activity)
        click(activity, "Heritage profile")
        assertShows(tree(activity, "routes-heritage"), "Heritage profile", "Family ancestry")
        tapIcon(activity, "Back")
        click(activity, "Kofi Owusu")
        // Kofi's own profile lists his single parent, Yaw.
        assertShows(tree(activity, "routes-relative"), "Kofi Owusu", "Parents (1)", "Yaw Owusu", "Children (0)")
        tapIcon(activity, "Back")
        // The child added above is back on the profile.
        val withChild = profile - "Children (2)" + "Children (3)" + "Ama Owusu"
        assertShows(tree(activity, "routes-member-back"), *withChild.toTypedArray())
        // A recreation (a rotation) keeps the route and its back stack.
        val recreated = app.started!!.recreate().get().also { settle() }
        assertShows(tree(recreated, "routes-member-recreated"), *withChild.toTypedArray())
        back(recreated)
        // Back from the recreated member route lands on the tree tab, which shows the back stack
        // survived.
        assertShows(tree(recreated, "routes-tree-back"), "Yaw Owusu", "Tree")
    }

    @Test
    fun theProfileTabOpensTheUsersMemberEditAndHeritageProfile() {
        // Links the signed-in account to Kofi, so the profile tab's member card and edit form are
        // his.
        family("own", ownMember = "Kofi Owusu")
        val activity = start()
        click(activity, "Profile")
        // The member's completeness card (ProfileCompletenessCard, with its own way to the form), the update button and
        // the plan; no unlinked notice (the linked member's card is further down).
        val own = tree(activity, "routes-own-profile")
        assertShows(own, "Abena Owusu", "Your Profile", "10%", "Fill Out Profile", "Update profile", "Family plan")
        // The tree is passed as the message, so a failure prints what was shown.
        assertTrue(own, !own.contains("Your account is not linked"))
        click(activity, "Update profile")
        settle()
        val edit = tree(activity, "routes-own-edit")
        assertShows(edit, "Edit profile", "Full name", "Save profile")
        // The edit form opens on the linked member (Kofi), not on the account's own name, Abena.
        assertTrue(Regex("EditableText=Kofi Owusu\\s") in edit)
        back(activity)
        // The heritage profile row is last, below the account section.
        val toEnd = { com.valtetro.app.screens.node(activity) { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 4000f); settle() }
        // Scrolls the first scrollable node down by 4000 px. It runs again after back, so the
        // check does not depend on the scroll position being kept.
        toEnd()
        click(activity, "My heritage profile")
        settle()
        assertShows(tree(activity, "routes-own-heritage"), "Heritage profile", "Family ancestry")
        back(activity)
        toEnd()
        assertShows(tree(activity, "routes-own-back"), "Kofi Owusu", "My heritage profile")
        // The member card opens the linked member's profile.
        click(activity, "Kofi Owusu")
        // Kofi's profile: one parent (Yaw) and no children.
        assertShows(tree(activity, "routes-own-member"), "Kofi Owusu", "Parents (1)", "Children (0)")
    }

    @Test
    fun aLateMemberOpensTheMemorialUnderTheRoutesName() {
        val familyId = family("memorial")
        // Yaw is read back from Firestore, so addMember receives the stored copy that includes the
        // childrenIds written by family.
        val yaw = db.collection("members").document("routes-yaw-memorial").get().result.toObject(Member::class.java)!!
        // Marked late without a date, she opens the memorial too; her name, with what the route
        // encodes ("/", "%", spaces as "_"), comes through as written.
        val name = "Akua O'Neil/Ansah 100%"
        runBlocking {
            MemberRepository().addMember(yaw, name, null, null, null, "admin", arrayListOf(), null)
            val akua = db.collection("members").whereEqualTo("familyId", familyId).whereEqualTo("fullName", name).get().result
                .toObjects(Member::class.java).single()
            // The null date checks that a late member with no date still opens the memorial.
            MemberRepository().updateMemberStatus(akua, MemberStatus.LATE, null, null)
        }
        val activity = start()
        click(activity, "Tree")
        // The children toggle on the tree tab lists Yaw's children, reading the childrenIds
        // written in family.
        tapIcon(activity, "View children")
        assertShows(tree(activity, "routes-tree-children"), "Children", "Kofi Owusu", "Esi Owusu")
        click(activity, "Esi Owusu")
        assertShows(tree(activity, "routes-memorial"), "In Loving Memory", "Esi Owusu", "2020-03-01 - Beloved family member")
        back(activity)
        // Back from the memorial returns to the children list, where Esi's row keeps her date.
        assertShows(tree(activity, "routes-memorial-back"), "Esi Owusu", "2020-03-01")
        click(activity, name)
        // The header's name is the route's, the card's the member's.
        assertEquals(2, tree(activity, "routes-memorial-encoded").split("Text=[$name]").size - 1)
    }

    @Test
    fun homeOpensTheUpcomingEventAndTheLatestAnnouncement() {
        family("home")
        val activity = start()
        // The upcoming event is reached straight from the home tab, with no menu in between.
        click(activity, "Harvest gathering")
        assertShows(tree(activity, "routes-event"), "Event details", "Harvest gathering")
        back(activity)
        // The latest announcements follow the dashboard, at the foot of the home tab.
        node(activity) { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 4000f)
        settle()
        // "New roof" can be tapped only after the scroll above brings the latest announcements
        // into view.
        click(activity, "New roof")
        assertShows(tree(activity, "routes-announcement"), "New roof", "The family house has a new roof")
        back(activity)
        assertShows(tree(activity, "routes-home-back"), "Latest announcements", "New roof")
    }

    @Test
    fun chatsOpenTheChatListAndABranchChat() {
        family("chat")
        val activity = start()
        // The chat entry is an icon, so it is found by its description, not by text.
        tapIcon(activity, "Family chats")
        assertShows(tree(activity, "routes-chat-list"), "Branch chats", "Yaw Branch")
        click(activity, "Yaw Branch")
        val chat = tree(activity, "routes-chat")
        assertShows(chat, "Yaw Branch", "No messages yet", "Write a message")
        // The send button has no text and is matched by its content description.
        assertTrue(chat.contains("ContentDescription=[Send]"))
        // A recreation (a rotation) keeps the opened chat.
        val recreated = app.started!!.recreate().get().also { settle() }
        assertShows(tree(recreated, "routes-chat-recreated"), "Yaw Branch", "Write a message")
        back(recreated)
        assertShows(tree(recreated, "routes-chat-list-back"), "Branch chats", "Yaw Branch")
        // A second back leaves the chat list for the home tab, whose greeting and events confirm
        // the route.
        back(recreated)
        assertShows(tree(recreated, "routes-chat-back"), "Upcoming events", "Welcome, Abena")
    }

    @Test
    fun aPendingUserIsRoutedToPendingAndAnApprovedUnverifiedOneToVerificationThenOn() {
        // A PENDING account with no family; its verified email shows that the pending check alone
        // decides the route.
        signIn("pending", "PENDING", true)
        val pending = start()
        assertShows(tree(pending, "routes-pending"), "Waiting for approval", "Sign out")
        click(pending, "Sign out")
        assertShows(tree(pending, "routes-pending-out"), "Sign in", "Join my family")
        // Ends the first activity before signing in the second account, so the next start launches
        // fresh.
        close()
        signIn("unverified", "APPROVED", false)
        val activity = start()
        assertShows(tree(activity, "routes-verification"), "Verify Your Email", "routes-unverified@example.com", "I've verified my email")
        click(activity, "Resend verification email")
        assertShows(tree(activity, "routes-resent"), "Verification email sent. Check your inbox.")
        // AuthServer records each sent mail; the resend must have queued a VERIFY_EMAIL to this
        // exact address.
        assertTrue(AuthServer.sentEmails.any { it.kind == "VERIFY_EMAIL" && it.email == "routes-unverified@example.com" })
        AuthServer.setEmailVerified(auth.currentUser!!.uid, true)
        click(activity, "I've verified my email")
        assertShows(tree(activity, "routes-verified"), "Your family", "Home", "Tree", "Profile")
    }
}
