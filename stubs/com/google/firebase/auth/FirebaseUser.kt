// Stand-in for com.google.firebase.auth.FirebaseUser: the signed-in account, in memory.
// Like the real one, isEmailVerified is the value from sign-in or the last reload().
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, email: String, emailVerified: Boolean) {
    @Volatile
    var email: String? = email
        private set

    @Volatile
    var isEmailVerified: Boolean = emailVerified
        private set

    /** Refreshes email and verification state from the server; fails if the account is gone. */
    fun reload(): Task<Void> = synchronized(AuthServer.lock) {
        val account = AuthServer.account(uid) ?: return Tasks.forException(AuthErrors.userNotFound())
        email = account.email
        isEmailVerified = account.emailVerified
        voidTask()
    }

    /** Deletes the account and signs it out. */
    fun delete(): Task<Void> {
        synchronized(AuthServer.lock) {
            if (!AuthServer.deleteUser(uid)) return Tasks.forException(AuthErrors.userNotFound())
        }
        auth.signedOutIfCurrent(this)
        return voidTask()
    }

    fun updatePassword(password: String): Task<Void> = synchronized(AuthServer.lock) {
        val account = AuthServer.account(uid) ?: return Tasks.forException(AuthErrors.userNotFound())
        try {
            AuthErrors.checkPassword(password)
        } catch (e: FirebaseAuthException) {
            return Tasks.forException(e)
        }
        account.password = password
        voidTask()
    }

    /** Checks an email/password credential against this account. */
    fun reauthenticate(credential: AuthCredential): Task<Void> = synchronized(AuthServer.lock) {
        val c = credential as? EmailAuthCredential
            ?: return Tasks.forException(IllegalArgumentException("Only email/password credentials are supported"))
        val account = AuthServer.account(uid) ?: return Tasks.forException(AuthErrors.userNotFound())
        if (!account.email.equals(c.email, ignoreCase = true)) return Tasks.forException(AuthErrors.userMismatch())
        if (account.password != c.password) return Tasks.forException(AuthErrors.wrongPassword())
        voidTask()
    }

    override fun toString() = "FirebaseUser(uid=$uid, email=$email)"
}

@Suppress("UNCHECKED_CAST")
internal fun voidTask(): Task<Void> = Tasks.forResult<Any?>(null) as Task<Void>
