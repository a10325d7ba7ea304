package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options built by kind. Kind 24 (AppStateCoroutine kind 4, a session found signed out):
 * the move to welcome or login clears the back stack, so Back does not return to a signed-in screen.
 */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(0) { inclusive = true }
    }
}
