package app.navigation

/** Routes a signed-out user may stay on: the start, sign-in and sign-up screens, terms and privacy. */
object PublicRoutes {
    val routes: Set<String> = setOf(
        "splash",
        "welcome",
        "login",
        "signup",
        "create_family",
        "terms_of_use",
        "privacy_policy",
    )
}
