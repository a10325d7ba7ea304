package app.family

/**
 * Where the sign-in session stands; the navigation graph routes by it. Loading while the session
 * or the user's profile is read, ProfileMissing while signed in without a profile (yet), e.g.
 * between creating the account and writing its profile.
 */
sealed class AuthSessionState {
    object Loading : AuthSessionState()

    object SignedOut : AuthSessionState()

    object ProfileMissing : AuthSessionState()

    object SignedIn : AuthSessionState()
}

// The same states under the names other callers use.
typealias AuthStatus = AuthSessionState
typealias AuthLoading = AuthSessionState.Loading
typealias AuthPending = AuthSessionState.ProfileMissing
typealias SignedIn = AuthSessionState.SignedIn
typealias SignedOut = AuthSessionState.SignedOut
typealias AuthenticatedState = AuthSessionState.SignedIn
typealias UnauthenticatedState = AuthSessionState.ProfileMissing

/** The state set after an auth action reloads the user: with a profile, or without one. */
object UserResult {
    @JvmField
    val UserPresent: AuthSessionState = AuthSessionState.SignedIn

    @JvmField
    val UserMissing: AuthSessionState = AuthSessionState.ProfileMissing
}
