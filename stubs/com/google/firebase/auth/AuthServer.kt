// In-memory account store behind the FirebaseAuth stand-in. NOT part of the real Firebase API:
// it is the "server side" for other stand-ins (e.g. handlers registered in
// com.google.firebase.functions.CallableServer) to look users up, mark emails verified, delete
// accounts, and record the emails Auth would send.
package com.google.firebase.auth

import java.util.UUID

object AuthServer {
    /** What the server knows of an account. */
    data class UserRecord(val uid: String, val email: String, val emailVerified: Boolean)

    /** An email the real service would have sent; [kind] is PASSWORD_RESET or VERIFY_EMAIL (or a caller's own). */
    data class SentEmail(val kind: String, val email: String)

    internal class Account(val uid: String, var email: String, var password: String, var emailVerified: Boolean) {
        fun record() = UserRecord(uid, email, emailVerified)
    }

    internal val lock = Any()
    private val byUid = LinkedHashMap<String, Account>()
    private val mail = ArrayList<SentEmail>()

    fun getUser(uid: String): UserRecord? = synchronized(lock) { byUid[uid]?.record() }

    fun getUserByEmail(email: String): UserRecord? = synchronized(lock) { find(email)?.record() }

    /** Marks the account's email verified (or not); signed-in users see it after FirebaseUser.reload(). */
    fun setEmailVerified(uid: String, verified: Boolean): Boolean = synchronized(lock) {
        val a = byUid[uid] ?: return false
        a.emailVerified = verified
        true
    }

    /** Removes the account; a signed-in session for it fails on its next reload(). */
    fun deleteUser(uid: String): Boolean = synchronized(lock) { byUid.remove(uid) != null }

    fun recordEmail(kind: String, email: String) = synchronized(lock) { mail.add(SentEmail(kind, email)) }

    val sentEmails: List<SentEmail> get() = synchronized(lock) { mail.toList() }

    internal fun find(email: String): Account? = byUid.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    internal fun account(uid: String): Account? = byUid[uid]

    internal fun create(email: String, password: String): Account {
        val uid = UUID.randomUUID().toString().replace("-", "").take(28)
        return Account(uid, email, password, false).also { byUid[uid] = it }
    }
}
