/*
 * Tests sign-in and registration through AuthRepository against in-process Firebase Auth,
 * Firestore and callable functions, whose AuthServer and CallableServer hooks let a test inspect
 * sent emails and accounts or replace a function. Each test makes its own accounts, and failureOf
 * captures the error of a sign-in that is expected to fail. The registration tests first create a
 * family to get an invite code, sign out, and then join with that code. They check the joined
 * user's record, or that a failed join leaves no account behind.
 */
package com.valtetro.app.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorMessages
import app.family2.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.CallableServer
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Signing in through the auth repository on the Auth stand-in. */
@RunWith(AndroidJUnit4::class)
class AuthRepositoryTest {
    private val auth = FirebaseAuth.getInstance()

    /**
     * Returns the exception that the sign-in throws; if the sign-in succeeds instead, the !!
     * throws and the test fails.
     */
    private suspend fun failureOf(email: String, password: String): Throwable =
        runCatching { AuthRepository().signIn(email, password) }.exceptionOrNull()!!

    @Test
    fun aWrongPasswordFailsWithTheMessageTheLoginShows() = runBlocking {
        val uid = auth.createUserWithEmailAndPassword("kwame@example.com", "right-pass1").result.user!!.uid
        // Signing out means the later sign-in starts with no current user, so currentUser being
        // null after the failure is meaningful.
        auth.signOut()

        val error = failureOf("kwame@example.com", "wrong-pass1")
        assertTrue(error is FirebaseAuthInvalidCredentialsException)
        assertNull(auth.currentUser)
        // The login's message is the fixed prefix, a newline, and then the exception's own
        // message.
        assertEquals("Could not log in.\n${error.message}", ErrorMessages.withCause("Could not log in.", error))

        // The sign-in succeeds even with spaces around the address, and currentUid then equals the
        // uid created above.
        AuthRepository().signIn(" kwame@example.com ", "right-pass1")
        assertEquals(uid, AuthRepository().currentUid)
    }

    @Test
    fun anUnknownUserFailsAsInvalidUser() = runBlocking {
        assertTrue(failureOf("nobody@example.com", "whatever1") is FirebaseAuthInvalidUserException)
    }

    @Test
    fun joiningWithTheInviteCodeLeavesAPendingRequestInThatFamily() = runBlocking {
        val repo = AuthRepository()
        // The returned invite code is the key of an inviteCodes document, and that document holds
        // the new family's id.
        val code = repo.registerAndCreateFamily("Mensah", "", "founder@example.com", "secret123", listOf("Kofi Mensah")) {}
        val familyId = FirebaseFirestore.getInstance().collection("inviteCodes").document(code).get().result.getString("familyId")!!
        auth.signOut()

        // The code is passed lowercased, and the join still finds the family.
        repo.registerAndJoinFamily("Ama Mensah", "ama@example.com", "secret123", code.lowercase(), "Kofi's daughter", listOf("m1"))

        val joined = repo.getUser(repo.currentUid!!)!!
        assertEquals(familyId, joined.familyId)
        assertEquals("PENDING", joined.approvalStatus)
        assertEquals(listOf("m1"), joined.requestedParentIds)
        assertTrue(AuthServer.sentEmails.any { it.kind == "VERIFY_EMAIL" && it.email == "ama@example.com" })
    }

    @Test
    fun aFailedVerificationEmailRemovesTheNewAccount() = runBlocking {
        val repo = AuthRepository()
        val code = repo.registerAndCreateFamily("Boateng", "", "boateng@example.com", "secret123", listOf("Yaw Boateng")) {}
        auth.signOut()
        // The registered handler is kept so that the finally block can put it back, even if the
        // assertion fails, and later tests see the normal function.
        val sendEmail = CallableServer.find("sendVerificationEmail")!!
        CallableServer.register("sendVerificationEmail") { _, _ -> throw FirebaseFunctionsException("unavailable", FirebaseFunctionsException.Code.UNAVAILABLE, null) }
        try {
            assertNotNull(runCatching { repo.registerAndJoinFamily("Akua", "akua@example.com", "secret123", code, "", emptyList()) }.exceptionOrNull())
        } finally {
            CallableServer.register("sendVerificationEmail", sendEmail)
        }
        // The account created before the email step failed no longer exists.
        assertNull(AuthServer.getUserByEmail("akua@example.com"))
    }

    @Test
    fun anUnknownInviteCodeFailsBeforeAnyAccountIsMade() = runBlocking {
        val error = runCatching {
            AuthRepository().registerAndJoinFamily("Yaw", "yaw@example.com", "secret123", "NOPE1234", "", emptyList())
        }.exceptionOrNull()
        assertNotNull(error)
        assertEquals("No family found for that invite code.", error!!.message)
        // No Auth user exists for the address, so the code is checked before any account is made.
        assertNull(AuthServer.getUserByEmail("yaw@example.com"))
    }
}
