package app.navoptions

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options built by kind. Kind 20: the email verification screen's log-out moves to
 * welcome and leaves the verification screen off the back stack (as the auth moves of
 * ModelUpdater kind 6 do), so Back does not return to it.
 */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo("email_verification") { inclusive = true }
        options.launchSingleTop = true
    }
}
