/*
 * Drives MainActivity under Robolectric through the welcome, login, sign-up, founder, join,
 * pending, maintenance, digest and blood-finder flows, reading each screen's tree by a tag and
 * asserting on its text. Each test first seeds Firebase Auth and Firestore with accounts, users
 * documents, families, members, invite codes or config, then builds the activity through
 * AppStarter. AppStarter keeps the controller so the @After hook can tear the activity down after
 * every test. familyOf is the shared seed for a signed-in, approved admin of a family named
 * Mensah. Clicks and typing are followed by settles, repeated where a step has to wait for account
 * or family work.
 */
package com.valtetro.app

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.AuthRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.screens.assertShows
import com.valtetro.app.screens.click
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.tree
import com.valtetro.app.screens.type
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app from MainActivity through the version gate, MainScreen and the route graph, routed by
 * sign-in state.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RouteGraphTest {

    /**
     * Each test instance gets its own AppStarter, which holds the controller of the activity that
     * test built so close() can end it.
     */
    private val app = AppStarter()

    /**
     * Runs after every test, passing or failing, so no activity outlives its test.
     */
    @After
    fun close() = app.close()

    private fun start() = app.start()

    @Test
    fun signedOutStartGoesFromSplashToWelcomeAndOnToTheTermsAndPrivacy() {
        // Signing out before the start sends the launch to the welcome page rather than to a
        // signed-in route.
        FirebaseAuth.getInstance().signOut()
        val activity = start()
        assertShows(tree(activity, "graph-welcome"), "Sign in", "Join my family", "Start a new family")
        click(activity, "Sign in")
        // The login form's forgot-password label is the first commit's (ActionButtonContent kind 5).
        assertShows(tree(activity, "graph-login"), "Welcome back", "Forgot password?")
        // Back from the login page returns to welcome, and the settle lets that reach the screen
        // before the next click looks for its label.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click(activity, "Join my family")
        // The account page is the first commit's sign-up form; its meter rates the password.
        assertShows(tree(activity, "graph-signup"), "Step 1 of 4", "Full name", "Email address", "Password")
        type(activity, "Esi", "esi-graph@example.com", "abcdefgh")
        // The meter's progress is checked as literal text in the tree: the lowercase eight-letter
        // password must show 0.25, and the longer mixed one must show 1.0.
        assertTrue(tree(activity, "graph-signup-weak").contains("current=0.25"))
        type(activity, "Abcdefgh12!x", from = 2)
        assertTrue(tree(activity, "graph-signup-strong").contains("current=1.0"))
        // The signup wizard's terms link (l5.l_2 tag 20): its text is the wizard's.
        click(activity, "Terms of Use")
        // The terms sections are the first commit's items (SectionItemRenderer 16-19, 6-15).
        assertShows(tree(activity, "graph-terms"), "Last updated: January 2026", "Accepting these terms", "The service", "Your account")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click(activity, "Privacy Policy")
        assertShows(tree(activity, "graph-privacy"), "Privacy Policy", "Overview", "What we collect")
    }

    @Test
    fun approvedVerifiedUserStartsOnMain() {
        val auth = FirebaseAuth.getInstance()
        // Creating the account also signs it in, so the verified flag and the approved users
        // document are written before the sign-out and the fresh sign-in that the start then sees.
        val uid = auth.createUserWithEmailAndPassword("graph-main@example.com", "secret123").result.user!!.uid
        AuthServer.setEmailVerified(uid, true)
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(AppUser(userId = uid, fullName = "Ama", approvalStatus = "APPROVED", emailVerified = true)).result
        auth.signOut()
        auth.signInWithEmailAndPassword("graph-main@example.com", "secret123")
        val activity = start()
        // main is the home scaffold with its tabs; a user without a family sees the fallback name.
        assertShows(tree(activity, "graph-main"), "Your family", "View family tree", "Home", "Tree", "Profile")
    }

    @Test
    fun aNewFamilysFounderIsApprovedAndGoesFromEmailVerificationToMain() {
        FirebaseAuth.getInstance().signOut()
        val activity = start()
        click(activity, "Start a new family")
        // A password without a digit: the form's hint is the first commit's requirement text (ScreenSlotLambda 23).
        type(activity, "Mensah", "Kofi Mensah", "kofi-founder@example.com", "secretsecret")
        assertShows(tree(activity, "graph-founder-weak"), "At least 8 characters, with a letter and a number.")
        // The same fields with a digit in the password pass the rule, so Continue can move on.
        type(activity, "Mensah", "Kofi Mensah", "kofi-founder@example.com", "secret123")
        click(activity, "Continue")
        // The ancestors page: its Skip, the field's label and "Optional" and the frame's links are the first commit's labels
        // (ParentComposables, ButtonLabelContent), its create button's label the first commit's create-family content
        // (app.ui.screens.ActionButtonContent).
        assertShows(tree(activity, "graph-founder-ancestors"), "Ancestor's full name", "Optional", "Create family", "Skip", "Terms of Use", "Privacy Policy")
        type(activity, "Kwaku Mensah")
        click(activity, "Create family")
        // Twenty settles let the family creation finish and the route change before the
        // verification page is read.
        repeat(20) { settle() }
        val verify = tree(activity, "graph-founder-verify")
        assertShows(verify, "Verify Your Email")
        // A founder is approved on creation, so the verification page must not show the pending
        // wait message.
        assertFalse(verify.contains("Waiting for approval"))
        // The email is marked verified before the button is pressed, so its check finds it
        // verified and the graph moves on to main.
        AuthServer.setEmailVerified(FirebaseAuth.getInstance().currentUser!!.uid, true)
        click(activity, "I've verified my email")
        repeat(10) { settle() }
        // The family's name and the Admin tab show the founder reached main as an admin.
        assertShows(tree(activity, "graph-founder-main"), "Mensah", "Home", "Admin", "Profile")
    }

    @Test
    fun theJoinWizardsPickedParentIsAChipThatRemovesIt() {
        // The family is created outside the UI, and the returned code is the id of the inviteCodes
        // document that holds its familyId.
        val code = runBlocking { AuthRepository().registerAndCreateFamily("Asante", "", "asante-graph@example.com", "secret123", emptyList()) {} }
        val db = FirebaseFirestore.getInstance()
        val familyId = db.collection("inviteCodes").document(code).get().result.getString("familyId")!!
        // The member gets an auto id, and the same id is stored as its memberId.
        db.collection("members").document().also { it.set(mapOf("memberId" to it.id, "familyId" to familyId, "fullName" to "Kwabena Asante")).result }
        FirebaseAuth.getInstance().signOut()
        val activity = start()
        click(activity, "Join my family")
        // The sign-up form's hint is the first commit's requirement text (SignUpFieldSlots over ScreenSlotLambda 29).
        type(activity, "Akua Asante", "akua-graph@example.com", "secretsecret")
        assertShows(tree(activity, "graph-join-weak"), "At least 8 characters, with a letter and a number.")
        type(activity, "Akua Asante", "akua-graph@example.com", "secret123")
        click(activity, "Continue")
        // The invite code goes into the join wizard's code step, and the settles let its lookup
        // finish before Continue.
        type(activity, code)
        repeat(10) { settle() }
        click(activity, "Continue")
        // Only part of the name is typed, so the parent search has to match part of a name to list
        // Kwabena Asante.
        type(activity, "Kwab")
        repeat(10) { settle() }
        click(activity, "Kwabena Asante")
        // The parents page (FamilyScreens.ParentsScreen): the pick is the first commit's chip (ParentsCardKt.ParentCard), first name and remove.
        assertShows(tree(activity, "graph-join-picked"), "Step 3 of 4", "Your parents", "Kwabena")
        clickDescribed(activity, "Remove")
        // Matching the bracketed entry Text=[Kwabena] looks for the chip's exact label, which a
        // longer text such as the full name would not match.
        assertFalse(tree(activity, "graph-join-removed").contains("Text=[Kwabena]"))
    }

    @Test
    fun aJoinerAwaitingApprovalWaitsOnPendingAndSignsOutToWelcome() {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword("graph-pending@example.com", "secret123").result.user!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(AppUser(userId = uid, fullName = "Yaw", approvalStatus = "PENDING")).result
        val activity = start()
        // The pending route is the first commit's FamilyScreens.PendingRequestScreen (RemoveNameBlock's restart).
        assertShows(tree(activity, "graph-pending"), "Waiting for approval", "Your request to join the family has been sent. An admin will review it soon.", "Sign out")
        click(activity, "Sign out")
        // The settles let the sign-out reach the route graph, which must send the user back to
        // welcome.
        repeat(5) { settle() }
        assertShows(tree(activity, "graph-pending-out"), "Sign in", "Join my family", "Start a new family")
    }

    @Test
    fun maintenanceSwitchedOnReplacesTheAppForASignedInUser() {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword("graph-maintenance@example.com", "secret123").result.user!!.uid
        val db = FirebaseFirestore.getInstance()
        db.collection("users").document(uid).set(AppUser(userId = uid, fullName = "Kofi", approvalStatus = "APPROVED")).result
        // config/maintenance with active true is expected to replace the app with its message for
        // this signed-in user.
        db.collection("config").document("maintenance").set(mapOf("active" to true, "message" to "Back at noon.")).result
        try {
            val activity = start()
            assertShows(tree(activity, "graph-maintenance"), "Back at noon.")
        } finally {
            db.collection("config").document("maintenance").delete().result
            auth.signOut()
        }
    }

    @Test
    fun theLoginScreensSignInButtonSignsInAndReportsAWrongPassword() {
        // Seeds an admin whose password is secret123, then signs out so the start lands on welcome
        // while the account still exists to log into.
        familyOf("login")
        FirebaseAuth.getInstance().signOut()
        val activity = start()
        click(activity, "Sign in")
        // The button is the first commit's (RequestFormContent kind 3, its label StateContent 20).
        assertShows(tree(activity, "graph-login-form"), "Welcome back", "Sign in")
        // The email has spaces around it and the password is wrong, so the attempt must show the
        // error and leave no current user.
        type(activity, " graph-login@example.com ", "wrong-pass1")
        click(activity, "Sign in")
        repeat(3) { settle() }
        assertTrue(tree(activity, "graph-login-wrong").contains("Text=[Could not log in."))
        assertTrue(FirebaseAuth.getInstance().currentUser == null)
        // The correct credentials sign in, and the settles let the route graph reach main with the
        // family's name.
        type(activity, "graph-login@example.com", "secret123")
        click(activity, "Sign in")
        repeat(5) { settle() }
        assertShows(tree(activity, "graph-login-main"), "Mensah", "Home", "Profile")
    }

    /** An approved, verified admin of a family whose members the test writes, signed in. */
    private fun familyOf(key: String, vararg members: Member) {
        val db = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        val familyId = "graph-fam-$key"
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Mensah", "planTier" to "FAMILY")).result
        // Each member is stored under its memberId with familyId replaced by this family's, so
        // callers can leave familyId unset.
        members.forEach { db.collection("members").document(it.memberId).set(it.copy(familyId = familyId)).result }
        val email = "graph-$key@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        AuthServer.setEmailVerified(uid, true)
        db.collection("users").document(uid).set(
            AppUser(userId = uid, familyId = familyId, fullName = "Efua Mensah", email = email, role = "ADMIN",
                approvalStatus = "APPROVED", emailVerified = true),
        ).result
        // The admin is signed out and back in after the verified flag and users document are
        // written.
        auth.signOut()
        auth.signInWithEmailAndPassword(email, "secret123")
    }

    @Test
    fun theDigestListsBirthdaysSoonestFirstThenByName() {
        // SimpleDateFormat takes digits and dashes as literal text, so only MM and dd come from
        // the clock: on 5 March these give 1990-03-05 and 1985-03-06, and the add rolls over month
        // ends, so 31 January gives 1985-02-01.
        val today = SimpleDateFormat("1990-MM-dd", Locale.US).format(Calendar.getInstance().time)
        val tomorrow = SimpleDateFormat("1985-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time)
        // Yaw and Abena have birthdays today and Kofi tomorrow, and the ids a, b, c run opposite
        // to the expected order, so storage order alone cannot pass the check.
        familyOf("digest",
            Member(memberId = "a-kofi", fullName = "Kofi Mensah", birthDate = tomorrow),
            Member(memberId = "b-yaw", fullName = "Yaw Mensah", birthDate = today),
            Member(memberId = "c-abena", fullName = "Abena Mensah", birthDate = today))
        // The activity is launched with the deep_link extra set to weekly_digest, which the test
        // expects to open the digest.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("deep_link", "weekly_digest")
        // The activity is built directly so the intent can be passed, but it is stored in
        // app.started so close() still tears it down.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { app.started = it }.setup().get().also { settle() }
        val digest = tree(activity, "graph-digest")
        // indexOf gives -1 for a missing line; positions such as [40, 90, 140] pass, while [40,
        // 140, 90] or any -1 fails.
        val lines = listOf("Abena", "Yaw", "Kofi").map { digest.indexOf("• $it Mensah has a birthday this week") }
        // SortComparator kind 8: the days to go (ChronoComparator), then the name.
        assertTrue(digest, lines.all { it >= 0 } && lines == lines.sorted())
    }

    @Test
    fun theBloodFinderListsOMinusDonorsFirstThenByName() {
        // Pauses Robolectric's choreographer before the start, ahead of opening the More menu's
        // route below.
        ShadowChoreographer.setPaused(true)
        familyOf("blood",
            Member(memberId = "a-yaw", fullName = "Yaw Mensah", bloodGroup = "O+"),
            Member(memberId = "b-abena", fullName = "Abena Mensah", bloodGroup = "O+"),
            Member(memberId = "c-kojo", fullName = "Kojo Mensah", bloodGroup = "O-"),
            Member(memberId = "d-esi", fullName = "Esi Mensah", bloodGroup = "B+"))
        val activity = start()
        clickDescribed(activity, "More")
        clickText(activity, "Blood donor finder")
        // Choosing A+ must list the two O+ members and the O- member and leave out Esi, who is B+.
        clickText(activity, "A+")
        val donors = tree(activity, "graph-blood-donors")
        assertShows(donors, "3 compatible donors for A+")
        // SortComparator kind 4: O- first (BloodGroupComparator), then the name.
        val rows = listOf("Kojo", "Abena", "Yaw").map { donors.indexOf("$it Mensah") }
        // The all check fails on any -1 index, and the sorted check fails on rows out of order.
        assertTrue(donors, rows.all { it >= 0 } && rows == rows.sorted() && !donors.contains("Esi Mensah"))
    }
}

/** Starts MainActivity as the launcher does, the looper run past its first frames, and ends it after the test. */
class AppStarter {
    /**
     * Assigned before setup() runs, so an activity whose setup throws can still be torn down in
     * close().
     */
    var started: ActivityController<MainActivity>? = null

    /**
     * setup() takes the activity through create, start and resume and makes it visible, and settle
     * then runs the looper.
     */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { started = it }.setup().get().also { settle() }

    fun close() {
        // The chain does nothing when no activity was built, and the settle lets the teardown's
        // work finish inside the test.
        started?.pause()?.stop()?.destroy()
        settle()
    }
}
