// Stand-ins for com.google.firebase.auth.AuthCredential and EmailAuthProvider (email/password only).
package com.google.firebase.auth

/**
 * Has no getProvider or getSignInMethod, unlike the real class.
 */
abstract class AuthCredential internal constructor()

class EmailAuthCredential internal constructor(internal val email: String, internal val password: String) : AuthCredential()

object EmailAuthProvider {
    const val PROVIDER_ID = "password"

    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}
