// Stand-ins for the FirebaseAuth exceptions, carrying the real error codes and messages.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

open class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthWeakPasswordException(errorCode: String, message: String, val reason: String?) :
    FirebaseAuthInvalidCredentialsException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

internal object AuthErrors {
    fun invalidEmail() = FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
    fun wrongPassword() = FirebaseAuthInvalidCredentialsException(
        "ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."
    )
    fun userNotFound() = FirebaseAuthInvalidUserException(
        "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."
    )
    fun emailInUse() = FirebaseAuthUserCollisionException(
        "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."
    )
    fun weakPassword() = FirebaseAuthWeakPasswordException(
        "ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]",
        "Password should be at least 6 characters"
    )
    fun userMismatch() = FirebaseAuthInvalidUserException(
        "ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user."
    )

    /**
     * A local pattern stands in for the real service's server-side address check.
     */
    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    fun checkEmail(email: String) {
        if (!emailPattern.matches(email)) throw invalidEmail()
    }

    fun checkPassword(password: String) {
        // Only length is checked; the real service checks on its server, where a project's
        // password policy may add rules.
        if (password.length < 6) throw weakPassword()
    }
}
