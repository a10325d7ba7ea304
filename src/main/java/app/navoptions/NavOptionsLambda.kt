package app.navoptions

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options built by kind. Kind 20: the email verification screen's log-out moves to
 * welcome and leaves the verification screen off the back stack (as the auth moves of
 * ModelUpdater kind 6 do), so Back does not return to it. Kind 24 (AppStateCoroutine kind 4, a
 * session found signed out): the move to welcome or login clears the back stack, so Back does not
 * return to a signed-in screen.
 */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        if (kind == 20) {
            options.popUpTo("email_verification") { inclusive = true }
            options.launchSingleTop = true
        } else {
            options.popUpTo(0) { inclusive = true }
        }
    }
}
