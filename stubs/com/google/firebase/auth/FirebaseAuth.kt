// Stand-in for com.google.firebase.auth.FirebaseAuth: email/password accounts kept in memory
// (see AuthServer). Auth state listeners are called on the main looper, as the real ones are.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    internal val listeners = CopyOnWriteArrayList<AuthStateListener>()

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        requireNonEmpty(email, password)
        val user = try {
            synchronized(AuthServer.lock) {
                AuthErrors.checkEmail(email)
                if (AuthServer.find(email) != null) throw AuthErrors.emailInUse()
                AuthErrors.checkPassword(password)
                val account = AuthServer.create(email, password)
                FirebaseUser(this, account.uid, account.email, account.emailVerified)
            }
        } catch (e: FirebaseAuthException) {
            return Tasks.forException(e)
        }
        signIn(user)
        // The task is already complete here, whereas the real call finishes after a network round
        // trip.
        return Tasks.forResult(AuthResultImpl(user))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        requireNonEmpty(email, password)
        val user = try {
            synchronized(AuthServer.lock) {
                AuthErrors.checkEmail(email)
                val account = AuthServer.find(email) ?: throw AuthErrors.userNotFound()
                if (account.password != password) throw AuthErrors.wrongPassword()
                FirebaseUser(this, account.uid, account.email, account.emailVerified)
            }
        } catch (e: FirebaseAuthException) {
            return Tasks.forException(e)
        }
        signIn(user)
        return Tasks.forResult(AuthResultImpl(user))
    }

    /** Records a PASSWORD_RESET mail in AuthServer.sentEmails; unknown emails fail like the real one. */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        require(email.isNotEmpty()) { "Given String is empty or null" }
        synchronized(AuthServer.lock) {
            try {
                AuthErrors.checkEmail(email)
            } catch (e: FirebaseAuthException) {
                return Tasks.forException(e)
            }
            if (AuthServer.find(email) == null) return Tasks.forException(AuthErrors.userNotFound())
            AuthServer.recordEmail("PASSWORD_RESET", email)
        }
        return voidTask()
    }

    fun signOut() {
        val had = synchronized(this) {
            val was = currentUser != null
            currentUser = null
            was
        }
        if (had) notifyListeners()
    }

    /** Called now (posted) with the current state, then on each sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        post { if (listener in listeners) listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    private fun signIn(user: FirebaseUser) {
        synchronized(this) { currentUser = user }
        notifyListeners()
    }

    internal fun signedOutIfCurrent(user: FirebaseUser) {
        val changed = synchronized(this) {
            if (currentUser === user) {
                currentUser = null
                true
            } else false
        }
        if (changed) notifyListeners()
    }

    private fun notifyListeners() {
        for (l in listeners) post { if (l in listeners) l.onAuthStateChanged(this) }
    }

    private fun post(block: () -> Unit) {
        val looper = Looper.getMainLooper()
        // Without a main looper the listener runs at once on the calling thread, inside the
        // sign-in or sign-out call; the real class always delivers on the main thread.
        if (looper != null) Handler(looper).post(block) else block()
    }

    private fun requireNonEmpty(email: String, password: String) {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
    }

    companion object {
        /**
         * No FirebaseApp stands behind this instance; the real getInstance throws unless the
         * default app has been initialized.
         */
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
