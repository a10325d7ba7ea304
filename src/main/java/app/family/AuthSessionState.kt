package app.family

/**
 * Where the sign-in session stands; the navigation graph routes by it. Loading while the session
 * or the user's profile is read, pending (ProfileMissing) while signed in without a profile (yet),
 * e.g. between creating the account and writing its profile.
 */
sealed class AuthSessionState {
    // The states under the names other callers use.
    companion object {
        val Loading: AuthSessionState get() = AuthLoading
        val SignedOut: AuthSessionState get() = app.family.SignedOut
        val ProfileMissing: AuthSessionState get() = AuthPending
        val SignedIn: AuthSessionState get() = app.family.SignedIn
    }
}

object AuthLoading : AuthSessionState()

object SignedOut : AuthSessionState()

object AuthPending : AuthSessionState()

object SignedIn : AuthSessionState()

typealias AuthStatus = AuthSessionState
typealias AuthenticatedState = SignedIn
typealias UnauthenticatedState = AuthPending

/** The state set after an auth action reloads the user: with a profile, or without one. */
object UserResult {
    @JvmField
    val UserPresent: AuthSessionState = SignedIn

    @JvmField
    val UserMissing: AuthSessionState = AuthPending
}
