/*
 * Drives the join and create-family wizards page by page with the ScreensTest helpers (type,
 * click, tree), then checks what the AuthViewModel state and Firestore hold afterwards. hostJoin
 * and hostCreate compose each wizard around the view model's authState, so every new state
 * recomposes the current page. waitUntil pumps the Robolectric main looper for asynchronous work
 * such as invite-code lookups and parent searches, and enabled reads a button's Disabled flag to
 * check each page's validation. The tests share the Firebase instances, so each test registers its
 * own email addresses and signs out in close.
 */
package com.valtetro.app.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.AuthViewModel
import app.family2.AuthRepository
import app.heritage.FamilyScreens
import app.navigation4.AuthState
import app.navigation4.UserResult
import com.valtetro.app.Screen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The signup (join) and create_family wizards, hosted behind the app's start with the callbacks their routes bind. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignupScreensTest {

    @After
    fun close() {
        // Signing out comes before the hosts are closed, so the next test starts with no Firebase
        // user signed in.
        FirebaseAuth.getInstance().signOut()
        closeHostedTimed()
    }

    /**
     * A callback whose invoke does nothing and returns Unit, passed wherever these tests need a
     * callback that has no effect.
     */
    private val none = object : ge.a_2 {
        override fun invoke(): Any = Unit
    }

    /**
     * The positional arguments hand JoinFamilyScreen the view model together with the name and JVM
     * descriptor of its joinFamily, searchJoinableParents and clearError methods, plus the no-op
     * callbacks, a null and the current composer wrapped, so the tests can read every outcome back
     * from the same view model.
     */
    private fun hostJoin(viewModel: AuthViewModel) = hostTimed {
        // collectAsState turns authState into Compose state, so each emission recomposes the
        // wizard with the new value.
        val state by viewModel.authState.collectAsState()
        FamilyScreens.JoinFamilyScreen(
            state,
            UserResult(6, 0, AuthViewModel::class.java, viewModel, "joinFamily", "joinFamily(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V"),
            jf.i(2, viewModel, AuthViewModel::class.java, "searchJoinableParents", "searchJoinableParents(Ljava/lang/String;Ljava/lang/String;)V", 0, 3),
            none, o0.m_2(0, viewModel, AuthViewModel::class.java, "clearError", "clearError()V", 0, 6), none, none, null,
            b1.k0_2(currentComposer), 8,
        )
    }

    /**
     * Built like hostJoin, but CreateFamilyScreen gets createFamily, whose descriptor takes four
     * strings and a list, and no parent search.
     */
    private fun hostCreate(viewModel: AuthViewModel) = hostTimed {
        val state by viewModel.authState.collectAsState()
        FamilyScreens.CreateFamilyScreen(
            state,
            AuthState(5, 0, AuthViewModel::class.java, viewModel, "createFamily", "createFamily(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V"),
            none, o0.m_2(0, viewModel, AuthViewModel::class.java, "clearError", "clearError()V", 0, 7), none, none,
            b1.k0_2(currentComposer), 8,
        )
    }

    /** Whether the clickable node labelled [text] is enabled. */
    private fun enabled(activity: ComponentActivity, text: String): Boolean {
        // Collects the Text of a node and of all its descendants, so a button whose label sits in
        // a child Text node still matches.
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        // node returns the first match depth first, that is the outermost clickable whose subtree
        // holds the label, and fails on !! if no node matches.
        val button = node(activity) { SemanticsActions.OnClick in it.config && text in texts(it) }
        // Compose sets Disabled only on disabled nodes, so its absence means the button is
        // enabled.
        return SemanticsProperties.Disabled !in button.config
    }

    /** Runs the looper (debounces, lookups) until [done], for at most five seconds. */
    private fun waitUntil(done: () -> Boolean) {
        // The deadline uses the real clock, while each idleFor moves the looper's clock 200 ms
        // ahead. done is checked before every step, so a condition that already holds returns
        // without running the looper.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun theJoinWizardSendsTheRequestAndTheUserWaitsInTheFamily() {
        // The invite code returned here is also the document id in inviteCodes, which gives the
        // family id.
        val code = runBlocking { AuthRepository().registerAndCreateFamily("Asante", "", "asante-founder@example.com", "secret123", emptyList()) {} }
        val db = FirebaseFirestore.getInstance()
        val familyId = db.collection("inviteCodes").document(code).get().result.getString("familyId")!!
        // Two members are written with generated ids, each id also stored as memberId. parents
        // keeps them in the order Kwabena, then Adwoa, the order they are picked later and
        // compared with requestedParentIds.
        val parents = listOf("Kwabena Asante" to "Kumasi", "Adwoa Asante" to "Accra").map { (name, place) ->
            db.collection("members").document().also {
                it.set(mapOf("memberId" to it.id, "familyId" to familyId, "fullName" to name, "currentLocation" to place)).result
            }.id
        }
        // Signs the founder out, so the wizard starts with no signed-in user.
        FirebaseAuth.getInstance().signOut()

        val viewModel = AuthViewModel()
        val activity = hostJoin(viewModel)
        assertShows(tree(activity, "join-details"), "Join your family", "Step 1 of 4", "Your account")
        // type fills the fields from index 0, here the name, email and password.
        type(activity, "Akua Asante", "akua-wizard@example.com", "secret123")
        click(activity, "Continue")

        // The code is typed in lower case, so this step passes only if the wizard accepts a
        // lower-case code. Continue turns enabled only after the asynchronous lookup, hence the
        // wait.
        type(activity, code.lowercase())
        waitUntil { enabled(activity, "Continue") }
        click(activity, "Continue")

        // The parents page is the first commit's (ProfileScreenLambda kind 3): each pick is a row of its own, the
        // results close, and the hint stays under the search.
        type(activity, "Kwab")
        // The place Kumasi appears only once the search for Kwab has returned its results row.
        waitUntil { Screen.semantics(activity).contains("Text=[Kumasi]") }
        click(activity, "Kwabena Asante")
        type(activity, "Adwoa")
        waitUntil { Screen.semantics(activity).contains("Text=[Accra]") }
        click(activity, "Adwoa Asante")
        val picked = tree(activity, "join-parents")
        assertShows(picked, "Kwabena", "Adwoa", "Search for a parent", "Type at least two letters of a name or place.", "Back")
        // Neither place remains in the tree after the two picks, which shows the results list has
        // closed.
        assertFalse(picked.contains("Text=[Kumasi]") || picked.contains("Text=[Accra]"))
        click(activity, "Continue")

        // The step-4 sentence names the parents in the order they were picked.
        assertShows(tree(activity, "join-relationship"), "Step 4 of 4", "You are joining as the child of Kwabena Asante and Adwoa Asante.")
        type(activity, "Kwabena's daughter")
        click(activity, "Submit for approval")
        // user is set only when the submission completes, so the test waits for it before reading.
        waitUntil { viewModel.authState.value.user != null }

        val user = viewModel.authState.value.user!!
        assertEquals("PENDING", user.approvalStatus)
        assertEquals(familyId, user.familyId)
        // The list comparison checks order as well as ids.
        assertEquals(parents, user.requestedParentIds)
        assertEquals("Kwabena's daughter", db.collection("users").document(user.userId).get().result.getString("relationshipExplanation"))
    }

    @Test
    fun theCreateWizardWritesTheFamily() {
        val viewModel = AuthViewModel()
        val activity = hostCreate(viewModel)
        assertShows(tree(activity, "create-name"), "Start a new family", "Step 1 of 2", "Family name", "Admin account")
        // The four fields in order: family name, admin's full name, email and password.
        type(activity, "Boateng", "Yaw Boateng", "yaw-wizard@example.com", "secret123")
        click(activity, "Continue")

        assertShows(tree(activity, "create-ancestors"), "Step 2 of 2", "Your ancestors")
        type(activity, "Nana Boateng")
        click(activity, "Create family")
        waitUntil { viewModel.authState.value.user != null }

        // latestInviteCode comes from the state, and inviteCodes resolves it to the new family's
        // id.
        val code = viewModel.authState.value.latestInviteCode!!
        val familyId = FirebaseFirestore.getInstance().collection("inviteCodes").document(code).get().result.getString("familyId")!!
        val family = FirebaseFirestore.getInstance().collection("families").document(familyId).get().result
        assertEquals("Boateng", family.getString("familyName"))
        assertEquals(familyId, viewModel.authState.value.user!!.familyId)
        // The creating user is stored as SUPER_ADMIN and already APPROVED.
        assertEquals("SUPER_ADMIN", viewModel.authState.value.user!!.role)
        assertEquals("APPROVED", viewModel.authState.value.user!!.approvalStatus)
        // The query returns exactly one member, the ancestor, so the admin's account adds no
        // member document for the family.
        val ancestors = FirebaseFirestore.getInstance().collection("members").whereEqualTo("familyId", familyId).get().result
        assertEquals(listOf("Nana Boateng"), ancestors.documents.map { it.getString("fullName") })
        assertEquals("Yaw Boateng", viewModel.authState.value.user!!.fullName)
    }

    @Test
    fun eachPageGoesOnOnlyWhenItsFieldsAreValid() {
        // Join: the account needs a name, an email address and a password with a letter and a digit.
        val join = hostJoin(AuthViewModel())
        // lettersonly has no digit, so the password hint shows and Continue stays disabled.
        type(join, "Esi", "esi-wizard@example.com", "lettersonly")
        assertShows(tree(join, "join-weak-password"), "At least 8 characters, with a letter and a number.")
        assertFalse(enabled(join, "Continue"))
        // SetText replaces each field's text, so retyping all three changes only the email, which
        // now lacks a domain.
        type(join, "Esi", "esi-wizard", "secret123")
        assertFalse(enabled(join, "Continue"))
        type(join, "Esi", "esi-wizard@example.com", "secret123")
        click(join, "Continue")

        // An invite code that names no family is refused.
        type(join, "NOPE1234")
        waitUntil { Screen.semantics(join).contains("This invite code is not valid or has expired.") }
        assertFalse(enabled(join, "Continue"))

        // Create: the family's name as well as the admin's account.
        val create = hostCreate(AuthViewModel())
        // An empty family name keeps Continue disabled even though the admin's account is valid.
        type(create, "", "Yaa Mensah", "yaa-wizard@example.com", "secret123")
        assertFalse(enabled(create, "Continue"))
        type(create, "Mensah", "Yaa Mensah", "yaa-wizard@example.com", "secret123")
        assertTrue(enabled(create, "Continue"))
    }
}
