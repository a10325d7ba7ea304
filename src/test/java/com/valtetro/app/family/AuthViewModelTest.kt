/*
 * Tests AuthViewModel's sign-in, sign-up, password reset and live suspension handling through
 * FirebaseAuth, Firestore and AuthServer. Accounts are made by the account helper and signed out
 * again, and each action is started on a new view model. settle runs the main looper until the
 * request ends, and only then are authState and sessionState read. AuthServer is read directly to
 * check which accounts exist and which emails were sent.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.AuthSessionState
import app.family.AuthViewModel
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Signing in and signing up through the auth view model on the Auth and Firestore stand-ins. */
@RunWith(AndroidJUnit4::class)
class AuthViewModelTest {
    private val auth = FirebaseAuth.getInstance()

    /** An account with a profile, signed out again. */
    private fun account(email: String, profile: (String) -> AppUser?): String {
        // Creating the account signs it in, so signing out afterwards makes each login start from
        // a signed-out state. A null profile skips the users write and leaves an account with no
        // profile document.
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        profile(uid)?.let { FirebaseFirestore.getInstance().collection("users").document(uid).set(it).result }
        auth.signOut()
        return uid
    }

    /** Runs the main looper until the view model's request has finished. */
    private fun AuthViewModel.settle(): AuthViewModel {
        // The five-second cap turns a request that never finishes into failed assertions instead
        // of a hung test. The do-while idles at least once even when neither flag is set yet.
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
        } while ((authState.value.isLoading || authState.value.isSearchingParents) && System.currentTimeMillis() < end)
        return this
    }

    @Test
    fun aSuspendedAccountIsSignedOutWithTheNoticeTheRoutingReads() {
        account("suspended@example.com") { AppUser(userId = it, approvalStatus = "APPROVED", suspended = true) }

        val vm = AuthViewModel().apply { login("suspended@example.com", "secret123") }.settle()

        assertNull(auth.currentUser)
        assertEquals(AuthSessionState.SignedOut, vm.sessionState.value)
        assertTrue(vm.authState.value.error!!.contains("account has been suspended", ignoreCase = true))
        assertNull(vm.authState.value.user)
    }

    @Test
    fun anUnapprovedUserIsSignedInWithTheApprovalNotice() {
        val uid = account("waiting@example.com") { AppUser(userId = it, fullName = "Esi", approvalStatus = "PENDING") }

        val vm = AuthViewModel().apply { login("waiting@example.com", "secret123") }.settle()

        // Unlike suspension, a pending approval keeps the Firebase session and the user, and adds
        // only the notice.
        assertEquals(uid, auth.currentUser?.uid)
        assertEquals("PENDING", vm.authState.value.user?.approvalStatus)
        assertEquals("Your account is waiting for a family admin to approve it.", vm.authState.value.pendingMessage)
        assertNull(vm.authState.value.error)
        auth.signOut()
    }

    @Test
    fun aWrongPasswordOrAMissingProfileEndsTheSignInWithTheAppsMessage() {
        account("noprofile@example.com") { null }

        // Both attempts use the same account. The wrong password fails at Firebase Auth. The right
        // password passes there and then fails only because no users document exists, after which
        // the session is signed out again.
        val wrong = AuthViewModel().apply { login("noprofile@example.com", "wrong-pass1") }.settle()
        assertTrue(wrong.authState.value.error!!.startsWith("Could not log in.\n"))

        val missing = AuthViewModel().apply { login("noprofile@example.com", "secret123") }.settle()
        assertEquals("Your account setup is incomplete. Please sign up again.", missing.authState.value.error)
        assertNull(auth.currentUser)
        assertFalse(missing.authState.value.isLoading)
    }

    @Test
    fun aWeakPasswordStopsSignUpBeforeAnyAccountIsMade() {
        val vm = AuthViewModel()

        // The join error is already present without settle. The create call is settled before its
        // check. Neither email exists on AuthServer afterwards, which shows both attempts stopped
        // before any account was made.
        vm.joinFamily("Yaa", "weak-join@example.com", "short", "ABCD1234", "", emptyList())
        assertEquals("Please choose a stronger password.", vm.authState.value.error)
        vm.clearError()
        vm.createFamily("Boateng", "", "weak-create@example.com", "lettersonly", emptyList())
        vm.settle()

        assertEquals("Please choose a stronger password.", vm.authState.value.error)
        assertNull(AuthServer.getUserByEmail("weak-join@example.com"))
        assertNull(AuthServer.getUserByEmail("weak-create@example.com"))
    }

    @Test
    fun signingUpLandsSignedInWithTheInviteCodeOrAPendingRequest() {
        val founder = AuthViewModel().apply {
            createFamily("Owusu", "", "owusu-founder@example.com", "secret123", listOf("Nana Owusu"))
        }.settle()
        // The joiner uses the invite code produced by creating the family, so the second half of
        // the test depends on the first. The founder signs out before the joiner signs up.
        val code = founder.authState.value.latestInviteCode!!
        assertEquals(AuthSessionState.SignedIn, founder.sessionState.value)
        val familyId = founder.authState.value.user!!.familyId
        assertEquals("SUPER_ADMIN", founder.authState.value.user?.role)
        assertEquals("APPROVED", founder.authState.value.user?.approvalStatus)
        assertEquals("Your family has been created. Invite code: $code", founder.authState.value.successMessage)
        founder.signOut()

        val joiner = AuthViewModel().apply {
            joinFamily("Abena Owusu", "owusu-joiner@example.com", "secret123", code, "Nana's granddaughter", emptyList())
        }.settle()
        assertEquals(AuthSessionState.SignedIn, joiner.sessionState.value)
        assertEquals("PENDING", joiner.authState.value.user?.approvalStatus)
        assertEquals(familyId, joiner.authState.value.user?.familyId)
        joiner.signOut()
    }

    @Test
    fun aPasswordResetNeedsAnEmailThenSendsTheLink() {
        account("forgot@example.com") { AppUser(userId = it) }
        val vm = AuthViewModel()

        // A blank email fails at once, without settle. The padded address is expected to be
        // trimmed, since the sent-email record holds it without spaces.
        vm.sendPasswordReset("  ")
        assertEquals("Enter your email address first.", vm.authState.value.error)

        vm.sendPasswordReset(" forgot@example.com ")
        vm.settle()
        assertNull(vm.authState.value.error)
        assertEquals("A password reset link has been sent to your email.", vm.authState.value.successMessage)
        assertTrue(AuthServer.sentEmails.any { it.kind == "PASSWORD_RESET" && it.email == "forgot@example.com" })
    }

    @Test
    fun aSignedInUserWhoseProfileIsSuspendedIsSignedOut() {
        val uid = account("later-suspended@example.com") { AppUser(userId = it, approvalStatus = "APPROVED") }
        // The view model is made before signing in directly through FirebaseAuth, so it must pick
        // up the sign-in by itself. Setting suspended on the stored profile afterwards is then
        // expected to sign the user out with no call on the view model.
        val vm = AuthViewModel()
        auth.signInWithEmailAndPassword("later-suspended@example.com", "secret123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthSessionState.SignedIn, vm.sessionState.value)

        FirebaseFirestore.getInstance().collection("users").document(uid).update("suspended", true).result
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(auth.currentUser)
        assertEquals(AuthSessionState.SignedOut, vm.sessionState.value)
    }
}
