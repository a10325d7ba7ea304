package app.navigation2

import androidx.navigation.NavController

/**
 * Back to the graph's start destination (splash, which routes by sign-in state), clearing the back
 * stack.
 */
fun NavController.navigateToStart() {
    val start = graph.startDestinationRoute ?: return
    navigate(start) {
        popUpTo(0) { inclusive = true }
    }
}
