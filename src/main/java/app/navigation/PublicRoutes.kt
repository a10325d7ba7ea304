package app.navigation

/**
 * Routes a signed-out user may stay on: the sign-in and sign-up screens, terms and privacy. Not the
 * splash: a session found signed out there moves on to welcome.
 */
object PublicRoutes {
    val routes: Set<String> = setOf(
        "welcome",
        "login",
        "signup",
        "create_family",
        "terms_of_use",
        "privacy_policy",
    )

    /** The routes of the sign-in flow, which a signed-in, approved and verified user leaves for main. */
    val signInFlow: Set<String> = setOf("splash", "welcome", "login", "signup", "create_family", "pending", "email_verification")
}
