package app.navigation2

import androidx.navigation.NavController

/**
 * Back to the graph's start destination (the splash route, which routes by sign-in state), with
 * the whole back stack cleared.
 */
fun NavController.navigateToStart() {
    val start = graph.startDestinationRoute ?: return
    navigate(start) {
        popUpTo(0) { inclusive = true }
    }
}
