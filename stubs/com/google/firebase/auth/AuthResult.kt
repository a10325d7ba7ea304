// Stand-in for com.google.firebase.auth.AuthResult: the user a sign-in or sign-up produced.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}

internal class AuthResultImpl(override val user: FirebaseUser) : AuthResult
