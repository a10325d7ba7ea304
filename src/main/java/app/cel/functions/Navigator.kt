package app.cel.functions

/** The navigation controller under the name compiled code declares it. */
typealias Navigator = androidx.navigation.NavController
